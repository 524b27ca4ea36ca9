/*
 * Plain holder of a name and a label, both package-private, not Serializable.
 */
package app.ui;

public class TextPair2 {
	java.lang.String name;
	java.lang.String label;
}
