// Stand-in back end (surveys): a survey by its code, and a member's answers to it,
// checked against the survey held (known questions, their items, every required question
// answered or marked N/A where N/A is allowed, one response per member) and kept in
// survey_responses (seeded from surveys.json); an order's feedback from the feedback screen,
// kept in feedback.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.text;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class SurveysHandler implements Handler {
    @Override
    public BackendServer.Reply handle(BackendServer.Req req, Db db) {
        Map<String, String> v;
        if ((v = req.match("GET", "surveys/{code}")) != null) {
            JsonObject survey = db.find("surveys", "code", v.get("code"));
            return survey == null ? BackendServer.Reply.error(404, "no such survey") : BackendServer.Reply.ok(survey);
        }
        if ((v = req.match("POST", "surveys/{code}/responses")) != null) {
            JsonObject account = SessionHandler.account(req, db); // the session's token, of whichever kind the session lookup takes
            if (account == null) {
                return BackendServer.Reply.error(401, "Unauthorized");
            }
            JsonObject survey = db.find("surveys", "code", v.get("code"));
            if (survey == null) {
                return BackendServer.Reply.error(404, "no such survey");
            }
            return respond(db, survey, account, req.json().getAsJsonArray("responses"));
        }
        if (req.match("POST", "customer/submit_feedback") != null) {
            return feedback(db, req.json());
        }
        return null;
    }

    /**
     * The feedback on an order: its text, and from the feedback screen its category ("target") and
     * whether it was happy ("data": [{"key": "positive", "value": 1 or 0}]); kept in "feedback",
     * one feedback per order.
     */
    private static BackendServer.Reply feedback(Db db, JsonObject sent) {
        JsonArray data = sent.has("data") ? sent.getAsJsonArray("data") : null;
        JsonObject rating = data != null && data.size() == 1 ? data.get(0).getAsJsonObject() : null;
        if (data != null && (rating == null || !"positive".equals(text(rating, "key"))
                || !("0".equals(text(rating, "value")) || "1".equals(text(rating, "value"))))) {
            return BackendServer.Reply.error(422, "A feedback's rating is one value, positive 1 or 0");
        }
        if (text(sent, "feedback") == null || text(sent, "feedback").isBlank()
                || rating != null && (text(sent, "target") == null || text(sent, "target").isBlank())) {
            return BackendServer.Reply.error(422, "A feedback takes a text, and a rated one its category");
        }
        String order = text(sent, "orderid");
        if (order != null && db.find("feedback", "orderid", order) != null) {
            return BackendServer.Reply.error(409, "This order's feedback has already been submitted");
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("orderid", order);
        kept.addProperty("username", OrderingHandler.member(text(sent, "authtoken"), db)); // the screen sends the ordering token
        kept.addProperty("category", text(sent, "target"));
        kept.addProperty("feedback", text(sent, "feedback"));
        kept.addProperty("positive", rating == null ? null : "1".equals(text(rating, "value")));
        kept.addProperty("vendorid", text(sent, "vendorid"));
        kept = db.insert("feedback", kept);
        JsonObject body = new JsonObject();
        body.addProperty("id", text(kept, "id"));
        body.addProperty("status", "received");
        return BackendServer.Reply.ok(body);
    }

    private static BackendServer.Reply respond(Db db, JsonObject survey, JsonObject account, JsonArray responses) {
        String member = text(account, "username");
        for (JsonElement kept : db.all("survey_responses")) {
            if (text(survey, "code").equals(text(kept.getAsJsonObject(), "survey")) && member.equals(text(kept.getAsJsonObject(), "username"))) {
                return BackendServer.Reply.error(422, "This survey has already been answered");
            }
        }
        Set<String> answered = new HashSet<>();
        for (JsonElement r : responses == null ? new JsonArray() : responses) {
            JsonObject response = r.getAsJsonObject();
            JsonObject question = question(survey, text(response, "questionCode"));
            if (question == null) {
                return BackendServer.Reply.error(422, "Unknown question " + text(response, "questionCode"));
            }
            boolean notApplicable = response.has("isNotApplicable") && response.get("isNotApplicable").getAsBoolean();
            if (notApplicable && !question.get("isNotApplicableAllowed").getAsBoolean()) {
                return BackendServer.Reply.error(422, "N/A is not allowed for question " + text(question, "code"));
            }
            JsonArray selected = response.has("selectedItems") ? response.getAsJsonArray("selectedItems") : new JsonArray();
            for (JsonElement item : selected) {
                if (!hasItem(question, text(item.getAsJsonObject(), "code"))) {
                    return BackendServer.Reply.error(422, "Unknown answer for question " + text(question, "code"));
                }
            }
            if (notApplicable || selected.size() > 0 || (text(response, "text") != null && !text(response, "text").isBlank())) {
                answered.add(text(question, "code"));
            }
        }
        for (JsonElement q : survey.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            if (question.get("isRequired").getAsBoolean() && !answered.contains(text(question, "code"))) {
                return BackendServer.Reply.error(422, "Question " + text(question, "code") + " must be answered");
            }
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("survey", text(survey, "code"));
        kept.addProperty("username", member);
        kept.add("responses", responses);
        kept = db.insert("survey_responses", kept);
        JsonObject body = new JsonObject();
        body.addProperty("id", text(kept, "id"));
        body.addProperty("survey", text(survey, "code"));
        body.addProperty("answered", answered.size());
        return BackendServer.Reply.ok(body);
    }

    private static JsonObject question(JsonObject survey, String code) {
        for (JsonElement q : survey.getAsJsonArray("questions")) {
            if (text(q.getAsJsonObject(), "code").equals(code)) {
                return q.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasItem(JsonObject question, String code) {
        if (question.has("items")) {
            for (JsonElement item : question.getAsJsonArray("items")) {
                if (text(item.getAsJsonObject(), "code").equals(code)) {
                    return true;
                }
            }
        }
        return false;
    }
}
