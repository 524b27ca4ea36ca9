package app.ui;

/**
 * The ordering provider behind a store (OlO, MM or OPENDINING): OrderingProvider, which the screens choose
 * and compare by reference; the ordering screens' states (ACTIVE, IDLE, READY, ORDER): Kind, a type of its
 * own so that a state choice never stands for the provider. Phase is the same two things under the name an
 * earlier join gave them, which only the item screen's basket answer still reads (see the README).
 */
public final class ActivityState {
    private ActivityState() {
    }

    public enum Kind { ACTIVE, IDLE, READY, ORDER }

    public enum OrderingProvider { OlO, MM, OPENDINING }

    public enum Phase { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }
}
