// Stand-in for the curbside tracking SDK's configuration: the usage token that the app starts the
// SDK with, kept as given.
package app.ui;

public final class CurbsideConfig {
    private CurbsideConfig() {
    }

    public static final class ApiToken {
        public final String value;

        public ApiToken(String value) {
            this.value = value;
        }
    }
}
