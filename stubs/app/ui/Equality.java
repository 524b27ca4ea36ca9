// Stand-in for the measurement library's equality helpers as its per-app records call them: two
// values are equal when both are null or equals says so.
package app.ui;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public final class Equality {
    private Equality() {
    }

    public static boolean stringsEqual(String first, String second) {
        return TextUtils.equals(first, second);
    }

    public static boolean booleansEqual(Boolean first, Boolean second) {
        return Objects.equals(first, second);
    }

    public static boolean listsEqual(List<String> first, List<String> second) {
        return Objects.equals(first, second);
    }
}
