// Stand-in for the image loader's URL model: a web address, equal to another of the same text.
package app.ui;

public class UrlModel {
    private final String url;

    public UrlModel(String url) {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UrlModel && url.equals(((UrlModel) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
