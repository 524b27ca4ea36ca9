package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.util.ArrayList;
import java.util.List;

/**
 * This screen handles choosing an item. The quantity buttons, the checks on modifier selections,
 * adding to a basket or an existing order, and collecting combo items are all dispatched from
 * onClick.
 */
public class MenuActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, ActionHandler {
    public EditText commentField;
    private List<ModifierGroup> selectedCategories;
    public PreferenceStore preferences;
    private DeliveryAddress deliveryAddress;
    private java.lang.Object target;
    private ResultPayload resultPayload;
    public ProductRecord productRecord;
    private SearchPayload searchPayload;
    private List<OrderItem> orderItems;
    public TextView quantityText;
    private int maxQuantity;
    private int quantity;
    private int quantityStep;
    /**
     * In the quantity buttons these two bounds apply only when they are positive, and only when
     * useLongQuantity is set.
     */
    private long maxQuantityOverride;
    private long minQuantity;
    private Place firstSection;
    private Place secondSection;
    private Place primarySection;
    private java.lang.String menuId;
    private Button primaryButton;
    private TextView alcoholAlert;
    private long orderKey;
    private long menuKey;
    private boolean buyNowFlag;
    private boolean shortcutEnabled;
    /**
     * Static, so it is shared by every instance. It chooses between firstSection and secondSection
     * modifiers after a quantity change.
     */
    private static boolean showPrompt;
    /**
     * Static, so its value outlives a single screen. While it is true, the add-to-order gate lets
     * the item through without validation.
     */
    private static boolean needsRefresh;
    private static TextView headerTitle;
    private CateringModifiersAdapter modifiersAdapter;
    private ModifierGroupAdapter modifierGroupAdapter;
    private ArrayList<ModifierGroup> categories;
    public EditText recipientField;
    private boolean finishOnHome = false;
    private java.lang.String logoText = "";
    private boolean useLongQuantity = false;
    /**
     * Set to a request name just before an existing-order call is made.
     */
    private java.lang.String checkableTag = "";
    TextView summaryText;
    private boolean validateOnUpdate = false;
    private boolean needsPrepare = false;
    private boolean addToOrderPending = false;

    /**
     * A span that changes only how the text is drawn: no underline, in the navigation bar text
     * colour. Its click handler does nothing.
     */
    public static class ActivityLinkSpan extends ClickableSpan {
        private boolean underlined;
        Activity hostActivity;

        public ActivityLinkSpan(Activity activity) {
            underlined = false;
            hostActivity = activity;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setUnderlineText(underlined);
            textPaint.setColor(hostActivity.getResources().getColor(R.color.theme_one_color_navigation_bar_text));
        }

        @Override
        public void onClick(View widget) {
        }
    }

    /**
     * Clears focus from the current view of the enclosing activity when the user starts dragging
     * the list.
     */
    public final class ScrollListener implements AbsListView.OnScrollListener {
        private MenuActivity activity;

        protected ScrollListener() {
            activity = MenuActivity.this;
        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {
            // State 1 is AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL. Flings and the
            // idle state leave focus alone.
            if (1 == scrollState) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
            }
        }
    }

    /**
     * Dispatches on the tapped view's id. Each branch carries out at most one action and then
     * returns or ends.
     */
    @Override
    public void onClick(View view) {
        // Failures of the reflective helper calls are passed on unchecked.
        try {
            int id = view.getId();
            if (id == R.id.slideMenuImageView) {
                onBackPressed();
                return;
            }
            if (id != R.id.slideMenuCartImageView) {
                if (id == R.id.slideMenuHomeImageView) {
                    if (finishOnHome) {
                        onBackPressed();
                        // This closes the current screen and then the instance held in
                        // CategoryActivity.currentActivity. That static reference must not be null
                        // whenever finishOnHome is set.
                        CategoryActivity.currentActivity.finish();
                        return;
                    }
                    try {
                        java.lang.Object[] args = {this};
                        ((java.lang.Class) RunageInit.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
                                TextUtils.indexOf("", "", 0, 0) + 42, TextUtils.getOffsetAfter("", 0) + 5))
                                .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        // The reflective invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing the cause brings out the original
                        // exception. When there is no cause, for example when the method cannot be
                        // found, the reflection error itself is thrown. Every helper call below
                        // handles failures in this same way.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (id == R.id.minusButtonImageView) {
                    if (useLongQuantity) {
                        // In long-quantity mode the lower bound is minQuantity when it is
                        // positive, and quantityStep otherwise. Nothing is shown when the bound is
                        // reached. For example, with minQuantity 0 and step 2, "4" becomes "2",
                        // and "2" stays as it is. Text that is not an integer makes parseInt throw
                        // NumberFormatException, which leaves onClick unchecked.
                        long currentQuantity = quantity = Integer.parseInt(quantityText.getText().toString());
                        long minimum = this.minQuantity;
                        if (currentQuantity > (minimum <= 0L ? this.quantityStep : minimum)) {
                            int newQuantity = quantity - this.quantityStep;
                            quantityText.setText(java.lang.String.valueOf(newQuantity));
                            TextView label = quantityText;
                            // The description is the quantity title string with the new number
                            // appended. It goes to the helper together with the quantity label.
                            java.lang.String description = new StringBuilder()
                                    .append(getResources()
                                    .getString(R.string.item_quantity_screen_quantity_chosen_quantity_title_ada_text))
                                    .append(java.lang.String.valueOf(newQuantity)).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = label;
                                ((java.lang.Class) RunageInit.loadClass((char) (21900 - TextUtils.lastIndexOf("", '0', 0)),
                                        46 - ImageFormat.getBitsPerPixel(0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        // In the normal mode the floor is the step itself. For example, with step
                        // 1, "3" becomes "2", while "1" stays and shows the toast. Toast duration
                        // 0 is Toast.LENGTH_SHORT.
                        int parseInt = Integer.parseInt(quantityText.getText().toString());
                        quantity = parseInt;
                        int step = this.quantityStep;
                        if (parseInt > step) {
                            int newQuantity = parseInt - step;
                            quantityText.setText(Integer.toString(newQuantity));
                            TextView label = quantityText;
                            java.lang.String description = new StringBuilder()
                                    .append(getResources()
                                    .getString(R.string.item_quantity_screen_quantity_chosen_quantity_title_ada_text))
                                    .append(java.lang.String.valueOf(newQuantity)).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = label;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char keyChar = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 21901);
                                int start = TextUtils.lastIndexOf("", '0', 0, 0) + 48;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // The text says "1" whatever quantityStep is. Duration 0 is
                            // Toast.LENGTH_SHORT.
                            Toast.makeText(getApplicationContext(), "Minimum 1 quantity is limit", 0).show();
                        }
                    }
                    // updateQuantity gets the shown text whether or not it changed, so a tap at
                    // the bound still passes the current value on.
                    updateQuantity(quantityText.getText().toString());
                    Place section = this.primarySection;
                    // A primary section whose first group is named "group quantity" (any case) is
                    // refreshed through the group adapter instead of the modifiers adapter. The
                    // size check keeps get(0) from failing on an empty group list.
                    if (section != null && section.groups.size() > 0
                            && this.primarySection.groups.get(0).name.equalsIgnoreCase("group quantity")) {
                        applyGroupQuantity();
                        modifierGroupAdapter.notifyDataSetChanged();
                        return;
                    }
                    Place section1 = this.primarySection;
                    if (section1 != null && section1.modifiers.size() > 0) {
                        // The static showPrompt flag chooses whose modifiers the adapter shows.
                        // The list is swapped before notifyDataSetChanged so that the redraw uses
                        // the new list.
                        if (showPrompt) {
                            modifiersAdapter.modifiers = firstSection.modifiers;
                            modifiersAdapter.notifyDataSetChanged();
                        } else {
                            modifiersAdapter.modifiers = secondSection.modifiers;
                            modifiersAdapter.notifyDataSetChanged();
                        }
                        // needsRefresh is cleared after a quantity change. While it is false and a
                        // modifiers adapter exists, the add-to-order buttons stop with the
                        // "minimum 1 option" message.
                        needsRefresh = false;
                        refreshSummary();
                        return;
                    }
                } else if (id == R.id.plusButtonImageView) {
                    if (useLongQuantity) {
                        long currentQuantity = quantity = Integer.parseInt(quantityText.getText().toString());
                        long maximum = this.maxQuantityOverride;
                        // In long-quantity mode the upper bound is maxQuantityOverride when it is
                        // positive, and maxQuantity otherwise. For example, with override 0,
                        // maxQuantity 10 and step 1, "9" becomes "10", and "10" stays without a
                        // message.
                        if (currentQuantity < (maximum <= 0L ? maxQuantity : maximum)) {
                            int newQuantity = quantity + this.quantityStep;
                            quantityText.setText(java.lang.String.valueOf(newQuantity));
                            TextView label = quantityText;
                            java.lang.String description = new StringBuilder()
                                    .append(getResources()
                                    .getString(R.string.item_quantity_screen_quantity_chosen_quantity_title_ada_text))
                                    .append(java.lang.String.valueOf(newQuantity)).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = label;
                                char keyChar = (char) (21901 - TextUtils.getCapsMode("", 0, 0));
                                int start = 47 - View.resolveSizeAndState(0, 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        int parseInt = Integer.parseInt(quantityText.getText().toString());
                        quantity = parseInt;
                        // The normal mode checks against maxQuantity alone. maxQuantityOverride
                        // plays no part here.
                        if (parseInt < maxQuantity) {
                            int newQuantity = parseInt + this.quantityStep;
                            quantityText.setText(Integer.toString(newQuantity));
                            TextView label = quantityText;
                            java.lang.String description = new StringBuilder()
                                    .append(getResources()
                                    .getString(R.string.item_quantity_screen_quantity_chosen_quantity_title_ada_text))
                                    .append(java.lang.String.valueOf(newQuantity)).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = label;
                                char keyChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21901);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((java.lang.Class) RunageInit.loadClass(keyChar,
                                        47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        TextUtils.indexOf("", "") + 5))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // At the limit the unchanged value is written back and its description
                            // is passed on again. After that the toast names maxQuantity.
                            quantityText.setText(Integer.toString(parseInt));
                            TextView label = quantityText;
                            java.lang.String description = new StringBuilder()
                                    .append(getResources()
                                    .getString(R.string.item_quantity_screen_quantity_chosen_quantity_title_ada_text))
                                    .append(java.lang.String.valueOf(quantity)).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = label;
                                ((java.lang.Class) RunageInit.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21901),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 47,
                                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Toast.makeText(getApplicationContext(),
                                    new StringBuilder().append("Maximum ").append(maxQuantity)
                                    .append(" quantity is limit").toString(), 0).show();
                        }
                    }
                    updateQuantity(quantityText.getText().toString());
                    Place section = this.primarySection;
                    if (section != null && section.groups.size() > 0
                            && this.primarySection.groups.get(0).name.equalsIgnoreCase("group quantity")) {
                        applyGroupQuantity();
                        // On the plus path the group adapter's refresh() runs before it is
                        // notified.
                        modifierGroupAdapter.refresh();
                        modifierGroupAdapter.notifyDataSetChanged();
                        return;
                    }
                    Place section1 = this.primarySection;
                    if (section1 != null && section1.modifiers.size() > 0) {
                        if (showPrompt) {
                            modifiersAdapter.modifiers = firstSection.modifiers;
                            modifiersAdapter.notifyDataSetChanged();
                        } else {
                            modifiersAdapter.modifiers = secondSection.modifiers;
                            modifiersAdapter.notifyDataSetChanged();
                        }
                        needsRefresh = false;
                        refreshSummary();
                        return;
                    }
                } else {
                    // This is the fallback count shown in selection messages when a group has no
                    // usable minimum.
                    java.lang.String defaultCount = "1";
                    if (id == R.id.updateButtonTextView) {
                        // The update button does nothing at all unless validateOnUpdate is set.
                        if (validateOnUpdate) {
                            updateQuantity(quantityText.getText().toString());
                            setSpecialInstructions(commentField.getText().toString().trim());
                            // Its result only decides whether saveModifierGroups runs. The range
                            // checks below run even when nothing is selected.
                            boolean hasSelections = collectSelections();
                            // This is always true here, because this branch is only reached for
                            // updateButtonTextView.
                            buyNowFlag = id == R.id.updateButtonTextView;
                            ModifierGroup belowMinimum = findGroupBelowMinimum();
                            ModifierGroup outOfRange = findGroupOutOfRange();
                            // The below-minimum check comes first, so when one group is below its
                            // minimum and another is out of range, only the minimum message is
                            // shown. Each tap shows at most one message.
                            if (belowMinimum == null) {
                                if (outOfRange == null) {
                                    if (hasSelections) {
                                        saveModifierGroups(categories);
                                    }
                                    MenuItem2 selectedItem = getSelectedItem();
                                    DeliveryAddress address = this.deliveryAddress;
                                    // itemId is copied only when both the address and a selected
                                    // item exist. Otherwise the address keeps its previous itemId.
                                    if (address != null && selectedItem != null) {
                                        address.itemId = selectedItem.id;
                                    }
                                    prepareBasketItem();
                                    try {
                                        ((java.lang.Class) RunageInit.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                                TextUtils.getOffsetBefore("", 0) + 17,
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 5))
                                                .getMethod("read", null).invoke(null, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The ordering mode is switched to OPENDINING before the
                                    // order-id check below, and both outcomes of that check use
                                    // it.
                                    ActivityState.OrderingMode orderingMode = ActivityState.OrderingMode.OPENDINING;
                                    try {
                                        java.lang.Object[] args = {orderingMode};
                                        char keyChar = (char) TextUtils.indexOf("", "", 0);
                                        int start = 16 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                                5 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                ActivityState.OrderingMode.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // If the gateway already holds a non-empty order id, the item
                                    // goes to the existing-order call with the location id and the
                                    // saved email. Otherwise the basket call is made with the
                                    // delivery address, the stored BasketID and the search token.
                                    if (((PaymentGateway) ((java.lang.Class) RunageInit.loadClass((char) (View.resolveSize(0, 0) + 21901),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47,
                                            Gravity.getAbsoluteGravity(0, 0) + 5))
                                            .getField("setHideOnContentScrollEnabled").get(null)).getOrderId()
                                            != null && !TextUtils.isEmpty(((PaymentGateway) ((java.lang.Class) RunageInit.loadClass((char) (21901
                                            - (ViewConfiguration.getWindowTouchSlop() >> 8)), 47 - Color.green(0),
                                            5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getField("setHideOnContentScrollEnabled").get(null)).getOrderId())) {
                                        // The tag is set before the call, so anything the call
                                        // triggers already sees the new value.
                                        this.checkableTag = "put_update_basket_item_open_dining_tag";
                                        java.lang.Object receiver = target;
                                        java.lang.String locationId = ((PaymentGateway) ((java.lang.Class) RunageInit.loadClass((char) (View.MeasureSpec.getMode(0)
                                                + 21901), 47 - (ViewConfiguration.getTouchSlop() >> 8),
                                                5 - TextUtils.indexOf("", "")))
                                                .getField("setHideOnContentScrollEnabled").get(null)).getLocation().getId();
                                        // If no email has been stored, an empty string is passed
                                        // on.
                                        java.lang.String email = preferences.sharedPreferences.getString("emailaddress",
                                                "");
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = email;
                                            args[0] = locationId;
                                            ((java.lang.Class) RunageInit.loadClass((char) (View.resolveSize(0, 0) + 39692),
                                                    22 - TextUtils.getOffsetBefore("", 0),
                                                    Drawable.resolveOpacity(0, 0) + 5))
                                                    .getMethod("ComponentActivity$3", java.lang.String.class,
                                                    java.lang.String.class).invoke(receiver, args);
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    java.lang.Object receiver = target;
                                    DeliveryAddress address1 = this.deliveryAddress;
                                    // If no basket id has been stored, an empty string is sent.
                                    java.lang.String basketId = preferences.sharedPreferences.getString("BasketID",
                                            "");
                                    // searchPayload is read here without a null check, so it must
                                    // be set before this path runs.
                                    java.lang.String token = searchPayload.token;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = token;
                                        args[1] = basketId;
                                        args[0] = address1;
                                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                        ((java.lang.Class) RunageInit.loadClass((char) ((elapsedRealtime < 0L ? -1
                                                : elapsedRealtime == 0L ? 0 : 1) + 39691),
                                                22 - TextUtils.getOffsetAfter("", 0),
                                                4 - TextUtils.lastIndexOf("", '0')))
                                                .getMethod("IconCompatParcelizer", DeliveryAddress.class, java.lang.String.class,
                                                java.lang.String.class).invoke(receiver, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // An empty minSelection falls back to "1". For example, min "",
                                // max "3" and name "Toppings" give "Please select between 1 and 3
                                // options for Toppings".
                                java.lang.String message = new StringBuilder().append("Please select between ")
                                        .append(!TextUtils.isEmpty(outOfRange.minSelection) ? outOfRange.minSelection : defaultCount)
                                        .append(" and ").append(outOfRange.maxSelection)
                                        .append(" options for ").append(outOfRange.name).toString();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = message;
                                    args[0] = this;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    ((java.lang.Class) RunageInit.loadClass((char) (complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1), 41 - MotionEvent.axisFromString(""),
                                            4 - MotionEvent.axisFromString("")))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                            java.lang.String.class).invoke(null, args);
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // A minSelection that is empty or the literal text "null" (any case)
                            // falls back to "1". For example, min "2" and name "Sauce" give
                            // "Please select minimum 2 options for Sauce".
                            java.lang.String message = new StringBuilder().append("Please select minimum ")
                                    .append(!TextUtils.isEmpty(belowMinimum.minSelection)
                                    && !belowMinimum.minSelection.equalsIgnoreCase("null") ? belowMinimum.minSelection : defaultCount)
                                    .append(" options for ").append(belowMinimum.name).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = message;
                                args[0] = this;
                                ((java.lang.Class) RunageInit.loadClass((char) (48 - android.text.AndroidCharacter.getMirror('0')),
                                        TextUtils.indexOf("", "", 0) + 42, 5 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        java.lang.String.class).invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (id != R.id.buyNowButtonTextView
                            && id != R.id.addItemButtonTextView) {
                        if (id == R.id.addToOrderButton) {
                            // addToOrderButton clears addToOrderPending, while orderNowButton sets
                            // it. Apart from that, both go through the same gate below.
                            addToOrderPending = false;
                            // The gate works in this order. With no adapters and no pending
                            // refresh, the item is added at once. A pending refresh adds it
                            // without validation. An existing modifiers adapter stops with a
                            // message. Otherwise validateSelections decides, and a failed check
                            // simply ends the tap.
                            if (modifiersAdapter == null && modifierGroupAdapter == null && !needsRefresh) {
                                addToOrder();
                                return;
                            }
                            if (needsRefresh) {
                                addToOrder();
                                return;
                            }
                            if (modifiersAdapter != null) {
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = "Please select minimum 1 option in Menu Item";
                                    args[0] = this;
                                    char keyChar = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    ((java.lang.Class) RunageInit.loadClass(keyChar,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 42, 5 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                            java.lang.String.class).invoke(null, args);
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            if (validateSelections()) {
                                addToOrder();
                                return;
                            }
                        } else {
                            if (id == R.id.alocoholContentAlertTextView) {
                                // Visibility 8 is View.GONE, so the alert also gives up its space
                                // in the layout.
                                alcoholAlert.setVisibility(8);
                                try {
                                    java.lang.Object[] args = {this};
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    ((java.lang.Class) RunageInit.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                            42 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                                            .getMethod("write", Activity.class).invoke(null, args);
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Any id not matched above, other than orderNowButton and
                            // comboAddItemButtonTextView, falls through to the read, MM-mode and
                            // addToOrder sequence after this block.
                            if (id != R.id.orderNowButton) {
                                if (id == R.id.comboAddItemButtonTextView) {
                                    boolean loggedIn;
                                    try {
                                        java.lang.Object[] args = {this};
                                        loggedIn = (Boolean) ((java.lang.Class) RunageInit.loadClass((char) View.resolveSize(0,
                                                0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42,
                                                Color.blue(0) + 5))
                                                .getMethod("MediaBrowserCompat$MediaItem", Context.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The login check is a Boolean returned by the helper and
                                    // unboxed here. When it is false, the block after this if runs
                                    // instead.
                                    if (loggedIn) {
                                        setSpecialInstructions(commentField.getText()
                                                .toString().trim());
                                        // Combo items are always recorded with quantity "1",
                                        // whatever the quantity field shows.
                                        updateQuantity("1");
                                        collectSelections();
                                        ModifierGroup belowMinimum = findGroupBelowMinimum();
                                        ModifierGroup outOfRange = findGroupOutOfRange();
                                        if (belowMinimum == null) {
                                            if (outOfRange == null) {
                                                MenuItem2 selectedItem = getSelectedItem();
                                                DeliveryAddress address = this.deliveryAddress;
                                                if (address != null && selectedItem != null) {
                                                    address.itemId = selectedItem.id;
                                                }
                                                // Options are gathered group by group in the order
                                                // of categories, and within each group in option
                                                // order.
                                                List<Order.OrderItemOption> selectedOptions = new ArrayList<>();
                                                java.lang.String sizeId = "";
                                                for (ModifierGroup group : categories) {
                                                    for (MenuItem2 option : group.options) {
                                                        double price = option.price;
                                                        java.lang.String value;
                                                        java.lang.String quantityItemId;
                                                        java.lang.String mode;
                                                        java.lang.String portion;
                                                        java.lang.String groupName;
                                                        java.lang.String placement;
                                                        // Works out the option's fields from the kind of group it belongs to.
                                                        resolve: {
                                                            // Size options never become order options, because
                                                            // value stays empty. The id of a selected size goes
                                                            // into sizeId instead, and if several sizes are
                                                            // selected the last one in the list wins.
                                                            if (group.name.equalsIgnoreCase("Size")) {
                                                                // A default option with an empty selected state is
                                                                // marked "true" here. This changes the option object
                                                                // itself, so the choice is still there the next time
                                                                // the groups are read.
                                                                if (option.isDefault
                                                                        && TextUtils.isEmpty(option.selected)) {
                                                                    option.selected = "true";
                                                                }
                                                                if (option.selected.equalsIgnoreCase("true")) {
                                                                    sizeId = option.id;
                                                                }
                                                                value = "";
                                                                groupName = "";
                                                            } else {
                                                                // In quantityEnabled groups the option's count is
                                                                // the value. A count of zero or less leaves the
                                                                // value empty, so that option is dropped below.
                                                                if (group.mode.equalsIgnoreCase("quantityEnabled")) {
                                                                    groupName = group.name;
                                                                    quantityItemId = option.id;
                                                                    if (option.quantity > 0) {
                                                                        value = java.lang.String.valueOf(option.quantity);
                                                                        mode = "quantityEnabled";
                                                                        portion = "";
                                                                    } else {
                                                                        value = "";
                                                                        mode = "quantityEnabled";
                                                                        portion = "";
                                                                    }
                                                                    placement = "";
                                                                    break resolve;
                                                                }
                                                                // With no side, the value is the option id only when
                                                                // the option is selected. The placement name is
                                                                // looked up in group.placements at placementIndex,
                                                                // and only when that index is zero or more and the
                                                                // option is selected. A negative index means no
                                                                // placement.
                                                                if (TextUtils.isEmpty(option.side)) {
                                                                    groupName = group.name;
                                                                    if (option.isDefault
                                                                            && TextUtils.isEmpty(option.selected)) {
                                                                        option.selected = "true";
                                                                    }
                                                                    value = option.selected.equalsIgnoreCase("true")
                                                                            ? option.id : "";
                                                                    if (option.placementIndex >= 0) {
                                                                        if (option.isDefault
                                                                                && TextUtils.isEmpty(option.selected)) {
                                                                            option.selected = "true";
                                                                        }
                                                                        if (option.selected.equalsIgnoreCase("true")) {
                                                                            placement = group.placements.entries.get(option.placementIndex).name;
                                                                        } else {
                                                                            placement = "";
                                                                        }
                                                                    } else {
                                                                        placement = "";
                                                                    }
                                                                    mode = "";
                                                                    quantityItemId = "";
                                                                    portion = "";
                                                                    break resolve;
                                                                }
                                                                // An option with a side is always sent with its id,
                                                                // whatever its selected state. A side of "whole"
                                                                // (any case) is reported under the group name. Any
                                                                // other side, for example "left", becomes the
                                                                // groupName itself.
                                                                groupName = option.side;
                                                                value = option.id;
                                                                if (groupName.equalsIgnoreCase("whole")) {
                                                                    groupName = group.name;
                                                                }
                                                                // Portion is sent only for groups with usesPortion.
                                                                // Other sided options fall through to the shared
                                                                // reset below with an empty portion.
                                                                if (group.usesPortion) {
                                                                    portion = option.portion;
                                                                    mode = "";
                                                                    quantityItemId = "";
                                                                    placement = "";
                                                                    break resolve;
                                                                }
                                                            }
                                                            // This reset is reached by Size options and by sided
                                                            // options in groups without portions. Java needs
                                                            // every one of these locals definitely assigned
                                                            // after the labeled block, and the paths that did
                                                            // not break out have left some of them unset.
                                                            mode = "";
                                                            portion = "";
                                                            quantityItemId = "";
                                                            placement = "";
                                                        }
                                                        // Only options whose value came out non-empty are
                                                        // added to the order.
                                                        if (!value.isEmpty()) {
                                                            Order.OrderItemOption orderItemOption = new Order.OrderItemOption();
                                                            orderItemOption.groupName = groupName;
                                                            orderItemOption.quantityItemId = quantityItemId;
                                                            orderItemOption.value = value;
                                                            orderItemOption.placement = placement;
                                                            orderItemOption.portion = portion;
                                                            orderItemOption.mode = mode;
                                                            orderItemOption.price = price;
                                                            selectedOptions.add(orderItemOption);
                                                            // For a group that does not allow multiple choices,
                                                            // the first option that produced a value ends the
                                                            // scan of that group. For example, with options A
                                                            // (not selected) and B (selected) followed by C
                                                            // (selected), A is skipped, B is added, and C is
                                                            // never looked at.
                                                            if (!group.allowsMultiple) {
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                                Order order = new Order();
                                                order.key = orderKey;
                                                order.menuKey = menuKey;
                                                order.comboId = ComboItemQuantityActivity.currentComboId;
                                                order.menuId = menuId;
                                                order.label = logoText;
                                                order.sizeId = sizeId;
                                                order.options = selectedOptions;
                                                // The comment is trimmed, so surrounding whitespace
                                                // never reaches the order.
                                                order.comment = commentField.getText().toString()
                                                        .trim();
                                                // Only the first order with this key is removed, and
                                                // the loop stops right after remove(), because going
                                                // on with a for-each loop over a standard java.util
                                                // list after remove() throws
                                                // ConcurrentModificationException. The new order is
                                                // then added at the end, so an edited combo item
                                                // replaces its earlier entry instead of being listed
                                                // twice.
                                                for (Order existing : ComboItemQuantityActivity.comboOrders) {
                                                    if (existing.key == orderKey) {
                                                        ComboItemQuantityActivity.comboOrders.remove(existing);
                                                        break;
                                                    }
                                                }
                                                ComboItemQuantityActivity.comboOrders.add(order);
                                                // This flag is raised only after the list has been
                                                // updated, just before the screen closes.
                                                ComboItemQuantityActivity.ordersChanged = true;
                                                finish();
                                                return;
                                            }
                                            java.lang.String message = new StringBuilder().append("Please select between ")
                                                    .append(!TextUtils.isEmpty(outOfRange.minSelection) ? outOfRange.minSelection
                                                    : defaultCount).append(" and ")
                                                    .append(outOfRange.maxSelection)
                                                    .append(" options for ").append(outOfRange.name)
                                                    .toString();
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = message;
                                                args[0] = this;
                                                char keyChar = (char) View.MeasureSpec.getMode(0);
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                ((java.lang.Class) RunageInit.loadClass(keyChar,
                                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                                                        Color.alpha(0) + 5))
                                                        .getMethod("MediaBrowserCompat$SearchResultReceiver",
                                                        Context.class, java.lang.String.class).invoke(null, args);
                                                return;
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                        java.lang.String message = new StringBuilder().append("Please select minimum ")
                                                .append(!TextUtils.isEmpty(belowMinimum.minSelection)
                                                && !belowMinimum.minSelection.equalsIgnoreCase("null") ? belowMinimum.minSelection : defaultCount)
                                                .append(" options for ").append(belowMinimum.name)
                                                .toString();
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = message;
                                            args[0] = this;
                                            ((java.lang.Class) RunageInit.loadClass((char) (android.os.Process.myPid() >> 22),
                                                    41 - android.os.Process.getGidForName(""),
                                                    (ViewConfiguration.getTouchSlop() >> 8) + 5))
                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                    java.lang.String.class).invoke(null, args);
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    // When not logged in, the helper receives only this activity,
                                    // and the tap ends there.
                                    try {
                                        java.lang.Object[] args = {this};
                                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                        float minVolume = AudioTrack.getMinVolume();
                                        ((java.lang.Class) RunageInit.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                                42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                4 - TextUtils.indexOf("", '0', 0, 0)))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                                .invoke(null, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                try {
                                    char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((java.lang.Class) RunageInit.loadClass(keyChar,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16,
                                            5 - TextUtils.getOffsetAfter("", 0))).getMethod("read", null)
                                            .invoke(null, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                ActivityState.OrderingMode orderingMode = ActivityState.OrderingMode.MM;
                                boolean isBuyNow;
                                try {
                                    java.lang.Object[] args = {orderingMode};
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    ((java.lang.Class) RunageInit.loadClass((char) (complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1), KeyEvent.getDeadChar(0, 0) + 17,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 6))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            ActivityState.OrderingMode.class).invoke(null, args);
                                    // This is always false. Taps on buyNowButtonTextView go to the
                                    // other branch, so every tap that arrives here clears
                                    // buyNowFlag before addToOrder runs.
                                    isBuyNow = id == R.id.buyNowButtonTextView;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                buyNowFlag = isBuyNow;
                                addToOrder();
                                return;
                            }
                            // orderNowButton marks an add as pending and then goes through the
                            // same gate as addToOrderButton.
                            addToOrderPending = true;
                            if (modifiersAdapter == null && modifierGroupAdapter == null && !needsRefresh) {
                                addToOrder();
                                return;
                            }
                            if (needsRefresh) {
                                addToOrder();
                                return;
                            }
                            if (modifiersAdapter != null) {
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = "Please select minimum 1 option in Menu Item";
                                    args[0] = this;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((java.lang.Class) RunageInit.loadClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            42 - View.resolveSizeAndState(0, 0, 0),
                                            TextUtils.getOffsetBefore("", 0) + 5))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                            java.lang.String.class).invoke(null, args);
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            if (validateSelections()) {
                                addToOrder();
                                return;
                            }
                        }
                    } else {
                        if (id == R.id.buyNowButtonTextView) {
                            // The two buttons each pass their own action string, the fixed value 3
                            // and the button's text to the helper. "clicked" and "label" are used
                            // when either string is null.
                            java.lang.String action = getResources()
                                    .getString(R.string.buy_now_action);
                            java.lang.String buttonText = primaryButton.getText().toString();
                            java.lang.String actionName = action == null ? "clicked" : action;
                            try {
                                java.lang.String labelText = buttonText == null ? "label" : buttonText;
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = labelText;
                                args[2] = actionName;
                                args[1] = 3;
                                args[0] = this;
                                ((java.lang.Class) RunageInit.loadClass((char) (View.combineMeasuredStates(0, 0) + 21901),
                                        TextUtils.indexOf("", "", 0, 0) + 47,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5))
                                        .getMethod("write", Activity.class, int.class, java.lang.String.class,
                                        java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            java.lang.String action = getResources()
                                    .getString(R.string.add_to_basket_action);
                            java.lang.String buttonText = primaryButton.getText().toString();
                            java.lang.String actionName = action == null ? "clicked" : action;
                            try {
                                java.lang.String labelText = buttonText == null ? "label" : buttonText;
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = labelText;
                                args[2] = actionName;
                                args[1] = 3;
                                args[0] = this;
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                ((java.lang.Class) RunageInit.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 21900),
                                        47 - (ViewConfiguration.getTapTimeout() >> 16),
                                        5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("write", Activity.class, int.class, java.lang.String.class,
                                        java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The login check comes after the tap has been passed to the helper, so
                        // that call happens even for users who are not logged in.
                        boolean loggedIn;
                        try {
                            java.lang.Object[] args = {this};
                            loggedIn = (Boolean) ((java.lang.Class) RunageInit.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                                    42 - View.combineMeasuredStates(0, 0), 4 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (loggedIn) {
                            if (useLongQuantity) {
                                updateQuantity(quantityText.getText().toString());
                                // The recipient is stored with commit(), which writes
                                // synchronously before the validation and submission below.
                                java.lang.String recipient = recipientField.getText().toString().trim();
                                preferences.sharedPreferences.edit()
                                        .putString("recipient", recipient).commit();
                                boolean hasSelections = collectSelections();
                                setSpecialInstructions(commentField.getText().toString()
                                        .trim());
                                ModifierGroup belowMinimum = findGroupBelowMinimum();
                                ModifierGroup outOfRange = findGroupOutOfRange();
                                buyNowFlag = id == R.id.buyNowButtonTextView;
                                if (belowMinimum != null) {
                                    // The specific messages need minSelection, maxCount and
                                    // requiredCount all to be non-null. Otherwise the generic
                                    // minimum message further down is used.
                                    if (belowMinimum.minSelection != null && belowMinimum.maxCount != null
                                            && belowMinimum.requiredCount != null) {
                                        // When the maximum equals the required count (string
                                        // compare, any case), an exact number is asked for. For
                                        // example, "2" and "2" with name "Sides" give "Please
                                        // select 2 Sides". When they differ, "Please select up to"
                                        // with maxCount is shown.
                                        if (belowMinimum.maxCount.equalsIgnoreCase(belowMinimum.requiredCount)) {
                                            java.lang.String message = new StringBuilder().append("Please select ")
                                                    .append(belowMinimum.requiredCount).append(" ")
                                                    .append(belowMinimum.name).toString();
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = message;
                                                args[0] = this;
                                                ((java.lang.Class) RunageInit.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                                        42 - (android.os.Process.myPid() >> 22),
                                                        5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                        .getMethod("MediaBrowserCompat$SearchResultReceiver",
                                                        Context.class, java.lang.String.class).invoke(null, args);
                                                return;
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                        java.lang.String message = new StringBuilder().append("Please select up to ")
                                                .append(belowMinimum.maxCount).append(" ")
                                                .append(belowMinimum.name).toString();
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = message;
                                            args[0] = this;
                                            ((java.lang.Class) RunageInit.loadClass((char) View.getDefaultSize(0, 0),
                                                    TextUtils.getOffsetAfter("", 0) + 42,
                                                    TextUtils.indexOf("", "", 0, 0) + 5))
                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                    java.lang.String.class).invoke(null, args);
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    java.lang.String message = new StringBuilder().append("Please select minimum ")
                                            .append(!TextUtils.isEmpty(belowMinimum.minSelection)
                                            && !belowMinimum.minSelection.equalsIgnoreCase("null") ? belowMinimum.minSelection : defaultCount)
                                            .append(" options for ").append(belowMinimum.name)
                                            .toString();
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = message;
                                        args[0] = this;
                                        ((java.lang.Class) RunageInit.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                >> 24), 41 - TextUtils.lastIndexOf("", '0'),
                                                View.MeasureSpec.getSize(0) + 5))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                java.lang.String.class).invoke(null, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                if (outOfRange != null) {
                                    java.lang.String message = new StringBuilder().append("Please select between ")
                                            .append(!TextUtils.isEmpty(outOfRange.minSelection) ? outOfRange.minSelection : defaultCount)
                                            .append(" and ").append(outOfRange.maxSelection)
                                            .append(" options for ").append(outOfRange.name)
                                            .toString();
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = message;
                                        args[0] = this;
                                        char keyChar = (char) TextUtils.getOffsetBefore("", 0);
                                        int start = 42 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                                6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                java.lang.String.class).invoke(null, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // With no selections collected, this path ends without submitting
                                // anything.
                                if (hasSelections) {
                                    // The existing list is cleared and refilled, so any holder of
                                    // the same list sees the new items. A new list is made only
                                    // when none exists yet.
                                    List<OrderItem> currentItems = this.orderItems;
                                    if (currentItems == null) {
                                        this.orderItems = new ArrayList<>();
                                    } else {
                                        currentItems.clear();
                                    }
                                    List<ModifierGroup> groups = this.selectedCategories;
                                    List<OrderItem> items = this.orderItems;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = items;
                                        args[0] = groups;
                                        ((java.lang.Class) RunageInit.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                Color.argb(0, 0, 0, 0) + 42, 5 - KeyEvent.normalizeMetaState(0)))
                                                .getMethod("read", List.class, List.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // If no product id has been stored, an empty string is sent.
                                    submitOrderItems(preferences.sharedPreferences.getString("productid",
                                            ""), this.orderItems);
                                    return;
                                }
                            } else {
                                // Without long quantities, the is_open_dining_enabled resource
                                // flag picks the open-dining flow. Otherwise needsPrepare picks
                                // the MM flow.
                                if (getResources()
                                        .getBoolean(R.bool.is_open_dining_enabled)) {
                                    updateQuantity(quantityText.getText().toString());
                                    setSpecialInstructions(commentField.getText()
                                            .toString().trim());
                                    boolean hasSelections = collectSelections();
                                    buyNowFlag = id == R.id.buyNowButtonTextView;
                                    ModifierGroup belowMinimum = findGroupBelowMinimum();
                                    ModifierGroup outOfRange = findGroupOutOfRange();
                                    if (belowMinimum == null) {
                                        if (outOfRange == null) {
                                            if (hasSelections) {
                                                saveModifierGroups(categories);
                                            }
                                            MenuItem2 selectedItem = getSelectedItem();
                                            DeliveryAddress address = this.deliveryAddress;
                                            if (address != null && selectedItem != null) {
                                                address.itemId = selectedItem.id;
                                            }
                                            prepareBasketItem();
                                            try {
                                                ((java.lang.Class) RunageInit.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0)
                                                        + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 17,
                                                        5 - TextUtils.getOffsetBefore("", 0))).getMethod("read", null)
                                                        .invoke(null, null);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            ActivityState.OrderingMode orderingMode = ActivityState.OrderingMode.OPENDINING;
                                            try {
                                                java.lang.Object[] args = {orderingMode};
                                                char keyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                ((java.lang.Class) RunageInit.loadClass(keyChar,
                                                        (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1) + 17,
                                                        (android.os.Process.myTid() >> 22) + 5))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        ActivityState.OrderingMode.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            if (((PaymentGateway) ((java.lang.Class) RunageInit.loadClass((char) ((ViewConfiguration.getEdgeSlop()
                                                    >> 16) + 21901),
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                                                    ImageFormat.getBitsPerPixel(0) + 6))
                                                    .getField("setHideOnContentScrollEnabled").get(null))
                                                    .getOrderId() != null
                                                    && !TextUtils.isEmpty(((PaymentGateway) ((java.lang.Class) RunageInit.loadClass((char) ((ViewConfiguration.getPressedStateDuration()
                                                    >> 16) + 21901),
                                                    47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    View.combineMeasuredStates(0, 0) + 5))
                                                    .getField("setHideOnContentScrollEnabled").get(null))
                                                    .getOrderId())) {
                                                // This tag differs from the one on the update
                                                // button, so the two existing-order requests can be
                                                // told apart.
                                                this.checkableTag = "add_item_to_existing_order_open_dining_tag";
                                                java.lang.Object receiver = target;
                                                java.lang.String locationId = ((PaymentGateway) ((java.lang.Class) RunageInit.loadClass((char) (21901
                                                        - Drawable.resolveOpacity(0, 0)),
                                                        46 - TextUtils.indexOf("", '0', 0, 0),
                                                        5 - Drawable.resolveOpacity(0, 0)))
                                                        .getField("setHideOnContentScrollEnabled").get(null)).getLocation()
                                                        .getId();
                                                java.lang.String email = preferences.sharedPreferences.getString("emailaddress",
                                                        "");
                                                try {
                                                    java.lang.Object[] args = new java.lang.Object[2];
                                                    args[1] = email;
                                                    args[0] = locationId;
                                                    ((java.lang.Class) RunageInit.loadClass((char) (TextUtils.getOffsetAfter("", 0)
                                                            + 39692), Color.rgb(0, 0, 0) + 16777238,
                                                            (android.os.Process.myPid() >> 22) + 5))
                                                            .getMethod("ComponentActivity$3", java.lang.String.class,
                                                            java.lang.String.class).invoke(receiver, args);
                                                    return;
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                            // Unlike the update button's basket call, this one
                                            // passes no search token.
                                            java.lang.Object receiver = target;
                                            DeliveryAddress address1 = this.deliveryAddress;
                                            java.lang.String basketId = preferences.sharedPreferences.getString("BasketID",
                                                    "");
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = basketId;
                                                args[0] = address1;
                                                char keyChar = (char) (39692 - View.combineMeasuredStates(0, 0));
                                                int start = KeyEvent.getDeadChar(0, 0) + 22;
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                        + 4))
                                                        .getMethod("IconCompatParcelizer", DeliveryAddress.class,
                                                        java.lang.String.class).invoke(receiver, args);
                                                return;
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                        java.lang.String message = new StringBuilder().append("Please select between ")
                                                .append(!TextUtils.isEmpty(outOfRange.minSelection) ? outOfRange.minSelection : defaultCount)
                                                .append(" and ").append(outOfRange.maxSelection)
                                                .append(" options for ").append(outOfRange.name)
                                                .toString();
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = message;
                                            args[0] = this;
                                            ((java.lang.Class) RunageInit.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                                    42 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    4 - TextUtils.indexOf("", '0')))
                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                    java.lang.String.class).invoke(null, args);
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    java.lang.String message = new StringBuilder().append("Please select minimum ")
                                            .append(!TextUtils.isEmpty(belowMinimum.minSelection)
                                            && !belowMinimum.minSelection.equalsIgnoreCase("null") ? belowMinimum.minSelection : defaultCount)
                                            .append(" options for ").append(belowMinimum.name)
                                            .toString();
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = message;
                                        args[0] = this;
                                        ((java.lang.Class) RunageInit.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                                42 - (ViewConfiguration.getTouchSlop() >> 8),
                                                KeyEvent.getDeadChar(0, 0) + 5))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                java.lang.String.class).invoke(null, args);
                                        return;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // If open dining is off and needsPrepare is false, the tap ends
                                // with no further action.
                                if (needsPrepare) {
                                    try {
                                        char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17;
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                                5 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("read", null)
                                                .invoke(null, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    ActivityState.OrderingMode orderingMode = ActivityState.OrderingMode.MM;
                                    try {
                                        java.lang.Object[] args = {orderingMode};
                                        char keyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        int start = View.MeasureSpec.getSize(0) + 17;
                                        float length = PointF.length(0.0F, 0.0F);
                                        ((java.lang.Class) RunageInit.loadClass(keyChar, start,
                                                5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                ActivityState.OrderingMode.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The quantity is stored after the mode has been switched to
                                    // MM and before the add-to-order gate below.
                                    updateQuantity(quantityText.getText().toString());
                                    buyNowFlag = id == R.id.buyNowButtonTextView;
                                    if (modifiersAdapter == null && modifierGroupAdapter == null
                                            && !needsRefresh) {
                                        addToOrder();
                                        return;
                                    }
                                    if (needsRefresh) {
                                        addToOrder();
                                        return;
                                    }
                                    if (modifiersAdapter != null) {
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = "Please select minimum 1 option in Menu Item";
                                            args[0] = this;
                                            ((java.lang.Class) RunageInit.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                    42 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                    5 - (ViewConfiguration.getTapTimeout() >> 16)))
                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                    java.lang.String.class).invoke(null, args);
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    if (validateSelections()) {
                                        addToOrder();
                                        return;
                                    }
                                }
                            }
                        } else {
                            // When not logged in, only the helper is called with this activity,
                            // and nothing is added.
                            try {
                                java.lang.Object[] args = {this};
                                ((java.lang.Class) RunageInit.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        42 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // All Throwables rethrown by the helper calls are passed on here without being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }
}
