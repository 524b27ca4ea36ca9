package app.ui;

import java.io.Serializable;

/**
 * Mutable pair with public fields; the no-arg constructor leaves both null.
 */
public final class StringPair implements Serializable {
    public String first;
    public String second;

    public StringPair() {}

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
