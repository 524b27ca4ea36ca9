package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The survey question parser: its options, and where the N/A choice goes for each question type. */
@RunWith(RobolectricTestRunner.class)
public class QuestionParserTest {

    private static final String ITEMS = "\"items\":[{\"code\":11,\"label\":\"Poor\",\"value\":\"1\"},{\"code\":12,\"value\":\"5\"}]";

    @Test
    public void scaleQuestionGetsNotApplicableFirst() throws Exception {
        SurveyQuestion question = QuestionParser.parse(new JSONObject("{\"code\":7,\"title\":\"How was it?\","
                + "\"isRequired\":true,\"questionType\":\"SCALE\",\"isNotApplicableAllowed\":true," + ITEMS + "}"));

        assertEquals(Long.valueOf(7), question.id);
        assertEquals("How was it?", question.title);
        assertEquals(Boolean.TRUE, question.required);
        assertEquals(3, question.options.size());
        assertEquals("N/A", question.options.get(0).value);
        assertEquals(11, question.options.get(1).id);
        assertEquals("Poor", question.options.get(1).label);
        assertNull(question.options.get(2).label);
    }

    @Test
    public void singleSelectGetsNotApplicableLast() throws Exception {
        SurveyQuestion question = QuestionParser.parse(new JSONObject("{\"code\":8,\"questionType\":\"SINGLE_SELECT\","
                + "\"isNotApplicableAllowed\":true," + ITEMS + "}"));

        assertNull(question.required);
        assertEquals(3, question.options.size());
        assertEquals("1", question.options.get(0).value);
        assertEquals("N/A", question.options.get(2).value);
    }
}
