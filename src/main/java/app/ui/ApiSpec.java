package app.ui;

/**
 * Where the curbside API lives: the endpoint PxApi was given (the back end the app is pointed at),
 * or PxApi's base URL while none is set. Read once, when ApiClient builds its client.
 */
public final class ApiSpec {
    private ApiSpec() {
    }

    public static String getBaseUrl() {
        String endpoint = PxApi.getEndpoint();
        return endpoint != null ? endpoint : PxApi.getBaseUrl();
    }
}
