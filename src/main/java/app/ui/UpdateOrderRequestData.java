package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * The order fields a customer may change: the order's state, the customer's state and the push
 * token. A null field is left out of the request, so the order keeps its value.
 */
public final class UpdateOrderRequestData {
    private String state;
    @JsonKey(value = "customer_state")
    private String customerState;
    @JsonKey(value = "push_token")
    private String pushToken;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateOrderRequestData)) {
            return false;
        }
        UpdateOrderRequestData that = (UpdateOrderRequestData) other;
        return Intrinsics.areEqual(state, that.state) && Intrinsics.areEqual(customerState, that.customerState) && Intrinsics.areEqual(pushToken, that.pushToken);
    }

    @Override
    public final int hashCode() {
        int hash = state != null ? state.hashCode() : 0;
        hash = hash * 31 + (customerState != null ? customerState.hashCode() : 0);
        return hash * 31 + (pushToken != null ? pushToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UpdateOrderRequestData(state=" + state + ", customerState=" + customerState + ", pushToken=" + pushToken + ")";
    }
}
