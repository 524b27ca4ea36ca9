/*
 * Handles a click on the sign-up screen by adding a page field and switching the action bar hint
 * and title to the fourth page. Clicks are ignored while the activity is submitting. The title
 * resource is shown as it is unless it begins with a fixed three-character prefix. In that case
 * the text after the prefix is decoded by decodeString before display. The hint view is then
 * hidden and emptied.
 */
package app.ui;

import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

final class SuggestionClickListener implements View.OnClickListener {

    private static byte xorKey = 102;
    /*
     * Internal fields
     */
    private SignupActivity signupActivity;

    SuggestionClickListener(SignupActivity activity) {
        this.signupActivity = activity;
    }

    /*
     * Overriding methods
     */

    @Override
    public void onClick(View view) {

        if (signupActivity.isSubmitting) {
            return;
        }
        // With exactly three fields present the field "2" is added; with any other count "3" is
        // added.
        if (signupActivity.pageFields.size() == 3) {
            signupActivity.addField("2");
        } else {
            signupActivity.addField("3");
        }
        // set hint
        signupActivity.setActionBarHint(4);
        // set page title
        TextView titleView = signupActivity.getTitleView();
        String titleText = titleView.getContext().getString(R.string.page_title_4);
        String prefix = "'-)";
        // strings with this prefix are stored encoded
        if (titleText.startsWith(prefix)) {
            // intern() returns the pooled canonical instance of the decoded title.
            titleText = decodeString(titleText.substring(prefix.length())).intern();
        }
        titleView.setText(titleText);
        signupActivity.hintView.setVisibility(View.GONE);
        signupActivity.hintView.setText("");
    }

    /*
     * Private helpers
     */

    // Base64-decodes, reverses the byte order and XORs each byte with the key
    private String decodeString( String encodedString ) {
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException,
        // which propagates out of onClick.
        byte[] encodedBytes = Base64.decode(encodedString, 0);
        byte rotateByte = SuggestionClickListener.xorKey;
        byte[] decodedBytes = new byte[encodedBytes.length];

        for ( int index = 0; index < encodedBytes.length; ++index ) {
            // Reverses while XORing: decoded bytes [a, b, c] become [c^key, b^key, a^key].
            decodedBytes[index] = (byte) (encodedBytes[encodedBytes.length - index - 1] ^ rotateByte);
        }
        // The resulting bytes are read as UTF-8 text.
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
