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
    public void emptyQuestionListLeavesQuestionsUnset() throws Exception {
        assertNull(DelayedVisibilityTask.parseSurvey(new JSONObject("{\"code\":\"S2\",\"questions\":[]}")).questions);
    }
}
