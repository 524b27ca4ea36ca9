// AndroidX stand-in: ContextCompat under the name the home grid uses (permission checks and
// colours from the context).
package app.ui;

import androidx.core.content.ContextCompat;

public final class ContextHelper extends ContextCompat {
    private ContextHelper() {
    }
}
