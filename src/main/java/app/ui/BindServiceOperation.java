package app.ui;

final class BindServiceOperation extends ClientTask {
    private final ServiceConnector serviceHolder;

    BindServiceOperation(ServiceConnector serviceHolder, ListenerRegistry.Key continuation) {
        super(continuation);
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final void run(ServiceApi.Client domain, TaskCompletion writer) {
        // The cast and createCallback run outside the try and throw straight to the caller. Only a
        // RuntimeException from handle is reported through writer.
        ServiceClient client = (ServiceClient) domain;
        CompletionCallback service = this.serviceHolder.createCallback(writer);
        try {
            client.handle(getKey(), service);
        } catch (RuntimeException e) {
            writer.setException(e);
        }
    }
}
