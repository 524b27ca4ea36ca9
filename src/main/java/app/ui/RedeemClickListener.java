/*
 * Handles a tap on a reward's redeem button. The item's points are parsed as a double and
 * truncated to an int. When that value is within the adapter's available points, the handler calls
 * a static write method on a helper class resolved at runtime, passing the activity, the number 5,
 * an action text and the item name. It then builds and shows a non-cancellable bottom-sheet
 * confirmation dialog on the RewardActivity that the adapter's context must be. The adapter,
 * holder, item and position captured at bind time feed the dialog's text, image and listeners, and
 * any throwable is rethrown unchanged.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;


/**
 * One instance is created per bind in RewardItemsAdapter.onBindViewHolder, so item and position
 * reflect that bind.
 */
final class RedeemClickListener implements View.OnClickListener {

    private RewardItemsAdapter adapter;
    private RewardItemsAdapter.RewardViewHolder holder;
    private RewardItem item;
    private int position;

    RedeemClickListener(RewardItemsAdapter adapter, RewardItemsAdapter.RewardViewHolder holder, RewardItem item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Disabling the button before any check keeps repeated taps from stacking dialogs; the
            // holder is handed to the dialog listeners below.
            holder.redeemButton.setClickable(false);
            if(item.points!=null){
                // parseDouble throws NumberFormatException on text such as "abc", which propagates
                // through the outer catch; "150.9" becomes 150 after intValue, so with 150
                // available points the dialog still opens.
                final Number points = Double.parseDouble(item.points);
                if (points != null && points.intValue()<=adapter.availablePoints) {

                    // The action text comes from resources; the "clicked" fallback is used only if
                    // it is null.
                    final String firstline = adapter.context.getResources().getString(R.string.reward_item_action);
                    // The label is the name of the adapter's list entry at the captured position,
                    // not read from item directly.
                    String voucherNumber= adapter.items.get(position).name;
                    // Casting the adapter context to Activity, and later to RewardActivity, throws
                    // ClassCastException if the adapter was built with another kind of context.
                    Activity activity = (Activity) adapter.context;
                    String action = firstline==null?"clicked":firstline;
                    // Invokes a helper class resolved at runtime
                    try {
                        String label = voucherNumber==null?"label":voucherNumber;
                        // Arguments follow the order of the write signature: activity, int 5,
                        // action, label.
                        Object[] args = new Object[4];
                        args[3] = label;
                        args[2] = action;
                        args[1] = 5;
                        args[0] = activity;
                        // The key and two integers given to ClassResolver.resolve are computed
                        // from platform calls at runtime; the returned Class's static write method
                        // is invoked with a null receiver.
                        char key = (char) (21901 - (KeyEvent.getMaxKeyCode() >> 16));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ClassResolver.resolve(key,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
                                5 - View.resolveSize(0, 0)))
                                .getMethod("write", Activity.class, int.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap the target's exception as the cause; unwrapping
                        // throws that exception instead of the wrapper, and a throwable without a
                        // cause is rethrown as is. The dialog is built only if this call succeeds.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    RewardActivity rewardActivity = ((RewardActivity) adapter.context);
                    RewardItem rewardItem = item;
                    int i = position;

                    // Inflating with a null parent applies no container layout params here; the
                    // bottom sheet supplies the container once the view is set as content.
                    View v1 = ((LayoutInflater)(rewardActivity).getApplicationContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_confirm_redeem_reward_design1, null, false);
                    // Both activity fields refer to the same dialog instance, so code reading
                    // either one sees this dialog.
                    rewardActivity.rewardDialog = rewardActivity.dialog = new BottomSheetDialog(rewardActivity);
                    rewardActivity.dialog.setContentView(v1);
                    // Back presses and outside taps do not dismiss the sheet, leaving the close
                    // icon, Cancel and OK as the ways out.
                    rewardActivity.dialog.setCancelable(false);
                    int dialogspin= rewardActivity.dialogSpin;
                    // getParent is only non-null after setContentView has placed v1 in the
                    // bottom-sheet container, so this call must follow it.
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) v1.getParent());
                    // Peek height is the activity's dialogSpin times 32400; a dialogSpin of 0
                    // gives a peek height of 0.
                    int height = dialogspin *360*90;
                    bottomSheetBehavior.setPeekHeight(height);
                    ImageView imgReward = (ImageView) v1.findViewById(R.id.img_popup);
                    Button btnCancel = (Button) v1.findViewById(R.id.but_nagative);
                    Button btnOK = (Button) v1.findViewById(R.id.btn_positive);
                    TextView tvTitle = (TextView) v1.findViewById(R.id.tvConfirmRedemtionTitle);
                    TextView tvDescription = (TextView)v1.findViewById(R.id.tvItemDescription);
                    ImageView btnClose =(ImageView) v1.findViewById(R.id.bottom_sheet_close_icon);
                    // The title and both buttons use the icon typeface; the description uses the
                    // content typeface.
                    tvTitle.setTypeface(rewardActivity.iconTypeface);
                    tvDescription.setTypeface(rewardActivity.contentTypeface);
                    btnCancel.setTypeface(rewardActivity.iconTypeface);
                    btnOK.setTypeface(rewardActivity.iconTypeface);
                    int screenWidth;
                    try {
                        // The activity and a key string go to a static method of the resolved
                        // class; the result is unboxed to int, so a null return throws
                        // NullPointerException.
                        Object[] args = new Object[2];
                        args[1] = "ScreenWidth";
                        args[0] = rewardActivity;
                        // Screen width and height are read reflectively on each click, with the
                        // keys "ScreenWidth" and "ScreenHeight".
                        screenWidth = (Integer) ((Class) ClassResolver.resolve(
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21901),
                                47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                4 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int screenHeight;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "ScreenHeight";
                        args[0] = rewardActivity;
                        char key = (char) (21901 - Color.blue(0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        screenHeight = (Integer) ((Class) ClassResolver.resolve(key,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47,
                                Color.rgb(0, 0, 0) + 16777221))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The reward image takes 35% of each screen dimension, truncated: a 1080 x
                    // 1920 screen gives 378 x 672.
                    int imageWidth = (int) (screenWidth * 0.35);
                    int imageHeight = (int) (screenHeight * 0.35);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
                    // Margins scale with the activity's dp and spacing values; (int) (0 * 4) is
                    // zero, so the title has no bottom margin.
                    int m = (int) (5 * rewardActivity.dp);
                    int i3 = (int) (rewardActivity.spacing * 3);
                    params.setMargins(m, i3, m, (int) (0 * 4));
                    int n = (int) (5 * rewardActivity.dp);
                    tvTitle.setPadding(n, 0, n, 0);
                    tvTitle.setLayoutParams(params);

                    params = (RelativeLayout.LayoutParams) btnClose.getLayoutParams();

                    params.setMargins(
                            (int) (10 * rewardActivity.dp) ,(int)(3 * rewardActivity.spacing), (int)(2 * rewardActivity.dp),(int)(3 * rewardActivity.spacing));

                    btnClose.setLayoutParams(params);

                    params = (RelativeLayout.LayoutParams) imgReward.getLayoutParams();
                    int i1 = (int) (5 * rewardActivity.dp);
                    final int i2 = (int) (0 * 4);
                    params.setMargins(i1, i2, i1, i2);
                    params.width = imageWidth;
                    params.height = imageHeight;
                    imgReward.setLayoutParams(params);

                    params = (RelativeLayout.LayoutParams) tvDescription.getLayoutParams();

                    int i4 = (int) (5 * rewardActivity.dp);
                    params.setMargins(i4,(int) (i2), i4,(int) (rewardActivity.spacing));
                    tvDescription.setLayoutParams(params);

                    LinearLayout.LayoutParams paramsLayout = (LinearLayout.LayoutParams) btnCancel.getLayoutParams();
                    // Here dp is truncated before multiplying, unlike the title margins: a dp of
                    // 2.75 gives 2 * 10 = 20 rather than 27.
                    final int i5 = (int) (rewardActivity.dp) * 10;
                    int i6 = (int) (rewardActivity.spacing*3);
                    paramsLayout.setMargins(i5, i6 ,(int) (rewardActivity.dp) * 2, i6);
                    // Both buttons get the same width, the truncated dp value.
                    paramsLayout.width = (int) (rewardActivity.dp);
                    btnCancel.setLayoutParams(paramsLayout);


                    paramsLayout = (LinearLayout.LayoutParams) btnOK.getLayoutParams();

                    paramsLayout.setMargins((int) (rewardActivity.dp) *2, (int) (rewardActivity.spacing*3), (int) (rewardActivity.dp) * 10, (int) (rewardActivity.spacing * 3));
                    paramsLayout.width = (int) (rewardActivity.dp) ;
                    btnOK.setLayoutParams(paramsLayout);

                    try {
                        Object[] args = new Object[4];
                        args[3] = true;
                        args[2] = "";
                        args[1] = "";
                        // The title view and the close icon are each passed, with two strings and
                        // true, to another resolved static method; for the close icon the strings
                        // are "Close" and "button".
                        args[0] = tvTitle;
                        ((Class) ClassResolver.resolve(
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21901),
                                46 - ExpandableListView.getPackedPositionChild(0L),
                                5 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[4];
                        args[3] = true;
                        args[2] = "button";
                        args[1] = "Close";
                        args[0] = btnClose;
                        ((Class) ClassResolver.resolve((char) (21901 - View.resolveSizeAndState(0, 0, 0)),
                                47 - View.getDefaultSize(0, 0), KeyEvent.keyCodeFromString("") + 5))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Close, Cancel and Confirm listeners all receive the activity and holder;
                    // only Confirm also gets the item and position.
                    btnClose.setOnClickListener(new CloseClickListener(rewardActivity, holder));
                    // A null bitmap shows the no-products drawable; otherwise the bitmap is
                    // wrapped with the activity's resources so it is scaled for the screen
                    // density.
                    if (rewardItem.image == null) {
                        imgReward.setImageResource(R.drawable.rewards_no_products_design1);
                    }
                    // The description is the alert text, a space, then the item name.
                    String description = rewardActivity.getResources().getString(R.string.rewards_description_alert)+" "+rewardItem.name;
                    tvDescription.setText(description);
                    if (rewardItem.image != null) {
                        imgReward.setImageDrawable(new BitmapDrawable(rewardActivity.getResources(), rewardItem.image));
                    }
                    // The same points string is parsed again; it already parsed successfully
                    // above.
                    Number pointsValue = Double.parseDouble(rewardItem.points);

                    String unitName = "";

                    // A null rewardUnit leaves the unit empty. For 1 or fewer points, such as
                    // "0.5" or "1", a unit ending in s or S such as "Points" is replaced by
                    // pluralUnit; otherwise rewardUnit is used as is.
                    if(rewardActivity.rewardUnit!= null)
                    {
                        unitName = rewardActivity.rewardUnit;
                        if(pointsValue.intValue()<=1)
                        {
                            if(rewardActivity.rewardUnit.endsWith("s") || rewardActivity.rewardUnit.endsWith("S"))
                                unitName = rewardActivity.pluralUnit;
                        }
                    }

                    int buttonDrawable;
                    // Html.fromHtml later renders the points in bold, e.g. the title text followed
                    // by " <b>150</b> Points".
                    String title = rewardActivity.getResources().getString(R.string.redeem_confirmation_sheet_title) + " <b>" + pointsValue.intValue() + "</b> " + unitName;

                    // Only pointsText exactly equal to "@0" selects the low-contrast OK
                    // background; null or empty text keeps the primary one.
                    if (TextUtils.isEmpty(rewardActivity.pointsText) || !rewardActivity.pointsText.equals("@0")) {
                        buttonDrawable = R.drawable.button_primary_color_bg_design1;
                    } else {
                        buttonDrawable = R.drawable.button_low_contrast_color_bg;
                    }
                    btnOK.setBackgroundResource(buttonDrawable);
                    tvTitle.setText(Html.fromHtml(title));
                    btnOK.setOnClickListener(new ConfirmClickListener(rewardActivity, holder, rewardItem, i));
                    btnCancel.setOnClickListener(new CancelClickListener(rewardActivity, holder));
                    // Shown last, after every view, text and listener is in place.
                    rewardActivity.dialog.show();
                }
            }
        } catch (Throwable t) {
            // Every throwable leaves through rethrow unchanged, so checked exceptions from the
            // reflective calls need no throws clause.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original object is thrown; the return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
