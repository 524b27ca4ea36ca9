package app.ui;

/** A title, a subtitle and a link, read and written by MetadataAdapter. */
public class Metadata {
    public String title;
    public String subtitle;
    public Link link;
}
