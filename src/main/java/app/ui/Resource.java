package app.ui;

/** A resource's id, name and scale, read and written by ResourceTypeAdapter. */
public class Resource {
    public int id;
    public String name;
    public float scale;
}
