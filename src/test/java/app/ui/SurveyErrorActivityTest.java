package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first design's "survey not available" screen; nothing in the project opens it, so it starts as its manifest entry with the title it reads. */
@RunWith(RobolectricTestRunner.class)
public class SurveyErrorActivityTest {
    @Test
    public void itTellsTheSurveyIsGoneUnderItsTitleAndCloseLeaves() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyErrorActivity.class).putExtra("surveyTitle", "How was your visit?");
        SurveyErrorActivity activity = Robolectric.buildActivity(SurveyErrorActivity.class, intent).setup().get();

        assertEquals("How was your visit?", ((TextView) activity.findViewById(R.id.tvSurveyTitle)).getText().toString());
        assertEquals("This survey is no longer available.", ((TextView) activity.findViewById(R.id.tvSurveyError)).getText().toString());
        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
