package app.ui;

import java.util.Arrays;

/**
 * The key RequestRegistry files a load under: loads of equal parts share one key.
 */
public final class RequestKey {
    private Object[] parts;

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestKey && Arrays.equals(parts, ((RequestKey) other).parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }
}
