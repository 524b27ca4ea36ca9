package app.ui;

/** Three strings read and written by ThreeStringFieldsAdapter. */
public class StringTriple {
    public String first;
    public String second;
    public String third;
}
