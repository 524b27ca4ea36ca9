// Stand-in back end (home and navigation): the home screen's options, the member's store
// check-ins with their codes and validity, the resending of the email verification and the password
// reset, answered from the data in Db (seeded from home.json).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.text;

import java.time.Instant;
import java.util.Map;

final class HomeHandler implements Handler {
    /** How long a check-in code stays valid. */
    static final long CHECK_IN_SECONDS = 15 * 60;

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        Map<String, String> v;
        if ((v = req.match("GET", "home/options")) != null) {
            return BackendServer.Reply.ok(db.object("home_options"));
        }
        if ((v = req.match("GET", "checkins/current")) != null) {
            JsonObject customer = customer(req, db);
            if (customer == null) {
                return BackendServer.Reply.error(401, "Unauthorized");
            }
            JsonObject open = openCheckIn(db, customer);
            return open == null ? BackendServer.Reply.error(404, "no open check-in") : wrap(open);
        }
        if ((v = req.match("POST", "checkins")) != null) {
            return checkIn(req, db);
        }
        if ((v = req.match("POST", "customer/verification")) != null) {
            JsonObject customer = customer(req, db);
            if (customer == null) {
                return BackendServer.Reply.error(401, "Unauthorized");
            }
            JsonObject sent = new JsonObject();
            sent.addProperty("verification_sent_at", Instant.now().toString());
            db.update("customers", customer.get("id").getAsString(), sent);
            JsonObject body = new JsonObject();
            body.addProperty("email", text(customer, "email"));
            body.addProperty("sent", true);
            return BackendServer.Reply.ok(body);
        }
        if ((v = req.match("POST", "members/password_reset")) != null) {
            return passwordReset(req.json(), db);
        }
        return null;
    }

    // A password reset for the loyalty member (the "members" that the account handler keeps) with
    // the card number, else the email, else the username: a member kept with a hint question must
    // answer it first. The reset's time is kept on the member, as the account handler keeps it.
    private static BackendServer.Reply passwordReset(JsonObject in, Db db) {
        JsonObject member = null;
        String card = text(in, "card_number");
        String email = text(in, "email");
        String username = text(in, "username");
        if (card != null) {
            member = db.find("members", "card_number", card);
        } else if (email != null) {
            member = db.find("members", "email", email);
        } else if (username != null) {
            member = db.find("members", "username", username);
            member = member != null ? member : db.find("members", "email", username); // the email sign-in's forgot hands on its email as the username
        }
        if (member == null) {
            return BackendServer.Reply.error(404, "No account matches the information given");
        }
        String question = text(member, "password_hint_question");
        String answer = text(in, "password_hint_answer");
        JsonObject body = new JsonObject();
        if (question != null && answer == null) {
            body.addProperty("password_hint_question", question);
            return BackendServer.Reply.ok(body);
        }
        if (question != null && !answer.equalsIgnoreCase(text(member, "password_hint_answer"))) {
            return BackendServer.Reply.error(422, "The answer does not match");
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("reset_requested_at", Instant.now().toString());
        db.update("members", text(member, "id"), sent);
        body.addProperty("email", text(member, "email"));
        body.addProperty("sent", true);
        return BackendServer.Reply.ok(body);
    }

    // A check-in at one of the sites (by its partner identifier): a new code, valid for
    // CHECK_IN_SECONDS; an open check-in of the same member elsewhere is closed first, one at the same site refused (409) with it.
    private BackendServer.Reply checkIn(BackendServer.Req req, Db db) {
        JsonObject customer = customer(req, db);
        if (customer == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        String storeCode = text(req.json(), "store_code");
        JsonObject site = storeCode == null ? null : db.find("sites", "partner_identifier", storeCode);
        if (site == null) {
            return BackendServer.Reply.error(422, "unknown store");
        }
        JsonObject open = openCheckIn(db, customer);
        if (open != null && storeCode.equals(text(open, "store_code"))) { // already checked in here: refused with the open check-in
            BackendServer.Reply reply = wrap(open);
            return new BackendServer.Reply(409, reply.contentType, reply.body);
        }
        if (open != null) {
            JsonObject closed = new JsonObject();
            closed.addProperty("expires_at", Instant.now().getEpochSecond());
            db.update("checkins", open.get("id").getAsString(), closed);
        }
        JsonObject checkIn = new JsonObject();
        checkIn.addProperty("customer_id", customer.get("id").getAsString());
        checkIn.addProperty("store_code", storeCode);
        checkIn.addProperty("store_name", text(site, "name"));
        checkIn.addProperty("expires_at", Instant.now().getEpochSecond() + CHECK_IN_SECONDS);
        JsonObject stored = db.insert("checkins", checkIn);
        JsonObject withCode = new JsonObject();
        withCode.addProperty("code", String.format("%05d", (stored.get("id").getAsLong() * 7919 + 1234) % 100000));
        stored = db.update("checkins", stored.get("id").getAsString(), withCode);
        BackendServer.Reply reply = wrap(stored);
        return new BackendServer.Reply(201, reply.contentType, reply.body);
    }

    /** The member's check-in that has not expired yet, or null. */
    private static JsonObject openCheckIn(Db db, JsonObject customer) {
        long now = Instant.now().getEpochSecond();
        for (JsonElement e : db.all("checkins")) {
            JsonObject checkIn = e.getAsJsonObject();
            if (checkIn.get("customer_id").getAsString().equals(customer.get("id").getAsString())
                    && checkIn.get("expires_at").getAsLong() > now) {
                return checkIn;
            }
        }
        return null;
    }

    private static BackendServer.Reply wrap(JsonObject checkIn) {
        JsonObject out = new JsonObject();
        out.addProperty("code", text(checkIn, "code"));
        out.addProperty("store_code", text(checkIn, "store_code"));
        out.addProperty("store_name", text(checkIn, "store_name"));
        out.addProperty("expires_in", Math.max(0, checkIn.get("expires_at").getAsLong() - Instant.now().getEpochSecond()));
        JsonObject body = new JsonObject();
        body.add("check_in", out);
        return BackendServer.Reply.ok(body);
    }

    /** The customer whose token the Authorization header carries (Bearer ... or Token token="..."). */
    private static JsonObject customer(BackendServer.Req req, Db db) {
        String auth = req.header("Authorization");
        if (auth == null) {
            return null;
        }
        String token = auth.replaceFirst("^(Token token=|Bearer )", "").replace("\"", "").trim();
        return token.isEmpty() ? null : db.find("customers", "api_token", token);
    }

}
