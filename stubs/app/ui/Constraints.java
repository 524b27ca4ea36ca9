// Stand-in for the work library's constraints on a piece of work: the network it needs (`id`, as
// the job converter names it), charging, idle, battery and storage, and its content-URI triggers.
package app.ui;

public final class Constraints {
    public NetworkType id = NetworkType.NOT_REQUIRED;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public long contentTriggerUpdateDelayMillis = -1L;
    public long contentTriggerMaxDelayMillis = -1L;
    public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
}
