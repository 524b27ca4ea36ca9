// Play-services stand-in (hands a pending call's outcome on to a task, as the app names it): a
// successful status gives the converted result, another status the mapped exception.
package app.ui;

import com.google.android.gms.common.api.Status;

public final class StatusTaskBridge implements PendingCall.StatusListener {
    private final PendingCall<?> call;
    private final TaskSource source;
    private final ResultConverter converter;
    private final StatusMapping.Converter mapping;

    public StatusTaskBridge(PendingCall<?> call, TaskSource source, ResultConverter converter, StatusMapping.Converter mapping) {
        this.call = call;
        this.source = source;
        this.converter = converter;
        this.mapping = mapping;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            source.setResult(converter.convert(call.getResult()));
        } else {
            source.setException(mapping.convert(status));
        }
    }
}
