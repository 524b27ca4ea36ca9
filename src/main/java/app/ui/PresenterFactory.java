/*
 * Builds a new Presenter on each get() call from five providers. The providers are stored at
 * construction and only resolved inside get(), so each Presenter receives whatever values the
 * providers return at that moment. The two Config providers feed the first two constructor
 * arguments in the order given, so swapping them swaps which config the Presenter treats as
 * primary.
 */
package app.ui;

/**
 * Creates a {@link Presenter} from the provided dependencies.
 */
public final class PresenterFactory implements Factory {
    private final Provider<Config> primaryConfig;
    private final Provider<Config> secondaryConfig;


    private final Provider<Repository> repository;
    private final Provider<SyncManager> syncManager;
    private final Provider<HandlerHost.Handler> handler;

    public PresenterFactory(Provider<Config> primaryConfig,
                            Provider<Config> secondaryConfig,
                            Provider<Repository> repository,
                            Provider<SyncManager> syncManager,
                            Provider<HandlerHost.Handler> handler) {
        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;


        this.repository = repository;
        this.syncManager = syncManager;
        this.handler = handler;
    }

    @Override
    public java.lang.Object get() {
        // The providers are resolved in argument order. The return type is Object because get()
        // overrides the Factory method.
        return new Presenter(primaryConfig.get(),
                             secondaryConfig.get(),
                             repository.get(),
                             syncManager.get(),
                             handler.get());

    }
}
