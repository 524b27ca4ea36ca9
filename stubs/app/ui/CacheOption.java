// Stand-in for the bundled image loader's option, as the app's shrinker named it: a named option
// whose value goes into a cache key's digest through its updater (by default the value's text).
package app.ui;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class CacheOption<T> {
    /** Writes an option's key bytes and value into a digest. */
    public interface Updater {
        void update(byte[] keyBytes, Object value, MessageDigest digest);
    }

    public final String key;
    public final Updater updater;
    /** The key's bytes, kept once they have been encoded. */
    public byte[] keyBytes;

    public CacheOption(String key) {
        this(key, new Updater() {
            @Override
            public void update(byte[] keyBytes, Object value, MessageDigest digest) {
                digest.update(keyBytes);
                digest.update(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    public CacheOption(String key, Updater updater) {
        this.key = key;
        this.updater = updater;
    }
}
