package app.ui;

/**
 * Audio attributes that work on every platform version; Impl is what holds them on one version.
 */
public final class AudioAttributesSupport {
    private AudioAttributesSupport() {
    }

    public interface Impl {
    }
}
