/*
 * Holds a float density, an int size and a tag, which starts as null.
 */
package app.ui;

public class IconPadding {
    float density;
    int size;
    String tag = null;
}
