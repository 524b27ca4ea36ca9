/*
 * Builds a SurveyQuestion from its JSON form: the id, title, type, the nullable required and N/A
 * flags, and its answer options. An instance just carries a code string exposed through HasCode.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QuestionParser implements HasCode {

    private String code;

    public static SurveyQuestion parse(JSONObject jsonObject) {
        SurveyQuestion question = new SurveyQuestion();
        question.id = JsonHelper.getNumber(jsonObject, "code").longValue();
        question.title = JsonHelper.getString(jsonObject, "title");
        JsonHelper.getString(jsonObject, "description");
        // Tri-state: null when the key is absent, otherwise the JSON boolean. Absent and false
        // stay distinct this way.
        question.required = (jsonObject == null) || (jsonObject.opt("isRequired") == null) ? null
                : jsonObject.optBoolean("isRequired");
        question.questionType = JsonHelper.getString(jsonObject, "questionType");
        question.notApplicable = (jsonObject == null) || (jsonObject.opt("isNotApplicableAllowed") == null) ? null
                : jsonObject.optBoolean("isNotApplicableAllowed");
        if (JsonHelper.getNumber(jsonObject, "maxResponseLength") != null) {
            JsonHelper.getNumber(jsonObject, "maxResponseLength");
        }
        // For example, with isNotApplicableAllowed true and items [a, b], a SCALE question gets
        // [N/A, a, b] and a SINGLE_SELECT question gets [a, b, N/A]. Any other type gets just [a,
        // b].
        List<SurveyOption> options = new ArrayList<>();
        JSONArray items = jsonObject.optJSONArray("items");
        // When items is missing or empty, question.options is never assigned and keeps whatever
        // the SurveyOption holder defaults to.
        if ((items != null) && (items.length() > 0)) {
            // scale questions get the N/A option first, single-select questions get it last
            Boolean allowedBefore = (jsonObject == null) || (jsonObject.opt("isNotApplicableAllowed") == null) ? null
                    : jsonObject.optBoolean("isNotApplicableAllowed");
            if (Boolean.TRUE.equals(allowedBefore) && (JsonHelper.getString(jsonObject, "questionType").equals("SCALE"))) {
                // This leading N/A option sets only a value, with no id or label.
                SurveyOption notApplicable = new SurveyOption();
                notApplicable.value = "N/A";
                options.add(notApplicable);
            }
            for (int index = 0; index < items.length(); index++) {
                JSONObject itemJson = items.optJSONObject(index);
                SurveyOption option = new SurveyOption();
                option.id = JsonHelper.getNumber(itemJson, "code").longValue();
                // The label is copied only when present, so an item without one keeps the option's
                // default label.
                if (JsonHelper.getString(itemJson, "label") != null) {
                    option.label = JsonHelper.getString(itemJson, "label");
                }
                option.value = JsonHelper.getString(itemJson, "value");
                options.add(option);
            }
            Boolean allowedAfter = (jsonObject != null) && (jsonObject.opt("isNotApplicableAllowed") != null)
                    ? jsonObject.optBoolean("isNotApplicableAllowed") : null;
            if (Boolean.TRUE.equals(allowedAfter) && (JsonHelper.getString(jsonObject, "questionType").equals("SINGLE_SELECT"))) {
                SurveyOption notApplicable = new SurveyOption();
                notApplicable.value = "N/A";
                notApplicable.label = "N/A"; // the single choice list shows labels
                options.add(notApplicable);
            }
            // The list is assigned only after both optional N/A entries are in place, so callers
            // see the final order.
            question.options = options;
        }
        return question;
    }

    public QuestionParser() {
    }

    public QuestionParser(String code) {
        this.code = code;
    }

    @Override
    public final String getCode() {
        return this.code;
    }
}
