// Stand-in for the curbside tracking SDK's configuration: the usage token that the app starts the
// SDK with (nothing reads its value).
package app.ui;

public final class CurbsideConfig {
    private CurbsideConfig() {
    }

    public static final class ApiToken {
        public ApiToken(String value) {
        }
    }
}
