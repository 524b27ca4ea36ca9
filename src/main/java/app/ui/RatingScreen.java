package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The app-rating screen: five rating images, each shown selected or unselected, a label under
 * each, and one action button that submits, then offers feedback or a store rating. The
 * listeners read its views under several names; each group of names holds the same view.
 */
public class RatingScreen extends Activity {
    /** The selected image of each rating, under the names the listeners use. */
    ImageView ratingOneImage, ratingOneSelected, ratingOneSelectedImage;
    ImageView ratingTwoImage, ratingTwoSelected, ratingTwoSelectedImage;
    ImageView ratingThreeImage, ratingThree, ratingThreeSelectedImage;
    ImageView ratingFourImage, ratingFourSelected, ratingFourSelectedImage;
    ImageView ratingFiveImage, ratingFiveSelected, ratingFiveSelectedImage;
    /** The unselected image of each rating. */
    ImageView ratingOneAltImage, ratingOneUnselected;
    ImageView ratingTwoAltImage, ratingTwoUnselected;
    ImageView ratingThreeAltImage, ratingThreeAlternate;
    ImageView ratingFourAltImage, ratingFourUnselected;
    ImageView ratingFiveAltImage, ratingFiveUnselected;
    /** The labels; titleText is the fifth label, ratingTextOne..Four the first four. */
    TextView ratingOneLabel, ratingTwoLabel, ratingThreeLabel, ratingFourLabel, ratingFiveLabel;
    TextView ratingTextOne, ratingTextTwo, ratingTextThree, ratingTextFour, titleText;
    TextView feedbackTitleText, feedbackMessageText;
    View feedbackLayout, ratingLayout, ratingHeader;
    Button actionButton, submitButton;
    ExpandableListView accountListView;
    Dialog alertDialog, ratingDialog;
    float ratingTextSize, selectedLabelTextSize;
    int rechargeGroupIndex = -1, rewardGroupIndex = -1;
    private Typeface labelTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The prompt is a dialog over this screen; the listeners close it once the member has
        // rated, written or gone to the store page, and the screen closes with it.
        ratingDialog = new Dialog(this);
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.setContentView(R.layout.rating_screen);
        ratingDialog.setOnDismissListener(dialog -> finish());
        ratingDialog.show();
        ratingOneImage = ratingOneSelected = ratingOneSelectedImage = ratingDialog.findViewById(R.id.rating_one_selected);
        ratingTwoImage = ratingTwoSelected = ratingTwoSelectedImage = ratingDialog.findViewById(R.id.rating_two_selected);
        ratingThreeImage = ratingThree = ratingThreeSelectedImage = ratingDialog.findViewById(R.id.rating_three_selected);
        ratingFourImage = ratingFourSelected = ratingFourSelectedImage = ratingDialog.findViewById(R.id.rating_four_selected);
        ratingFiveImage = ratingFiveSelected = ratingFiveSelectedImage = ratingDialog.findViewById(R.id.rating_five_selected);
        ratingOneAltImage = ratingOneUnselected = ratingDialog.findViewById(R.id.rating_one_unselected);
        ratingTwoAltImage = ratingTwoUnselected = ratingDialog.findViewById(R.id.rating_two_unselected);
        ratingThreeAltImage = ratingThreeAlternate = ratingDialog.findViewById(R.id.rating_three_unselected);
        ratingFourAltImage = ratingFourUnselected = ratingDialog.findViewById(R.id.rating_four_unselected);
        ratingFiveAltImage = ratingFiveUnselected = ratingDialog.findViewById(R.id.rating_five_unselected);
        ratingOneLabel = ratingTextOne = ratingDialog.findViewById(R.id.rating_one_label);
        ratingTwoLabel = ratingTextTwo = ratingDialog.findViewById(R.id.rating_two_label);
        ratingThreeLabel = ratingTextThree = ratingDialog.findViewById(R.id.rating_three_label);
        ratingFourLabel = ratingTextFour = ratingDialog.findViewById(R.id.rating_four_label);
        ratingFiveLabel = titleText = ratingDialog.findViewById(R.id.rating_five_label);
        feedbackLayout = ratingDialog.findViewById(R.id.feedback_layout);
        feedbackTitleText = ratingDialog.findViewById(R.id.feedback_title);
        feedbackMessageText = ratingDialog.findViewById(R.id.feedback_message);
        ratingLayout = ratingDialog.findViewById(R.id.rating_layout);
        ratingHeader = ratingDialog.findViewById(R.id.rating_header);
        actionButton = submitButton = ratingDialog.findViewById(R.id.rating_submit_button);
        // A label in use is drawn larger than the others.
        ratingTextSize = selectedLabelTextSize = ratingOneLabel.getTextSize()
                / getResources().getDisplayMetrics().scaledDensity + 2;
        float textSize = ratingOneLabel.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        labelTypeface = ratingOneLabel.getTypeface();
        View.OnClickListener one = new RatingModeOnClickListener(this, textSize);
        View.OnClickListener two = new RatingModeOffClickListener(this, textSize);
        View.OnClickListener three = new RatingClickListener2(this, textSize);
        View.OnClickListener four = new RatingClickListener3(this, textSize);
        View.OnClickListener five = new RatingClickListener(this, textSize);
        ratingOneSelected.setOnClickListener(one);
        ratingOneUnselected.setOnClickListener(one);
        ratingTwoSelected.setOnClickListener(two);
        ratingTwoUnselected.setOnClickListener(two);
        ratingThree.setOnClickListener(three);
        ratingThreeAlternate.setOnClickListener(three);
        ratingFourSelected.setOnClickListener(four);
        ratingFourUnselected.setOnClickListener(four);
        ratingFiveSelected.setOnClickListener(five);
        ratingFiveUnselected.setOnClickListener(five);
        // Submit stays off until a rating is chosen.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new FeedbackClickListener(this));
        ratingDialog.findViewById(R.id.rating_home_button).setOnClickListener(new HomeButtonClickListener(this));
        ratingDialog.findViewById(R.id.rating_menu_button).setOnClickListener(new ReflectiveClickListener(this));
    }

    /** The typeface of the labels, or null to keep each label's own. */
    static Typeface getTypeface(RatingScreen screen) {
        return screen.labelTypeface;
    }

    static Typeface getLabelTypeface(RatingScreen screen) {
        return screen.labelTypeface;
    }

    static Typeface loadTypeface(RatingScreen screen) {
        return screen.labelTypeface;
    }

    /** Reloads the screen once the task has run. */
    final class RefreshTask extends AsyncTask<Void, Void, Void> {
        RefreshTask(byte unused) {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            recreate();
        }
    }

    /** Opens the recharge amount screen. */
    final class RechargeTask extends AsyncTask<Void, Void, Void> {
        RechargeTask(byte unused) {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            startActivity(new Intent(RatingScreen.this, AmountEntryActivity.class));
        }
    }
}
