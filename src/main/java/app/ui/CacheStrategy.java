/*
 * Lists three cache strategy constants, SOURCE, TRANSFORMED and NONE, that EncodeStrategy returns.
 */
package app.ui;

public enum CacheStrategy
{
    SOURCE, 
    TRANSFORMED, 
    NONE;
}
