/*
 * Builds an object graph from an Android Context. The nested Builder insists on a context, and the
 * constructor creates each provider only after every provider it is handed. The executor, cache,
 * repository-config and request-factory providers go through ScopedProvider.create; the others are
 * plain objects. details() and offset() return whatever the repository-config and request-factory
 * providers give back.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.Executor;

final class AppComponent extends ComponentBase {
    private Provider<Context> contextProvider;
    private Provider resourceProvider;
    private Provider strategyProvider;
    private Provider cacheProvider;
    private Provider<Logger> retryProviderLogger;
    private Provider<Cache> sessionFactoryProvider;
    private Provider<Config> repositoryProviderConfig;
    /**
     * Field initializers run before the constructor body, so the executor provider already exists
     * when the session, model and model-factory providers are built.
     */
    private Provider<Executor> executorProvider = ScopedProvider.create(ExecutorModule.EXECUTOR);
    private Provider<EventTransport.Writer> sessionProvider;
    private Provider<SyncManager> modelProvider;
    private Provider<OrderParser3.Parser> modelFactoryProvider;
    private Provider<Offset> requestFactoryProvider;

    static final class Builder implements ComponentBase.Builder {
        private Context context;

        private Builder() {
        }

        /**
         * Delegates to the private constructor; the byte argument is not read.
         */
        Builder(byte b) {
            this();
        }

        @Override
        public final ComponentBase build() {
            Context context = this.context;
            // Calling build() without context() fails here, with the canonical name of Context
            // followed by " must be set" as the message.
            if (context == null) {
                StringBuilder builder = new StringBuilder();
                builder.append(Context.class.getCanonicalName());
                builder.append(" must be set");
                throw new IllegalStateException(builder.toString());
            }
            return new AppComponent(context, (byte) 0);
        }

        @Override
        public final ComponentBase.Builder context(Context context) {
            if (context == null) {
                // Throwing null raises a NullPointerException, so a null context is rejected as
                // soon as it is passed rather than later in build().
                throw null;
            }
            this.context = context;
            return this;
        }
    }

    @Override
    final Details details() {
        // Each call asks the repository-config provider for its value and returns it as the
        // Details.
        return this.repositoryProviderConfig.get();
    }

    @Override
    final Offset offset() {
        return this.requestFactoryProvider.get();
    }

    AppComponent(Context context, byte b) {
        this(context);
    }

    /**
     * Order matters: every field read below must already be assigned, or a null provider is passed
     * on. Context comes first, then strategy, cache, resource, repository, retry and session
     * factory. The request factory comes last because it takes the session, model and
     * model-factory providers.
     */
    private AppComponent(Context context) {
        this.contextProvider = ContextModule.provide(context);
        this.strategyProvider = new DefaultStrategy(this.contextProvider, Clock.SYSTEM, Scheduler.DEFAULT);
        this.cacheProvider = ScopedProvider.create(new CacheProvider(this.contextProvider, this.strategyProvider));
        this.resourceProvider = new ResourceProvider(this.contextProvider, Level.DEFAULT);
        this.repositoryProviderConfig = ScopedProvider.create(new Repository(Clock.SYSTEM, Scheduler.DEFAULT, Mode.DEFAULT, this.resourceProvider));
        this.retryProviderLogger = new Retry(Clock.SYSTEM);
        this.sessionFactoryProvider = new SessionFactory(this.contextProvider, (Provider) this.repositoryProviderConfig, this.retryProviderLogger, Scheduler.DEFAULT);
        this.sessionProvider = new SessionProvider(this.executorProvider, this.cacheProvider, this.sessionFactoryProvider, (Provider) this.repositoryProviderConfig, (Provider) this.repositoryProviderConfig);
        this.modelProvider = new ModelProvider(this.contextProvider, this.cacheProvider, (Provider) this.repositoryProviderConfig, this.sessionFactoryProvider, this.executorProvider, (Provider) this.repositoryProviderConfig, Clock.SYSTEM);
        this.modelFactoryProvider = new ModelFactory(this.executorProvider, (Provider) this.repositoryProviderConfig, this.sessionFactoryProvider, (Provider) this.repositoryProviderConfig);
        this.requestFactoryProvider = ScopedProvider.create(new RequestFactory(Clock.SYSTEM, Scheduler.DEFAULT, (Provider) this.sessionProvider, this.modelProvider, this.modelFactoryProvider));
    }
}
