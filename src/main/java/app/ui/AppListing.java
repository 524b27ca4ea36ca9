/*
 * Mutable holder for one listing: identifiers, display text, colour and icon references, an
 * integer version, a package name and an extra string. The full constructor sets every field at
 * once; the empty one leaves them at their defaults.
 */
package app.ui;

public final class AppListing
{
    public String id;
    public String name;
    public String description;
    public String label;
    public String color;
    public String icon;
    public String iconUrl;
    public int version;
    public String packageName;
    public String extra;

    public AppListing(String id, String name, String description, String label, String color, String icon, String iconUrl, int version, String packageName, String extra)
    {
        this.id = id;
        this.name = name;
        this.description = description;
        this.label = label;
        this.color = color;
        this.icon = icon;
        this.iconUrl = iconUrl;
        this.version = version;
        this.packageName = packageName;
        this.extra = extra;
    }
    public AppListing(){

    }
}
