package app.ui;

/**
 * The ordering provider behind a store (OlO, MM or OPENDINING) and the ordering screens' states,
 * under the names the screens read them by. Callers compare these by their text, so each name holds
 * the same constants.
 */
public final class ActivityState {
    private ActivityState() {
    }

    public enum Kind { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }

    public enum Mode { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }

    public enum OrderingProvider { OlO, MM, OPENDINING, ACTIVE, IDLE, READY, ORDER }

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
