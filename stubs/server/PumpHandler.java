// Stand-in back end, paying at the pump and in store (PumpActivationActivity, InStorePinActivity,
// InStoreQrActivity through PumpClient): the members' pump wallets ("fuel_wallets": email, pin,
// card) and the fuel stores ("fuel_stores", their pumps and price), seeded from pump.json.
// POST pump/auth opens a session for a wallet's email and pin (with the code to show in store when
// the display card is asked for), pump/stores finds the stores within the range of a position,
// pump/activate turns on a store's pump for the session, pump/result tells the sale's state (1 while
// fuelling, 2 once the pump has recorded the gallons it gave, "dispensed" on the session) and
// pump/receipt prints the receipt of a finished sale (the fuel, or what a register charged to the
// session's in-store code, "charged").
package server;

import static server.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class PumpHandler implements Handler {

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        if (req.match("POST", "pump/auth") != null) {
            JsonObject in = req.json();
            JsonObject wallet = db.find("fuel_wallets", "email", text(in, "Email"));
            JsonObject out = new JsonObject();
            if (wallet == null || !wallet.get("pin").getAsString().equals(text(in, "PIN"))) {
                out.addProperty("SessionID", 0);
                out.add("Error", error(1, "The email or PIN is not right"));
                return BackendServer.Reply.ok(out);
            }
            JsonObject session = new JsonObject();
            session.addProperty("email", wallet.get("email").getAsString());
            session.addProperty("token", UUID.randomUUID().toString());
            session = db.insert("fuel_sessions", session);
            out.addProperty("SessionID", session.get("id").getAsLong());
            out.addProperty("Token", session.get("token").getAsString());
            out.addProperty("MerchantID", wallet.get("merchant").getAsString());
            if (in.has("ReturnDisplayCard") && in.get("ReturnDisplayCard").getAsBoolean()) {
                // The code a cashier scans to charge this session: its id and the start of its token.
                JsonObject card = new JsonObject();
                card.addProperty("Token", "IS-" + session.get("id").getAsString() + "-" + session.get("token").getAsString().substring(0, 4).toUpperCase(Locale.US));
                card.addProperty("CardNumber", wallet.get("card").getAsString());
                card.addProperty("BarCodeFormat", 11);
                out.add("DisplayCard", card);
            }
            out.add("Error", error(0, ""));
            return BackendServer.Reply.ok(out);
        }
        if (req.match("POST", "pump/stores") != null) {
            JsonObject in = req.json();
            double lat = in.get("SourceLatitude").getAsDouble();
            double lng = in.get("SourceLongitude").getAsDouble();
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : db.all("fuel_stores")) {
                JsonObject store = e.getAsJsonObject();
                double miles = miles(lat, lng, store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble());
                if (store.get("merchant").getAsString().equals(text(in, "MerchantID")) && miles <= in.get("RangeMiles").getAsDouble()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("MerchantID", store.get("merchant").getAsString());
                    item.addProperty("StoreID", store.get("id").getAsInt());
                    item.addProperty("StoreCode", store.get("code").getAsString());
                    item.addProperty("StoreName", store.get("name").getAsString());
                    item.addProperty("Street", store.get("street").getAsString());
                    item.addProperty("City", store.get("city").getAsString());
                    item.addProperty("State", store.get("state").getAsString());
                    item.addProperty("Zip", store.get("zip").getAsString());
                    item.addProperty("Latitude", store.get("latitude").getAsDouble());
                    item.addProperty("Longitude", store.get("longitude").getAsDouble());
                    item.addProperty("DistanceMiles", miles);
                    near.add(item);
                }
            }
            near.sort(Comparator.comparingDouble(s -> s.get("DistanceMiles").getAsDouble()));
            JsonArray stores = new JsonArray();
            near.forEach(stores::add);
            JsonObject out = new JsonObject();
            out.add("Error", error(0, ""));
            out.add("Stores", stores);
            return BackendServer.Reply.ok(out);
        }
        if (req.match("POST", "pump/activate") != null) {
            JsonObject in = req.json();
            JsonObject session = db.find("fuel_sessions", "token", text(in, "Token"));
            JsonObject asked = in.getAsJsonObject("Store");
            JsonObject store = asked == null ? null : db.get("fuel_stores", text(asked, "StoreID"));
            JsonObject out = new JsonObject();
            if (session == null) {
                out.add("Error", error(2, "The session has ended; enter your PIN again"));
            } else if (store == null) {
                out.add("Error", error(3, "No store was chosen"));
            } else if (!text(asked, "PumpID").matches("\\d+") || Integer.parseInt(text(asked, "PumpID")) < 1
                    || Integer.parseInt(text(asked, "PumpID")) > store.get("pumps").getAsInt()) {
                out.add("Error", error(4, "There is no pump " + text(asked, "PumpID") + " at this store"));
            } else {
                JsonObject on = new JsonObject();
                on.addProperty("store", store.get("id").getAsString());
                on.addProperty("pump", Integer.parseInt(text(asked, "PumpID")));
                on.addProperty("price", store.get("price").getAsDouble());
                db.update("fuel_sessions", session.get("id").getAsString(), on);
                out.addProperty("DisplayMessage", "Pump " + on.get("pump").getAsInt() + " is on; you may begin fuelling");
                out.add("Error", error(0, ""));
            }
            return BackendServer.Reply.ok(out);
        }
        if (req.match("POST", "pump/result") != null) {
            JsonObject in = req.json();
            JsonObject session = session(db, in);
            // Waiting on the response: hold the answer a little while the sale is still going.
            for (int i = 0; session != null && !session.has("dispensed") && in.has("WaitOnResponse") && i < 10; i++) {
                sleep();
                session = session(db, in);
            }
            JsonObject out = new JsonObject();
            if (session == null || !session.has("pump")) {
                out.add("Error", error(2, "No pump is on for this session"));
                return BackendServer.Reply.ok(out);
            }
            JsonObject result = new JsonObject();
            result.addProperty("SessionID", session.get("id").getAsLong());
            result.addProperty("Token", session.get("token").getAsString());
            result.addProperty("TransactionStatus", session.has("dispensed") ? 2 : 1);
            out.add("Error", error(0, ""));
            out.add("TransactionResult", result);
            return BackendServer.Reply.ok(out);
        }
        if (req.match("POST", "pump/receipt") != null) {
            JsonObject session = session(db, req.json());
            JsonObject out = new JsonObject();
            if (session == null || !(session.has("dispensed") || session.has("charged"))) {
                out.add("Error", error(5, "The sale is not finished"));
                out.add("TransactionReceipt", new JsonObject()); // no receipt yet: the screens read it always
                return BackendServer.Reply.ok(out);
            }
            String text;
            double total;
            if (session.has("dispensed")) {
                JsonObject store = db.get("fuel_stores", session.get("store").getAsString());
                double gallons = session.get("dispensed").getAsDouble();
                total = Math.round(gallons * session.get("price").getAsDouble() * 100) / 100.0;
                text = store.get("name").getAsString() + "\n" + store.get("street").getAsString() + "\n"
                        + String.format(Locale.US, "PUMP %d  %.3f GAL @ $%.2f\n", session.get("pump").getAsInt(), gallons, session.get("price").getAsDouble());
            } else {
                // Charged at a store's register for the session's in-store code.
                total = session.get("charged").getAsDouble();
                text = "IN STORE " + session.get("id").getAsString() + "\n";
            }
            text += String.format(Locale.US, "FUEL SALE%11s\n", String.format(Locale.US, "$%.2f", total));
            JsonObject receipt = new JsonObject();
            receipt.addProperty("SessionID", session.get("id").getAsInt());
            receipt.addProperty("Receipt", text);
            out.add("Error", error(0, ""));
            out.add("TransactionReceipt", receipt);
            return BackendServer.Reply.ok(out);
        }
        return null;
    }

    /** The session that the request's query names by id and token, or null. */
    private static JsonObject session(Db db, JsonObject in) {
        JsonObject query = in.getAsJsonObject("Query");
        JsonObject session = query == null ? null : db.get("fuel_sessions", text(query, "SessionID"));
        return session != null && session.get("token").getAsString().equals(text(query, "Token")) ? session : null;
    }

    private static JsonObject error(int id, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("ID", id);
        error.addProperty("Message", message);
        return error;
    }

    /** Great-circle distance in miles. */
    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
