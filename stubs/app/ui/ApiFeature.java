// Play-services stand-in: a feature of an API that a call needs, by name and version.
package app.ui;

public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
