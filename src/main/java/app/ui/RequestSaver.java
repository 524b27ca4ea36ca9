/*
 * Saver that hands each token to a Dispatcher, wrapped in a request built from configuration,
 * name, target and codec. The constructor sets those four fields once, and every save call reuses
 * them, so only the token and the AppDatabase change from call to call.
 */
package app.ui;

public final class RequestSaver<T> implements Saver<T> {

    private final Config config;
    private final String name;
    private final Target target;
    private final Codec<T, byte[]> codec;
    private final Dispatcher dispatcher;

    public RequestSaver(final Config config,
                        final String name, final Target target,
                        final Codec<T, byte[]> codec, final Dispatcher dispatcher) {
        this.config = config;
        this.name = name;
        this.target = target;
        this.codec = codec;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void save(final Token<T> token, final AppDatabase app) {
        // Each save builds a new request from the stored fields plus this token; app goes to the
        // dispatcher alongside the request, not into it.
        dispatcher.dispatch(new RequestFactory.Builder()
                .config(config)
                .token(token)
                .name(name)
                .codec(codec)
                .target(target)
                .build(), app);
    }
}
