// Stand-in for the Play-services argument checks, under the group names the callers use: each
// check throws when its argument is missing or wrong and otherwise hands it back.
package app.ui;

import android.text.TextUtils;

public final class Validation {
    private Validation() {
    }

    public static final class Checks {
        private Checks() {
        }

        public static <T> T checkNotNull(T value) {
            if (value == null) {
                throw new NullPointerException("null reference");
            }
            return value;
        }

        public static <T> T checkNotNullWithMessage(T value, Object message) {
            if (value == null) {
                throw new NullPointerException(String.valueOf(message));
            }
            return value;
        }

        public static String checkNotEmpty(String value) {
            if (TextUtils.isEmpty(value)) {
                throw new IllegalArgumentException("Given String is empty or null");
            }
            return value;
        }

        public static void checkArgument(boolean condition) {
            if (!condition) {
                throw new IllegalArgumentException();
            }
        }
    }

    public static final class Preconditions {
        private Preconditions() {
        }

        public static <T> T checkNotNull(T value) {
            return Checks.checkNotNull(value);
        }
    }

    public static final class Strings {
        private Strings() {
        }

        public static String check(String value) {
            return Checks.checkNotEmpty(value);
        }
    }

    public static final class Rule {
        private Rule() {
        }

        public static <T> T apply(T value) {
            return Checks.checkNotNull(value);
        }
    }
}
