/*
 * Shows a list of sale groups, followed by an optional number of promotion rows, as gift-card
 * items in a RecyclerView, all built from one shared item layout. getItemCount adds a positive
 * extraCount to the group count, and onBindViewHolder decides from the position whether to fill
 * the holder from a sale group's first item or from a promotion entry. Each bind sets styled text
 * and view visibility, then hands each view and a composed string to static methods that are
 * resolved by reflection through ClassTable. Edit and delete clicks are reported through
 * cardActionListener, which callers assign after construction.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class EGiftCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows come from this list first: position i binds saleGroups.get(i) for every i below its
     * size.
     */
    private List<SaleGroup> saleGroups;
    /**
     * Indexed by position minus saleGroups.size(). Extra rows at or past promotions.size() skip
     * all binding.
     */
    private List<PromotionItem> promotions;
    /**
     * Nullable. Only a value above zero adds rows. It is not checked against promotions.size(), so
     * it may count rows that have no promotion behind them.
     */
    private Integer extraCount;
    /**
     * Holds the promotion index from the most recent extra-row bind. It is overwritten on each
     * such bind and is shared by all holders.
     */
    private int extraPosition = 0;
    private Typeface titleTypeface;
    private Typeface priceTypeface;
    /**
     * Each card is given two tenths of this width, with integer division first: 1085 gives (1085 /
     * 10) * 2 = 216.
     */
    private int parentWidth;
    /**
     * Supplies resources for colors and strings, and is passed as the Context argument to the
     * reflective calls.
     */
    Activity activity;
    /**
     * When true, binding sets the edit and delete icons to GONE. No branch sets them visible
     * again.
     */
    private boolean readOnly;
    /**
     * Public field that callers assign. Both icon listeners call it with the delete flag and the
     * group's groupNumber.
     */
    public OnCardActionListener cardActionListener;

    public interface OnCardActionListener {
        /**
         * delete is true from the delete icon and false from the edit icon. saleGroup carries
         * SaleGroup.groupNumber.
         */
        void onCardAction(boolean delete, Integer saleGroup);
    }

    public EGiftCardAdapter(Activity activity, int parentWidth, List<SaleGroup> saleGroups,
                            List<PromotionItem> promotions,
                            Integer extraCount,
                            Typeface titleTypeface,
                            Typeface priceTypeface, boolean readOnly) {
        // Stores the lists by reference, so later changes to them show up in getItemCount and
        // binding.
        this.activity = activity;
        this.parentWidth = parentWidth;
        this.saleGroups = saleGroups;
        this.promotions = promotions;
        this.extraCount = extraCount;
        this.titleTypeface = titleTypeface;
        this.priceTypeface = priceTypeface;
        this.readOnly = readOnly;
    }

    @Override
    public int getItemCount() {
        // Three sale groups with extraCount 2 give 5 rows. A null, zero or negative extraCount
        // gives 3.
        return extraCount != null && extraCount > 0 ? saleGroups.size() + extraCount : saleGroups.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: sale-group rows and promotion rows inflate the same layout.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.egift_card_payment_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The container's layout params must be ContainerLayout.LayoutParams, or this cast throws.
        ContainerLayout.LayoutParams params = (ContainerLayout.LayoutParams) itemHolder.cardContainer.getLayoutParams();
        // Only the width is changed here. The params object is updated in place without a
        // requestLayout call.
        params.width = (parentWidth / 10) * 2;
        if (readOnly) {
            itemHolder.deleteIcon.setVisibility(View.GONE);
            itemHolder.editIcon.setVisibility(View.GONE);
        }
        // Sale-group row when the position falls inside saleGroups, or when there are no extras.
        // With 3 groups and 2 extras, positions 0 to 2 land here and positions 3 and 4 go to the
        // promotion branch.
        if (position < saleGroups.size() || (extraCount == null || extraCount <= 0)) {
            SaleGroup saleGroup = saleGroups.get(position);
            // Only the first sale item of a group is shown. A null saleItems list or a null first
            // item leaves the recycled holder as it was.
            if (saleGroup.saleItems != null) {
                SaleItem item = saleGroup.saleItems.get(0);
                if (item != null) {
                    // The quantity comes from item.width parsed as a float and rounded, so "2.0"
                    // gives 2. A non-numeric string throws NumberFormatException.
                    int count = Math.round(Float.parseFloat(item.width));
                    String quantity = count + " X ";
                    String name = item.name;
                    String price = "($" + item.price + ")";
                    String text = quantity + name;
                    // For quantity 2, name "Gift" and price 25, fullText is "2 X Gift ($25)". text
                    // covers the first 8 chars, price covers the last 5, and the space at index 8
                    // gets no span.
                    String fullText = text + " " + price;
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);

                    // Typefaces and colors for the title and the price, plus a smaller size for the price
                    spannableString.setSpan(new CustomTypefaceSpan("", titleTypeface), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // The price spans start at length minus price.length(), so they always cover
                    // exactly the "($...)" suffix at the end.
                    spannableString.setSpan(new CustomTypefaceSpan("", priceTypeface), spannableString.length() - price.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.background_color)), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.low_contrast_color)), spannableString.length() - price.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // AbsoluteSizeSpan with an int is in pixels, so the price is drawn at 35 px
                    // whatever the screen density.
                    spannableString.setSpan(new AbsoluteSizeSpan(35), spannableString.length() - price.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    itemHolder.title.setText(spannableString);
                    itemHolder.title.setVisibility(View.VISIBLE);
                    itemHolder.dateEditDeleteLayout.setVisibility(View.VISIBLE);

                    // A missing total price, recipient, date or discount sets its view INVISIBLE,
                    // which keeps its space in the layout.
                    if (item.totalPrice != null) {
                        String tPrice = "$" + item.totalPrice;
                        itemHolder.totalPrice.setText(tPrice);
                        itemHolder.totalPrice.setVisibility(View.VISIBLE);
                        String totalPriceText = activity.getResources().getString(R.string.ada_label_e_gift_total_price_of) + name + " is " + tPrice;
                        // The char key, offset and length are computed from platform calls and
                        // select a class in ClassTable. Its public static write method is then
                        // called with this view and the label text.
                        invokeStatic((char) (Long.signum(SystemClock.elapsedRealtime()) + 21900),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 48,
                                5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                "write", new Class<?>[]{View.class, String.class}, itemHolder.totalPrice, totalPriceText);
                    } else {
                        itemHolder.totalPrice.setVisibility(View.INVISIBLE);
                    }
                    if (item.recipientName != null) {
                        itemHolder.recipientName.setText(item.recipientName);
                        itemHolder.recipientName.setVisibility(View.VISIBLE);
                        String recipientText = activity.getResources().getString(R.string.ada_label_e_gift_recipient_name_hint) + " is " + item.recipientName;
                        invokeStatic((char) (21900 - TextUtils.indexOf("", '0', 0, 0)),
                                46 - TextUtils.lastIndexOf("", '0', 0),
                                4 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                                "write", new Class<?>[]{View.class, String.class}, itemHolder.recipientName, recipientText);
                    } else {
                        itemHolder.recipientName.setVisibility(View.INVISIBLE);
                    }
                    if (item.deliveryDate != null) {
                        String mDate = item.deliveryDate;
                        // The delivery date is expected as yyyy-MM-dd and is parsed with the
                        // English locale. On a ParseException date stays null, so the label shows
                        // only the resource text followed by a space.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        Date date = null;
                        try {
                            date = simpleDateFormat.parse(mDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String formattedDate = "";
                        if (date != null) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // This output format uses the default locale, so month names follow
                            // the device language while parsing stays English. The format is full
                            // month name, two-digit day and four-digit year.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
                            formattedDate = dateFormat.format(calendar.getTime());
                        }
                        String deliver = activity.getResources().getString(R.string.e_gift_card_cart_screen_delivery_date_text) + " " + formattedDate;
                        itemHolder.deliveryDate.setText(deliver);
                        itemHolder.deliveryDate.setVisibility(View.VISIBLE);
                        invokeStatic((char) (TextUtils.getTrimmedLength("") + 21901),
                                46 - TextUtils.indexOf("", '0', 0),
                                6 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                                "write", new Class<?>[]{View.class, String.class}, itemHolder.deliveryDate, deliver);
                    } else {
                        itemHolder.deliveryDate.setVisibility(View.INVISIBLE);
                    }
                    // Amount and code are both optional. The amount gets a "$" prefix and a
                    // trailing space, and the code goes in parentheses. With both null the view is
                    // still shown with empty text.
                    String discount = "";
                    if (item.discount != null) {
                        if (item.discount.amount != null) {
                            discount += "$" + item.discount.amount + " " + activity.getResources().getString(R.string.e_gift_card_card_screen_delivery_discount_text) + " ";
                        }
                        discount += item.discount.code != null ? "(" + item.discount.code + ")" : "";
                        itemHolder.discountText.setText(discount);
                        itemHolder.discountText.setVisibility(View.VISIBLE);
                        invokeStatic((char) (View.resolveSizeAndState(0, 0, 0) + 21901),
                                48 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                                5 - TextUtils.getOffsetAfter("", 0),
                                "write", new Class<?>[]{View.class, String.class}, itemHolder.discountText, discount);
                    } else {
                        itemHolder.discountText.setVisibility(View.INVISIBLE);
                    }
                    // Calls the static read method of the resolved class with the context, the
                    // image URL, the target ImageView and the placeholder drawable id.
                    invokeStatic((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21901),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
                            Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 6,
                            "read", new Class<?>[]{Context.class, String.class, ImageView.class, int.class},
                            activity, item.imageUrl, itemHolder.cardImage, R.drawable.e_gift_placeholder_img);
                    String imageText = item.name + " " + activity.getResources().getString(R.string.ada_label_for_egift_personalize_card_selected_image);
                    float length = PointF.length(0.0F, 0.0F);
                    invokeStatic((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21901),
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                            MotionEvent.axisFromString("") + 6,
                            "write", new Class<?>[]{View.class, String.class}, itemHolder.cardImage, imageText);
                    // This string is separate from the styled title shown on screen. It is passed
                    // to write alongside the title view.
                    String titleText = count + " " + name + " cards the amount is$" + item.price;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    invokeStatic((char) (21901 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47,
                            TextUtils.indexOf("", "") + 5,
                            "write", new Class<?>[]{View.class, String.class}, itemHolder.title, titleText);
                    invokeStatic((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 21901),
                            47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            "write", new Class<?>[]{View.class, String.class}, itemHolder.editIcon, "Edit " + name + " Card");
                    invokeStatic((char) (21901 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            47 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                            "write", new Class<?>[]{View.class, String.class}, itemHolder.deleteIcon, "Delete " + name + " Card");
                    // Each listener captures the saleGroup of this bind. A rebind replaces both
                    // listeners, so a recycled holder always reports its current group.
                    itemHolder.editIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cardActionListener.onCardAction(false, saleGroup.groupNumber);
                        }
                    });

                    itemHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cardActionListener.onCardAction(true, saleGroup.groupNumber);
                        }
                    });
                }
            }
        } else {
            // Positions past the sale groups show the promotion items one after another
            extraPosition = position - saleGroups.size();
            // Converts the adapter position to a promotion index: with 3 sale groups, position 4
            // reads promotions.get(1).
            if (extraPosition < promotions.size()) {
                // The quantity is parsed and rounded the same way as item.width, so "3.0" gives "3
                // X ".
                String num = "" + Math.round(Float.parseFloat(promotions.get(extraPosition).quantity)) + " X ";
                String name = promotions.get(extraPosition).itemLabel;
                String extraCardTitle = num + name;
                itemHolder.title.setText(extraCardTitle);
                itemHolder.title.setVisibility(View.VISIBLE);
                // The discount collapses with GONE, while the other fields keep their space with
                // INVISIBLE. The edit and delete icons sit inside the hidden container, so they
                // cannot be reached on promotion rows.
                itemHolder.discountText.setVisibility(View.GONE);
                itemHolder.dateEditDeleteLayout.setVisibility(View.INVISIBLE);
                itemHolder.recipientName.setVisibility(View.INVISIBLE);
                itemHolder.totalPrice.setVisibility(View.INVISIBLE);
                float length = PointF.length(0.0F, 0.0F);
                // Loads the promotion image through the same read call as sale-group rows, using
                // the same placeholder.
                invokeStatic((char) (ImageFormat.getBitsPerPixel(0) + 21902),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                        4 - TextUtils.lastIndexOf("", '0'),
                        "read", new Class<?>[]{Context.class, String.class, ImageView.class, int.class},
                        activity, promotions.get(extraPosition).imageUrl, itemHolder.cardImage, R.drawable.e_gift_placeholder_img);
                String imageText = promotions.get(extraPosition).itemLabel + " " + activity.getResources().getString(R.string.ada_label_for_egift_personalize_card_selected_image);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                invokeStatic((char) (21901 - TextUtils.getOffsetBefore("", 0)),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
                        6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        "write", new Class<?>[]{View.class, String.class}, itemHolder.cardImage, imageText);
                // Removing " X " turns "3 X " into "3", which is then joined directly to the
                // label, for example "3Gift".
                String titleText = num.replace(" X ", "") + name;
                invokeStatic((char) (21901 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        47 - KeyEvent.keyCodeFromString(""),
                        Color.green(0) + 5,
                        "write", new Class<?>[]{View.class, String.class}, itemHolder.title, titleText);
            }
        }
    }

    // Calls a static method of the class resolved through ClassTable; a failed call rethrows its cause
    private static Object invokeStatic(char key, int offset, int length, String methodName,
                                       Class<?>[] parameterTypes, Object... args) {
        // ClassTable.lookup returns an Object that must be a Class. getMethod finds only public
        // methods, and a null receiver works because the target is static.
        try {
            return ((Class<?>) ClassTable.lookup(key, offset, length))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Any failure that has a cause is unwrapped first. When invoke fails with
            // InvocationTargetException, callers therefore see the invoked method's own exception.
            // A failure with no cause, such as NoSuchMethodException from getMethod, is rethrown
            // unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Reads a static field of the class resolved through ClassTable
    private static Object readStaticField(char key, int offset, int length, String fieldName) {
        try {
            // getField finds only public fields, and get(null) reads a static value. Lookup,
            // missing-field and access failures all propagate unwrapped through sneakyThrow.
            return ((Class<?>) ClassTable.lookup(key, offset, length)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so checked exceptions escape without
        // a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), but the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Inner (non-static) class, so the constructor can pass the adapter's activity to the
     * reflective calls.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageView cardImage;
        private final TextView title;
        private final TextView recipientName;
        private final TextView deliveryDate;
        private final TextView discountText;
        private final TextView totalPrice;
        private final ImageView deleteIcon;
        private final ImageView editIcon;
        private final GiftCardView cardContainer;
        private final LinearLayout dateEditDeleteLayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cardImage = itemView.findViewById(R.id.eGiftCardImage);
            title = itemView.findViewById(R.id.eGiftCardTitle);
            recipientName = itemView.findViewById(R.id.eGiftCardReceiverName);
            deliveryDate = itemView.findViewById(R.id.eGiftCardDeliveryDate);
            discountText = itemView.findViewById(R.id.eGiftCardDiscountAmount);
            totalPrice = itemView.findViewById(R.id.eGiftCardTotalPriceAmount);
            deleteIcon = itemView.findViewById(R.id.eGiftDeleteIcon);
            editIcon = itemView.findViewById(R.id.eGiftEditIcon);
            cardContainer = itemView.findViewById(R.id.e_gift_image_card);
            dateEditDeleteLayout = itemView.findViewById(R.id.dateEditDelete_ll);
            // Runs once per holder at creation, not on each bind. Reads a public static field
            // named "MediaBrowserCompat$ItemReceiver" from the resolved class, then passes it with
            // the activity and the title and totalPrice views to a static method named
            // "MediaBrowserCompat$CustomActionResultReceiver".
            Object fontFamily = readStaticField((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901),
                    Drawable.resolveOpacity(0, 0) + 47,
                    5 - View.getDefaultSize(0, 0),
                    "MediaBrowserCompat$ItemReceiver");
            invokeStatic((char) (21902 - Long.signum(SystemClock.uptimeMillis())),
                    47 - TextUtils.indexOf("", ""),
                    5 - (ViewConfiguration.getTapTimeout() >> 16),
                    "MediaBrowserCompat$CustomActionResultReceiver",
                    new Class<?>[]{Context.class, String.class, View[].class},
                    activity, fontFamily, new View[]{title, totalPrice});
            // The same variable is reused for a second static field, "MediaMetadataCompat". That
            // value is passed to the same method name for the recipient, date and discount views.
            fontFamily = readStaticField((char) (21901 - View.MeasureSpec.getSize(0)),
                    Color.rgb(0, 0, 0) + 16777263,
                    6 - Long.signum(SystemClock.elapsedRealtime()),
                    "MediaMetadataCompat");
            invokeStatic((char) (21902 - Long.signum(SystemClock.uptimeMillis())),
                    ImageFormat.getBitsPerPixel(0) + 48,
                    TextUtils.lastIndexOf("", '0') + 6,
                    "MediaBrowserCompat$CustomActionResultReceiver",
                    new Class<?>[]{Context.class, String.class, View[].class},
                    activity, fontFamily, new View[]{recipientName, deliveryDate, discountText});
        }
    }
}
