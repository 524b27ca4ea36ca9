// Stand-in back end, the card settings screen (the payment cards): the member's saved cards
// (GET payment_cards), each as the card list shows it: its id and token, the last four digits of
// its number, its brand (the one sent, else the one its number's first digits name), holder,
// expiry, billing address and whether it is the default; and the member's card service
// (GET payment_cards/service): active for a signed-in member, a card linked once one of the
// member's cards is the default. Cards are saved and deleted by SessionHandler ("payment_cards"); a
// card saved is checked here first (check: its number's length, its expiry).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class CardsHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        boolean service = req.match("GET", "payment_cards/service") != null;
        if (!service && req.match("GET", "payment_cards") == null) {
            return null;
        }
        JsonObject account = SessionHandler.account(req, db);
        if (account == null) {
            return BackendServer.Reply.error(401, "not signed in");
        }
        JsonArray cards = new JsonArray();
        boolean linked = false;
        for (JsonObject stored : of(account, db)) {
            boolean isDefault = stored.has("isDefault") && stored.get("isDefault").getAsBoolean();
            linked |= isDefault;
            JsonObject shown = shown(stored);
            String number = text(shown, "cardNumber").replaceAll("\\D", "");
            JsonObject card = new JsonObject();
            card.addProperty("cardId", text(stored, "cardId"));
            card.addProperty("token", text(stored, "cardToken"));
            card.addProperty("cardNumber", number.length() > 4 ? number.substring(number.length() - 4) : number);
            card.addProperty("brand", text(shown, "cardType").isEmpty() ? brand(number) : text(shown, "cardType"));
            card.addProperty("holderName", text(shown, "cardholderName"));
            card.add("expiryMonth", number(text(shown, "expirationMonth")));
            card.add("expiryYear", number(text(shown, "expirationYear")));
            card.addProperty("isDefault", isDefault);
            JsonObject address = new JsonObject();
            for (String field : new String[]{"street", "city", "stateProvince", "postalCode", "country"}) {
                address.add(field, stored.get(field));
            }
            card.add("address", address);
            cards.add(card);
        }
        if (service) {
            JsonObject answer = new JsonObject();
            answer.addProperty("active", true);
            answer.addProperty("cardLinked", linked);
            return BackendServer.Reply.ok(answer);
        }
        return BackendServer.Reply.ok(cards);
    }

    /** The account's saved cards, as stored ("payment_cards"). */
    static java.util.List<JsonObject> of(JsonObject account, Db db) {
        java.util.List<JsonObject> cards = new java.util.ArrayList<>();
        for (JsonElement e : db.all("payment_cards")) {
            if (text(account, "accountId").equals(text(e.getAsJsonObject(), "accountId"))) {
                cards.add(e.getAsJsonObject());
            }
        }
        return cards;
    }

    /**
     * The card's own fields of a save (POST payment_cards, SessionHandler.saveCard): a number of 14
     * to 19 digits and, where given, an expiry month (1 to 12) not yet past; each that fails is added
     * to the save's field errors under the name the card form shows it by.
     */
    static void check(JsonObject in, JsonObject errors) {
        JsonObject sent = new JsonObject();
        sent.add("settings", in.get("settings"));
        JsonObject card = shown(sent);
        String number = text(card, "cardNumber").replaceAll("\\D", "");
        if (number.length() < 14 || number.length() > 19) {
            JsonArray code = new JsonArray();
            code.add(number.length() < 14 ? "too_short" : "too_long");
            errors.add("card/cardNumber", code);
        }
        String month = text(card, "expirationMonth"), year = text(card, "expirationYear");
        if (month.matches("\\d{1,2}") && year.matches("\\d{4}") && (Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12
                || java.time.YearMonth.of(Integer.parseInt(year), Integer.parseInt(month)).isBefore(java.time.YearMonth.now()))) {
            JsonArray code = new JsonArray();
            code.add("invalid_date");
            errors.add("card/expirationYear", code);
        }
    }

    // The card as the app sent it to be shown (its payment settings' value, a JSON object), over
    // the fields a seeded card keeps as they are.
    private static JsonObject shown(JsonObject stored) {
        JsonObject shown = stored.deepCopy();
        try {
            JsonElement settings = JsonParser.parseString(text(stored, "settings"));
            if (settings.isJsonObject()) {
                settings.getAsJsonObject().entrySet().forEach(e -> shown.add(e.getKey(), e.getValue()));
            }
        } catch (RuntimeException notJson) {
            // no settings of the app's: the stored fields stand
        }
        return shown;
    }

    private static String brand(String number) {
        if (number.startsWith("4")) {
            return "VISA";
        }
        if (number.matches("5[1-5].*|2[2-7].*")) {
            return "MASTERCARD";
        }
        if (number.matches("3[47].*")) {
            return "AMEX";
        }
        if (number.matches("3(0[0-5]|[68]).*")) {
            return "DINERS_CLUB";
        }
        if (number.startsWith("35")) {
            return "JCB";
        }
        return number.startsWith("6") ? "DISCOVER" : "OTHER";
    }

    private static JsonElement number(String text) {
        return text.matches("\\d+") ? new com.google.gson.JsonPrimitive(Integer.parseInt(text)) : com.google.gson.JsonNull.INSTANCE;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
