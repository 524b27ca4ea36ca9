package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The survey parser: a survey's texts and its questions; an empty question list leaves none. */
@RunWith(RobolectricTestRunner.class)
public class DelayedVisibilityTaskTest {

    @Test
    public void surveyKeepsItsTextsAndParsesEachQuestion() throws Exception {
        SurveyDetails survey = DelayedVisibilityTask.parseSurvey(new JSONObject("{\"code\":\"S1\",\"title\":\"Your visit\","
                + "\"description\":\"Two questions\",\"expirationDatetime\":\"2027-01-01\",\"questions\":["
                + "{\"code\":1,\"title\":\"Food?\",\"questionType\":\"OPEN_RESPONSE\"},{\"code\":2,\"title\":\"Service?\",\"questionType\":\"OPEN_RESPONSE\"}]}"));

        assertEquals("S1", survey.code);
        assertEquals("Your visit", survey.title);
        assertEquals("Two questions", survey.description);
        assertEquals("2027-01-01", survey.expirationDatetime);
        assertEquals(2, survey.questions.size());
        assertEquals("Service?", survey.questions.get(1).title);
    }

    @Test
    public void emptyQuestionListLeavesQuestionsUnset() throws Exception {
        assertNull(DelayedVisibilityTask.parseSurvey(new JSONObject("{\"code\":\"S2\",\"questions\":[]}")).questions);
    }
}
