/*
 * Runs one client task. It builds a completion callback bound to the task source, hands that
 * callback and the task key to the listener service client, and records any runtime failure on the
 * same source.
 */
package app.ui;

final class BindServiceOperation extends ClientTask {
    private final CallbackFactory serviceHolder;

    BindServiceOperation(CallbackFactory serviceHolder, ListenerHandle.Key continuation) {
        super(continuation);
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final void run(Api.Client domain, TaskSource writer) {
        ListenerServiceClient client = (ListenerServiceClient) domain;
        CompletionCallback service = this.serviceHolder.createCallback(writer);
        try {
            client.handle(getKey(), service);
        } catch (RuntimeException e) {
            writer.setException(e);
        }
    }
}
