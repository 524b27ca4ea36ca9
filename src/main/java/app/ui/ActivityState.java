package app.ui;

/**
 * The ordering provider behind a store (OlO, MM or OPENDINING): OrderingProvider, which the screens choose
 * and compare by reference; the ordering screens' states (ACTIVE, IDLE, READY, ORDER): Kind, a type of its
 * own so that a state choice never stands for the provider. The other names are the same two things under
 * the names an earlier join gave them; only the item screen's basket answer still reads Phase (see the README).
 */
public final class ActivityState {
    private ActivityState() {
    }

    public enum Kind { ACTIVE, IDLE, READY, ORDER }

    public enum Mode { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }

    public enum OrderingProvider { OlO, MM, OPENDINING }

    public enum OrderingMode { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }

    public enum OrderMode { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }

    public enum ApiProvider { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }

    public enum Phase { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }

    public enum Backend { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }

    public enum Platform { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }

    public enum ProviderType { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }

    public enum Type { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }

    public enum mode { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }
}
