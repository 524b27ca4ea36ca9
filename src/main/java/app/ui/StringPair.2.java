package app.ui;

/**
 * A mutable holder for two strings. The no-arg constructor leaves both null.
 */
public class StringPair {
	String first;
	String second;

	public StringPair () {}

	public StringPair (String first, String second) {
		this.first = first;
		this.second = second;
	}
}
