// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (a container of subscriptions that stops them all at once).
package app.ui;

public class ActionModeRunner {
    private final java.util.List<Stream.Subscription> subscriptions = new java.util.ArrayList<>();

    public synchronized void add(Stream.Subscription subscription) {
        subscriptions.add(subscription);
    }

    public synchronized void stop() {
        for (Stream.Subscription subscription : subscriptions) subscription.dispose();
        subscriptions.clear();
    }
}
