package app.ui;

import android.text.Layout;

/**
 * A justification mode as the framework's text layout takes it (Layout.JUSTIFICATION_MODE_*).
 */
final class JustificationConverter {
    private JustificationConverter() {
    }

    static Object convert(JustificationMode mode) {
        return mode == JustificationMode.INTER_WORD ? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE;
    }
}
