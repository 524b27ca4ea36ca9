package app.ui;

import java.util.List;

/**
 * A loyalty account as the back end describes it: the user, whether registered, the tier, the
 * account details and the balances; and, for the home screen's registration task, whether the
 * call succeeded and the account data it returned.
 */
public final class ServerResponse {
    public String username;
    public boolean registered;
    public String tierLabel;
    public AccountDetails details;
    public OrderSummary storedValueBalance;
    public OrderSummary chargeBalance;
    public List<OrderSummary> rewardBalances;
    public List<OrderSummary> pointBalances;
    public boolean success;
    public Object accountData;
    /** The page that opens for the account once its session page has loaded. */
    public String url;
}
