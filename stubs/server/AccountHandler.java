// Stand-in back end (account): members sign in (by card number, by zip code and phone, by a
// social account's email, or by
// email and password), sign up, read and change their profile, change their password and ask for a
// password reset, and apply a card code to an account (collection "visit_codes"), answered from the data in Db (seeded from account.json, collection "members").
// A member's grant is the bearer token ("authorizationGrant") that the app keeps and sends back.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.text;

import java.time.Instant;
import java.util.UUID;

final class AccountHandler implements Handler {
    /** The profile fields a member may change. */
    private static final String[] PROFILE = {"first_name", "last_name", "username", "email", "phone", "zip",
            "birthday", "anniversary", "favorite_store", "option_value", "salutation", "birth_month", "state", "country", "email_opt_in"};

    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        if (req.match("POST", "account/sign_in") != null) {
            return signIn(req, db);
        }
        if (req.match("POST", "account/sign_up") != null) {
            return signUp(req, db);
        }
        if (req.match("GET", "account/profile") != null) {
            JsonObject member = member(req, db);
            return member == null ? unauthorized() : BackendServer.Reply.ok(view(member, false));
        }
        if (req.match("PUT", "account/profile") != null) {
            return update(req, db);
        }
        if (req.match("POST", "account/password") != null) {
            return password(req, db);
        }
        if (req.match("POST", "account/password_reset") != null) {
            return reset(req, db);
        }
        if (req.match("POST", "account/visit_code") != null) {
            return visitCode(req, db);
        }
        return null;
    }

    // Email and password, a social account's email, a card number, or zip code and phone together
    // must match one member.
    private BackendServer.Reply signIn(BackendServer.Req req, Db db) {
        JsonObject in = req.json();
        JsonObject member;
        if (!blank(text(in, "social_id")) && !blank(text(in, "email"))) {
            // a social sign-in: the social account's email names the member
            member = db.find("members", "email", text(in, "email"));
            if (member == null) {
                return fieldError("email", "matches no member");
            }
        } else if (!blank(text(in, "email"))) {
            member = db.find("members", "email", text(in, "email"));
            if (member == null || !String.valueOf(text(member, "password")).equals(text(in, "password"))) {
                return BackendServer.Reply.error(401, "Invalid email or password");
            }
        } else if (in.has("password")) {
            return fieldError("email", "can't be blank"); // an email sign-in with no email
        } else if (!blank(text(in, "card_number"))) {
            member = db.find("members", "card_number", text(in, "card_number"));
            if (member == null) {
                return fieldError("card_number", "is not a member's card");
            }
        } else if (!blank(text(in, "zip")) && !blank(text(in, "phone"))) {
            member = null;
            for (JsonElement e : db.all("members")) {
                JsonObject m = e.getAsJsonObject();
                if (digits(text(m, "phone")).equals(digits(text(in, "phone"))) && text(m, "zip").equals(text(in, "zip"))) {
                    member = m;
                }
            }
            if (member == null) {
                return fieldError("phone", "matches no member with this zip code");
            }
        } else {
            return fieldError("base", "card number, or zip code and phone, or email and password required");
        }
        return BackendServer.Reply.ok(view(grant(db, member), true));
    }

    // A new member: names, a unique email and a password of 6 or more given twice; a card number is made.
    private BackendServer.Reply signUp(BackendServer.Req req, Db db) {
        JsonObject in = req.json();
        for (String field : new String[]{"first_name", "last_name", "email", "password"}) {
            if (blank(text(in, field))) {
                return fieldError(field, "can't be blank");
            }
        }
        if (!text(in, "email").contains("@")) {
            return fieldError("email", "is invalid");
        }
        if (db.find("members", "email", text(in, "email")) != null) {
            return fieldError("email", "has already been taken");
        }
        if (text(in, "password").length() < 6) {
            return fieldError("password", "is too short (minimum is 6 characters)");
        }
        if (in.has("password_confirmation") && !text(in, "password").equals(text(in, "password_confirmation"))) {
            return fieldError("password_confirmation", "doesn't match Password");
        }
        JsonObject member = new JsonObject();
        for (String field : PROFILE) {
            if (in.has(field)) {
                member.add(field, in.get(field));
            }
        }
        member.addProperty("password", text(in, "password"));
        member.addProperty("card_number", String.valueOf(7000000000L + db.all("members").size() + 1));
        member.addProperty("created_at", Instant.now().toString());
        JsonObject stored = db.insert("members", member);
        return BackendServer.Reply.json(201, view(grant(db, stored), true));
    }

    private BackendServer.Reply update(BackendServer.Req req, Db db) {
        JsonObject member = member(req, db);
        if (member == null) {
            return unauthorized();
        }
        JsonObject in = req.json();
        String email = text(in, "email");
        if (email != null) {
            JsonObject other = db.find("members", "email", email);
            if (!email.contains("@")) {
                return fieldError("email", "is invalid");
            }
            if (other != null && !text(other, "id").equals(text(member, "id"))) {
                return fieldError("email", "has already been taken");
            }
        }
        JsonObject fields = new JsonObject();
        for (String field : PROFILE) {
            if (in.has(field)) {
                fields.add(field, in.get(field));
            }
        }
        fields.addProperty("updated_at", Instant.now().toString());
        return BackendServer.Reply.ok(view(db.update("members", text(member, "id"), fields), false));
    }

    private BackendServer.Reply password(BackendServer.Req req, Db db) {
        JsonObject member = member(req, db);
        if (member == null) {
            return unauthorized();
        }
        JsonObject in = req.json();
        String password = text(in, "password");
        if (blank(password) || password.length() < 6) {
            return fieldError("password", "is too short (minimum is 6 characters)");
        }
        if (!password.equals(text(in, "password_confirmation"))) {
            return fieldError("password_confirmation", "doesn't match Password");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("password", password);
        db.update("members", text(member, "id"), fields);
        return BackendServer.Reply.ok(view(db.get("members", text(member, "id")), false));
    }

    // A reset code for a member's email, kept on the member until a new password is set.
    private BackendServer.Reply reset(BackendServer.Req req, Db db) {
        String email = text(req.json(), "email");
        JsonObject member = email == null ? null : db.find("members", "email", email);
        if (member == null) {
            return fieldError("email", "was not found");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("reset_code", UUID.randomUUID().toString().substring(0, 8));
        fields.addProperty("reset_requested_at", Instant.now().toString());
        db.update("members", text(member, "id"), fields);
        JsonObject out = new JsonObject();
        out.addProperty("email", email);
        out.addProperty("sent", true);
        return BackendServer.Reply.ok(out);
    }

    // A card code applied to the account of the app's session token: an unused code of
    // "visit_codes" adds its points to the account's first point balance and is used up.
    private BackendServer.Reply visitCode(BackendServer.Req req, Db db) {
        JsonObject account = SessionHandler.account(req, db); // the session's token, of whichever kind the session lookup takes
        if (account == null) {
            return visitResult("failure", "apply_visit_code.unauthorized", "Sign in to apply a code");
        }
        String code = text(req.json(), "code");
        JsonObject visit = code == null ? null : db.find("visit_codes", "code", code.trim());
        if (visit == null || text(visit, "used_by") != null) {
            return visitResult("failure", "apply_visit_code.invalid_code", "This code is not valid");
        }
        JsonObject used = new JsonObject();
        used.addProperty("used_by", text(account, "accountId"));
        db.update("visit_codes", text(visit, "id"), used);
        com.google.gson.JsonArray balances = account.getAsJsonArray("pointBalances").deepCopy();
        JsonObject points = balances.get(0).getAsJsonObject();
        points.addProperty("balance", points.get("balance").getAsDouble() + visit.get("points").getAsDouble());
        JsonObject fields = new JsonObject();
        fields.add("pointBalances", balances);
        db.update("accounts", text(account, "id"), fields);
        JsonObject out = new JsonObject();
        out.addProperty("result", "success");
        out.addProperty("balance", points.get("balance").getAsDouble());
        return BackendServer.Reply.ok(out);
    }

    private static BackendServer.Reply visitResult(String result, String errorCode, String errorMessage) {
        JsonObject out = new JsonObject();
        out.addProperty("result", result);
        out.addProperty("errorCode", errorCode);
        out.addProperty("errorMessage", errorMessage);
        return BackendServer.Reply.ok(out);
    }

    /** The member's grant, new and stored on it where it holds none (a sign-in on another device leaves this one's in force); returns the member as stored. */
    private static JsonObject grant(Db db, JsonObject member) {
        if (!blank(text(member, "grant"))) {
            return member;
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("grant", UUID.randomUUID().toString().replace("-", ""));
        return db.update("members", text(member, "id"), fields);
    }

    /** The member in the answer's shape: no password or reset code; the grant only at sign-in. */
    private static JsonObject view(JsonObject member, boolean withGrant) {
        JsonObject out = member.deepCopy();
        out.remove("password");
        out.remove("reset_code");
        out.remove("grant");
        if (withGrant) {
            out.addProperty("authorizationGrant", text(member, "grant"));
        }
        return out;
    }

    private static JsonObject member(BackendServer.Req req, Db db) {
        String token = req.bearer();
        return token == null ? null : db.find("members", "grant", token);
    }

    private static BackendServer.Reply unauthorized() {
        return BackendServer.Reply.error(401, "Unauthorized");
    }

    private static BackendServer.Reply fieldError(String field, String message) {
        JsonObject errors = new JsonObject();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(message);
        errors.add(field, list);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return BackendServer.Reply.json(422, body);
    }


    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }
}
