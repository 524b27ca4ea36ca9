/*
 * A resource encoder that also reports which CacheStrategy applies for given decode options.
 */
package app.ui;

public interface EncodeStrategy<T> extends app.ui.ResourceEncoder<app.Resource<T>>
{
    CacheStrategy getEncodeStrategy(app.ui.DecodeOptions options);
}
