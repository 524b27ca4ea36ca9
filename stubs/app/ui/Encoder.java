// Stand-in for the barcode library's one-dimensional code writer (as the app names it): a writer
// turns the contents into the code's bars, true for a dark module.
package app.ui;

public abstract class Encoder {
    public abstract boolean[] encode(String contents);
}
