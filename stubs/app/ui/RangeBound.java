// Stand-in for the curbside SDK's time value that bounds an order's pickup window: a point in
// time kept as the text it was read from or written as.
package app.ui;

import java.io.Serializable;

public class RangeBound implements Serializable {
    private final String text;

    protected RangeBound(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RangeBound && text.equals(((RangeBound) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
