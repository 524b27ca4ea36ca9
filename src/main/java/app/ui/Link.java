package app.ui;

/** A link and its label, read and written by LinkAdapter. */
public class Link {
    public String href;
    public String label;
}
