/*
 * Maps an OpenGraphValue to the string form of its value field.
 */
package app.ui;

public final class OpenGraphValueExtractor
    implements ValueMapper.Function
{

    @Override
    public final java.lang.Object apply(java.lang.Object obj)
    {
        return ((OpenGraphValue) obj).value.toString();
    }
}
