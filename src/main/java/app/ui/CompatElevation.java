package app.ui;

/** Three strings read and written by CompatElevationAdapter. */
public class CompatElevation {
    public String first;
    public String second;
    public String third;
}
