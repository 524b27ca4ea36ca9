/*
 * Shows a CVV entry bottom sheet. onCreateView inflates the layout and sizes the close icon, the
 * CVV field and the confirm button as fractions of the screen. onViewCreated wires the confirm and
 * close listeners. On each global layout pass it also pins the sheet height, blocks cancelling and
 * installs a state callback. The dialog and behavior fields are filled only in that layout pass,
 * and CloseClickListener and SheetStateCallback read them afterwards.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.Objects;

public class CvvEntryFragment extends o.BaseSheetDialogFragment {

    private ImageView closeView;
    private Button confirmButton;
    private int screenHeight,screenWidth;
    com.google.android.material.bottomsheet.BottomSheetBehavior behavior;
    EditText cvvEditText;
    SheetDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_card_details_cvv, container, false);
        // requireNonNull throws if the fragment has no activity yet, so this must run while
        // attached.
        Point point = getWindowSize(Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay());
        screenWidth = point.x;
        screenHeight = point.y;
        closeView = contentView.findViewById(R.id.closeView);
        confirmButton = contentView.findViewById(R.id.confirmButton);
        cvvEditText = contentView.findViewById(R.id.cvvEditTextBottomSheet);
        cvvEditText.addTextChangedListener(new CvvTextWatcher(this));

        // Casting to int truncates. On a 1080x1920 screen this gives 28, 14, 75, 163 and 134
        // pixels for the five values.
        int textMarginH = (int) (screenHeight * 0.0149);
        int textMarginH1 = (int) (screenHeight * 0.0074);
        int textMarginW = (int) (screenWidth * 0.07);
        int textMarginLg = (int) (screenHeight * 0.085);
        int textMarginSm = (int) (screenHeight * 0.07);

        // These casts assume the layout's parents: RelativeLayout for the close icon and confirm
        // button, FrameLayout for the CVV field. Any other parent throws ClassCastException.
        RelativeLayout.LayoutParams closeViewParams = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
        closeViewParams.width = textMarginW;
        closeViewParams.height = textMarginSm;
        closeView.setLayoutParams(closeViewParams);

        ViewGroup.MarginLayoutParams editTextParams = (FrameLayout.LayoutParams) cvvEditText.getLayoutParams();
        editTextParams.setMargins(0, textMarginH, 0, textMarginH);
        cvvEditText.setLayoutParams(editTextParams);
        // The small bottom padding sits between the text and the field's underline, and it scales
        // with screen height like the margins.
        cvvEditText.setPadding(0, 0, 0, textMarginH1);

        RelativeLayout.LayoutParams confirmButtonParams = (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
        confirmButtonParams.height = textMarginLg;
        confirmButton.setLayoutParams(confirmButtonParams);

        return contentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is never removed. These steps rerun on every layout pass, and each run
        // installs a fresh state callback.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                double dialogFormFactor = 0.4;
                // The sheet takes 40% of the screen height. A 2000-pixel screen gives 800 for both
                // the container height and the peek height.
                int height = (int) (ScreenUtils.getScreenInfo(getContext()).height * dialogFormFactor);

                dialog = (SheetDialog) getDialog();
                // With both flags off, neither a touch outside nor the back key closes the sheet.
                // Only the close icon dismisses it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = height;
                bottomSheet.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                // behavior must be set before setSheetCallback, which writes into it.
                behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(height);
                setSheetCallback(CvvEntryFragment.this);
            }
        });

        confirmButton.setOnClickListener(new SubmitClickListener(this));
        closeView.setOnClickListener(new CloseClickListener(this));
    }

    // Falls back to the deprecated display getters where getSize is missing
    private static Point getWindowSize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Requires behavior to be non-null, so it only works after the layout listener has run.
     */
    static void setSheetCallback(CvvEntryFragment cvvEntryFragment) {
        // This replaces any callback stored earlier in callback.
        cvvEntryFragment.behavior.callback = new SheetStateCallback(cvvEntryFragment);
    }
}
