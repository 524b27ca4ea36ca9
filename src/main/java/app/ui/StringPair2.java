/*
 * Package-private key and value strings, with no methods or JSON name mapping.
 */
package app.ui;

public class StringPair2 {
    String key;
    String value;
}
