package app.ui;

/**
 * Reads the state values of a curbside push payload ("ready", "en_route", ...) into the SDK's
 * enums. A value it does not know gives UNKNOWN.
 */
public final class PushValueParser {
    private PushValueParser() {
    }

    public static OrderState parseOrderState(String value) {
        for (OrderState state : OrderState.values()) {
            if (state.name().equalsIgnoreCase(value)) {
                return state;
            }
        }
        return OrderState.UNKNOWN;
    }

    public static CustomerState parseCustomerState(String value) {
        for (CustomerState state : CustomerState.values()) {
            if (state.name().equalsIgnoreCase(value)) {
                return state;
            }
        }
        return CustomerState.UNKNOWN;
    }
}
