package app.ui;

/**
 * What the back end answered to one batch of events: the outcome and how long to wait before the
 * next request to it.
 */
public final class SendResult {
    public enum Status { OK, TRANSIENT_ERROR, FATAL_ERROR }

    public final Status status;
    public final long nextRequestWaitMillis;

    public SendResult(Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
