// Stand-in for the bundled older REST client's endpoint (Retrofit 1's Endpoint): where calls go.
package app.ui;

public interface ServerEndpoints {
    String url();

    /** One fixed base URL. */
    final class Fixed implements ServerEndpoints {
        private final String url;

        public Fixed(String url) {
            this.url = url;
        }

        @Override
        public String url() {
            return url;
        }
    }
}
