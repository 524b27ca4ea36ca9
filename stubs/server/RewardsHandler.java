// Stand-in back end (rewards and loyalty): the member's points and the rewards they can
// spend them on, redeeming one (on the card at once, or shipped to the address sent), and the
// rewards applied to an order-ahead basket (listed as the member's loyalty scheme outside open
// dining, POST loyalty/schemes) with what each takes off a basket (a free item of its catalog
// category), and the check of a completed payment, answered from
// the data in Db (seeded from rewards.json; the points are the account's wallet 1 and the
// payments its transactions, from base.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.text;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Map;

final class RewardsHandler implements Handler {
    /** The wallet the points are kept in. */
    static final int POINTS_WALLET = 1;
    /** What a shipped reward needs to be sent. */
    private static final String[] SHIPPING = {"name", "address1", "city", "postalCode", "state", "country", "email", "phone"};

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        Map<String, String> v;
        if (req.match("GET", "rewards") != null) {
            JsonObject account = account(req, db);
            return account == null ? BackendServer.Reply.error(401, "Unauthorized") : BackendServer.Reply.ok(rewards(db, account));
        }
        if ((v = req.match("POST", "rewards/{id}/redemptions")) != null) {
            return redeem(req, db, v.get("id"));
        }
        if ((v = req.match("GET", "transactions/{code}")) != null) {
            return check(req, db, v.get("code"));
        }
        if ((v = req.match("GET", "od/baskets/{basket}/rewards")) != null) {
            return basketRewards(req, db, v.get("basket"));
        }
        if (req.match("POST", "loyalty/schemes") != null) {
            // The member's one scheme; its membership's rewards are the basket's (those redeemed on the card).
            BackendServer.Reply list = basketRewards(req, db, String.valueOf(text(req.json(), "basket")));
            if (list.status != 200) {
                return list;
            }
            JsonObject account = account(req, db), scheme = new JsonObject(), membership = new JsonObject();
            scheme.addProperty("id", POINTS_WALLET);
            scheme.addProperty("label", "Rewards");
            scheme.addProperty("cancheckbalance", true);
            membership.addProperty("id", text(account, "accountId").replaceAll("\\D", ""));
            membership.add("rewards", com.google.gson.JsonParser.parseString(list.body).getAsJsonArray());
            scheme.add("membership", membership);
            JsonArray schemes = new JsonArray();
            schemes.add(scheme);
            JsonObject out = new JsonObject();
            out.add("schemes", schemes);
            return BackendServer.Reply.ok(out);
        }
        if ((v = req.match("POST", "od/baskets/{basket}/rewards")) != null) {
            return applyToBasket(req, db, v.get("basket"));
        }
        if ((v = req.match("DELETE", "od/baskets/{basket}/rewards/{reward}")) != null) {
            JsonObject applied = applied(db, v.get("basket"), v.get("reward"));
            if (applied == null) {
                return BackendServer.Reply.error(404, "reward " + v.get("reward") + " is not on the basket");
            }
            db.remove("basket_rewards", applied.get("id").getAsString());
            return basketRewards(req, db, v.get("basket"));
        }
        return null;
    }

    /** The member's wallets (points and rewards) that a check may be paid with, as a check lists them. */
    static JsonArray checkRewards(BackendServer.Req req, Db db) {
        JsonObject account = SessionHandler.account(req, db);
        JsonArray out = new JsonArray();
        for (String kind : new String[]{"pointBalances", "rewardBalances"}) {
            for (JsonElement e : account == null ? new JsonArray() : account.getAsJsonArray(kind)) {
                JsonObject wallet = e.getAsJsonObject().deepCopy();
                wallet.addProperty("shortName", text(wallet, "name"));
                out.add(wallet);
            }
        }
        return out;
    }

    /** The member's points and every reward with whether the points cover it. */
    private static JsonObject rewards(Db db, JsonObject account) {
        double points = points(account);
        JsonArray list = new JsonArray();
        for (JsonElement e : db.all("reward_catalog")) {
            JsonObject reward = e.getAsJsonObject().deepCopy();
            reward.addProperty("redeemable", reward.get("points").getAsDouble() <= points);
            list.add(reward);
        }
        JsonObject out = new JsonObject();
        out.addProperty("points", (long) points);
        for (JsonElement e : account.getAsJsonArray("pointBalances")) { // the unit is the points wallet's name
            if (e.getAsJsonObject().get("walletCode").getAsInt() == POINTS_WALLET) {
                out.add("unit", e.getAsJsonObject().get("name"));
            }
        }
        out.add("rewards", list);
        return out;
    }

    // Spends the reward's points; a shipped reward needs every shipping field.
    private BackendServer.Reply redeem(BackendServer.Req req, Db db, String id) {
        JsonObject account = account(req, db);
        if (account == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject reward = db.get("reward_catalog", id);
        if (reward == null) {
            return BackendServer.Reply.error(404, "no reward " + id);
        }
        JsonObject in = req.json();
        JsonObject shipping = new JsonObject();
        if (!"ON_CARD_REWARD".equals(text(reward, "type"))) {
            for (String field : SHIPPING) {
                String value = text(in, field);
                if (value == null || value.trim().isEmpty()) {
                    return BackendServer.Reply.error(422, field + " is required");
                }
                shipping.addProperty(field, value.trim());
            }
        }
        double cost = reward.get("points").getAsDouble();
        double points = points(account);
        if (cost > points) {
            return BackendServer.Reply.error(422, "Not enough points for " + text(reward, "name"));
        }
        setPoints(db, account, points - cost);
        JsonObject redemption = new JsonObject();
        redemption.addProperty("account_id", account.get("accountId").getAsString());
        redemption.addProperty("reward_id", reward.get("id").getAsLong());
        redemption.addProperty("name", text(reward, "name"));
        redemption.addProperty("description", text(reward, "description"));
        redemption.addProperty("points", (long) cost);
        redemption.addProperty("status", shipping.size() == 0 ? "on_card" : "to_ship");
        redemption.add("shipping", shipping);
        redemption.addProperty("created_at", Instant.now().toString());
        redemption = db.insert("reward_redemptions", redemption);
        JsonObject out = new JsonObject();
        out.addProperty("result", "success");
        out.addProperty("points", (long) (points - cost));
        out.add("redemption", redemption);
        return BackendServer.Reply.json(201, out);
    }

    /** The rewards the basket may use: the redeemed ones of the member that no order used, with those applied. */
    private BackendServer.Reply basketRewards(BackendServer.Req req, Db db, String basket) {
        JsonObject account = account(req, db);
        if (account == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : db.all("reward_redemptions")) {
            JsonObject r = e.getAsJsonObject();
            if (!text(r, "account_id").equals(text(account, "accountId")) || !"on_card".equals(text(r, "status"))
                    || ordered(db, r.get("id").getAsString())) {
                continue;
            }
            JsonObject reward = new JsonObject();
            reward.addProperty("rewardid", r.get("id").getAsLong());
            reward.addProperty("reference", "R-" + r.get("id").getAsString());
            reward.addProperty("label", text(r, "name"));
            if (r.has("description")) {
                reward.addProperty("description", text(r, "description")); // the basket's reward picker lists it by this
            }
            reward.addProperty("membershipid", text(account, "accountId").replaceAll("\\D", ""));
            reward.addProperty("quantityavailable", 1);
            reward.addProperty("type", "ON_CARD_REWARD");
            reward.addProperty("applied", applied(db, basket, r.get("id").getAsString()) != null);
            // A reward whose catalog entry lasts some days expires that many days after it was redeemed.
            JsonObject kind = r.has("reward_id") ? db.get("reward_catalog", r.get("reward_id").getAsString()) : null;
            int days = kind == null || !kind.has("expiry_days") ? 0 : kind.get("expiry_days").getAsInt();
            if (days > 0 && r.has("created_at")) {
                reward.addProperty("expirationdate", java.time.LocalDate.ofInstant(Instant.parse(text(r, "created_at")), java.time.ZoneOffset.UTC)
                        .plusDays(days).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
            }
            list.add(reward);
        }
        return new BackendServer.Reply(200, "application/json; charset=UTF-8", list.toString());
    }

    // Applies the redeemed rewards named in "rewards" to the basket.
    private BackendServer.Reply applyToBasket(BackendServer.Req req, Db db, String basket) {
        JsonObject account = account(req, db);
        if (account == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonArray ids = req.json().getAsJsonArray("rewards");
        if (ids == null || ids.size() == 0) {
            return BackendServer.Reply.error(422, "rewards is required");
        }
        for (JsonElement id : ids) {
            JsonObject r = db.get("reward_redemptions", id.getAsString());
            if (r == null || !text(r, "account_id").equals(text(account, "accountId"))) {
                return BackendServer.Reply.error(422, "no redeemed reward " + id.getAsString());
            }
            if (applied(db, basket, id.getAsString()) == null) {
                JsonObject applied = new JsonObject();
                applied.addProperty("basket", basket);
                applied.addProperty("reward", id.getAsString());
                db.insert("basket_rewards", applied);
            }
        }
        return basketRewards(req, db, basket);
    }

    /** Whether a redeemed reward was used: applied to a basket that has since been ordered. */
    static boolean ordered(Db db, String reward) {
        for (JsonElement e : db.all("basket_rewards")) {
            JsonObject a = e.getAsJsonObject();
            if (reward.equals(text(a, "reward")) && db.find("od_orders", "basket_id", text(a, "basket")) != null) {
                return true;
            }
        }
        return false;
    }

    /** The category a redeemed reward gives an item of (its catalog entry's "category"), or null. */
    static String category(Db db, String redemption) {
        JsonObject r = db.get("reward_redemptions", redemption);
        return r == null || !r.has("reward_id") ? null : text(db.get("reward_catalog", r.get("reward_id").getAsString()), "category");
    }

    /** What a redeemed reward takes off the basket: the base cost of the cheapest item of its category that the basket holds (0 for none). */
    static double worth(Db db, JsonObject basket, String redemption) {
        String category = category(db, redemption);
        double cheapest = 0;
        for (JsonElement e : db.all("od_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (category == null || !category.equals(text(c, "name")) || !text(c, "restaurant_id").equals(text(basket, "vendorid"))) {
                continue;
            }
            for (JsonElement p : c.getAsJsonArray("products")) {
                for (JsonElement line : basket.getAsJsonArray("products")) {
                    double cost = line.getAsJsonObject().get("basecost").getAsDouble();
                    if (text(p.getAsJsonObject(), "id").equals(text(line.getAsJsonObject(), "productid")) && (cheapest == 0 || cost < cheapest)) {
                        cheapest = cost;
                    }
                }
            }
        }
        return cheapest;
    }

    private static JsonObject applied(Db db, String basket, String reward) {
        for (JsonElement e : db.all("basket_rewards")) {
            JsonObject a = e.getAsJsonObject();
            if (basket.equals(text(a, "basket")) && reward.equals(text(a, "reward"))) {
                return a;
            }
        }
        return null;
    }

    /**
     * The check of one of the member's completed payments: its table and number, one line per item
     * (price times quantity), the subtotal of the lines, the tip paid and the tax (what the payment's
     * amount holds beyond the lines and the tip).
     */
    private static BackendServer.Reply check(BackendServer.Req req, Db db, String code) {
        JsonObject account = account(req, db);
        if (account == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject payment = db.find("transactions", "code", code);
        if (payment == null || !text(account, "accountId").equals(text(payment, "accountId"))) {
            return BackendServer.Reply.error(404, "no transaction " + code);
        }
        BigDecimal subTotal = BigDecimal.ZERO;
        JsonArray bundles = new JsonArray(), lines = payment.getAsJsonArray("lines");
        // A check paid in the app (CheckHandler) keeps no lines: they are the paid check's items and its discount.
        JsonObject paidCheck = lines == null ? db.find("checks", "mobilePaymentCode", code) : null;
        if (paidCheck != null) {
            lines = new JsonArray();
            for (JsonElement e : paidCheck.getAsJsonArray("items")) {
                lines.add(line(text(e.getAsJsonObject().getAsJsonObject("item"), "name"), text(e.getAsJsonObject().getAsJsonObject("item"), "amount")));
            }
            if (paidCheck.get("discount").getAsDouble() != 0) {
                lines.add(line("Discount", text(paidCheck, "discount")));
            }
        }
        for (JsonElement e : lines == null ? new JsonArray() : lines) {
            JsonObject line = e.getAsJsonObject();
            BigDecimal amount = new BigDecimal(text(line, "price")).multiply(new BigDecimal(text(line, "quantity")));
            subTotal = subTotal.add(amount);
            JsonObject item = new JsonObject();
            item.addProperty("name", text(line, "name"));
            item.addProperty("amount", amount.setScale(2).toPlainString());
            if (line.has("modifiers")) {
                item.add("modifiers", line.get("modifiers")); // its add-ons, each with its name and amount
            }
            JsonObject checkItem = new JsonObject();
            checkItem.add("item", item);
            JsonObject bundle = new JsonObject();
            bundle.add("checkItem", checkItem);
            bundles.add(bundle);
        }
        BigDecimal tip = payment.has("tip") ? new BigDecimal(text(payment, "tip")) : BigDecimal.ZERO;
        BigDecimal tax = new BigDecimal(text(payment, "amount")).subtract(subTotal).subtract(tip);
        JsonObject profile = new JsonObject();
        profile.addProperty("subTotal", subTotal.setScale(2).toPlainString());
        profile.addProperty("tip", tip.setScale(2).toPlainString());
        profile.addProperty("tax", tax.setScale(2).toPlainString());
        JsonObject name = new JsonObject();
        name.addProperty("number", code);
        name.addProperty("tableNumber", text(paidCheck != null ? paidCheck : payment, "tableNumber"));
        JsonObject out = new JsonObject();
        out.add("name", name);
        out.add("profile", profile);
        out.add("bundles", bundles);
        return BackendServer.Reply.ok(out);
    }

    private static JsonObject line(String name, String price) {
        JsonObject line = new JsonObject();
        line.addProperty("name", name);
        line.addProperty("price", price);
        line.addProperty("quantity", 1);
        return line;
    }

    private static double points(JsonObject account) {
        for (JsonElement e : account.getAsJsonArray("pointBalances")) {
            if (e.getAsJsonObject().get("walletCode").getAsInt() == POINTS_WALLET) {
                return e.getAsJsonObject().get("balance").getAsDouble();
            }
        }
        return 0;
    }

    private static void setPoints(Db db, JsonObject account, double points) {
        JsonArray balances = account.getAsJsonArray("pointBalances");
        for (JsonElement e : balances) {
            if (e.getAsJsonObject().get("walletCode").getAsInt() == POINTS_WALLET) {
                e.getAsJsonObject().addProperty("balance", points);
            }
        }
        JsonObject change = new JsonObject();
        change.add("pointBalances", balances);
        db.update("accounts", account.get("id").getAsString(), change);
    }

    /** The account whose token the request carries (Authorization: Bearer ...), as the session's paths find it. */
    private static JsonObject account(BackendServer.Req req, Db db) {
        JsonObject account = SessionHandler.account(req, db);
        if (account != null) {
            return account;
        }
        // Else the member whose ordering token (the order-ahead screens' bearer) the request carries.
        String email = OrderingHandler.member(req, db);
        return email == null ? null : db.find("accounts", "email", email);
    }

}
