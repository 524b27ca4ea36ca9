// Stand-in: the curbside SDK's event bus as its tracking code names it; its channel is the event
// hub's (see EventHub).
package app.ui;

public final class EventBus {
    public static final EventHub.Channel channel = EventHub.getInstance().getPublisher().channel;

    private EventBus() {
    }
}
