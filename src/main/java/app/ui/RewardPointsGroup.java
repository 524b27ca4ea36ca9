package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One wallet of reward points: its name, balance and wallet code, whether it can be recharged,
 * and its expirations, each an "amount:date" text.
 */
public final class RewardPointsGroup {
    public String name;
    public String balance;
    public String walletCode;
    public boolean rechargeEnabled;
    public List<TextHolder> expirations = new ArrayList<>();
}
