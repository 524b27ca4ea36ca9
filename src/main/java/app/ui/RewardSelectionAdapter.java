/*
 * Binds a list of SettingsRecord rewards to an expandable list: each group row shows a title, an
 * amount and an applicable-value line next to a radio button, and a group whose expirationDate is
 * usable gets one child row with a formatted expiry. Clicking a row or its radio button clears the
 * selection on every record, marks the clicked one and redraws through the base class's
 * notifyDataSetChanged. In open-dining mode the click also moves isDefault, which each rebind
 * copies back into the selection. The hosting Activity must be a RewardsActivity, because
 * notifyDataSetChanged, getCheckedIds, getCheckedItems and redeemSelected cast to it and read its
 * rewards list, views, preferences and controller. After binding, group and child rows are handed
 * to reflectively resolved static helpers.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Expandable list with one group per SettingsRecord and at most one child holding the record's
 * expirationDate, shown as an expiry line. The radio buttons keep one selection across all groups.
 * Selection is kept in checkedByKey when open dining is enabled, otherwise in checkedById; only
 * that one map is filled.
 */
public final class RewardSelectionAdapter extends BaseExpandableListAdapter {
    /**
     * Backs the groups: a group position indexes this list directly, and the click listeners
     * change the selected and isDefault flags of its records in place.
     */
    ArrayList<SettingsRecord> items;

    /**
     * Static, so each construction overwrites the mode for every instance of this adapter in the
     * process.
     */
    private static boolean openDiningEnabled;
    private Activity activity;
    /**
     * Position of the last bound group whose record had isDefault set; open-dining clicks use it
     * to clear the previous default, so it is only right once that group has been bound.
     */
    private int selectedPosition;
    /**
     * Keyed by record id and used only outside open dining; initCheckedStates fills an entry for
     * every item, so the unboxing lookups elsewhere find a value.
     */
    private HashMap<Long, Boolean> checkedById;
    private HashMap<String, Boolean> checkedByKey;

    /**
     * These view fields hold the views of the group row bound most recently and are overwritten on
     * each getGroupView call; the click listeners do not use them.
     */
    private TextView itemNameText;
    private TextView applicableContentText;
    private TextView quantityText;
    private LinearLayout itemLayout;
    private LinearLayout contentLayout;
    private LinearLayout buttonLayout;

    /**
     * Pixel sizes derived once in the constructor as fractions of the screen size passed in.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    private int horizontalMargin = 0;
    private int groupBottomMargin = 0;
    private int topMargin = 0;
    private int verticalOffset = 0;
    private int edgeMargin = 0;
    private int childIndent = 0;
    private int checkBoxWidth = 0;
    private int checkBoxHeight = 0;
    private LinearLayout itemDetailLayout;

    public RewardSelectionAdapter(Activity pictures,
                                  ArrayList<SettingsRecord> smsQuery, int width, int height) {
        // Read before initCheckedStates, which relies on this flag to pick which map to seed.
        openDiningEnabled = pictures.getResources().getBoolean(R.bool.is_open_dining_enabled);
        activity = pictures;
        items = smsQuery;
        screenHeight = height;
        screenWidth = width;
        pictures.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        new AppContextHolder(
                activity.getApplicationContext());
        checkedById = new HashMap<>();
        checkedByKey = new HashMap<>();
        // Must run after both maps exist and items is set, since it iterates items and writes into
        // one of the maps.
        initCheckedStates();
        // Fractions are truncated by the int cast; with a 1080 by 1920 screen this gives
        // horizontalMargin 39, topMargin 43, verticalOffset 9, edgeMargin 3, childIndent 26 and a
        // square 82-pixel radio button.
        groupBottomMargin = horizontalMargin = (int) (screenWidth * 0.037);
        topMargin = (int) (screenHeight * 0.0224);
        verticalOffset = (int) (screenWidth * 0.009);
        edgeMargin = (int) (screenHeight * 0.002);
        childIndent = (int) (screenWidth * 0.0247);
        checkBoxWidth = checkBoxHeight = (int) (screenWidth * 0.0764);
    }

    /**
     * Seeds the active map with each record's isDefault; a later record with the same key or id
     * overwrites an earlier one.
     */
    private void initCheckedStates() {
        if (openDiningEnabled) {
            for (int i = 0; i < items.size(); i++) {
                SettingsRecord pic = items.get(i);
                checkedByKey.put(pic.key, pic.isDefault);
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                SettingsRecord pic = items.get(i);
                checkedById.put(pic.id, pic.isDefault);
            }
        }
    }

    @Override
    public int getGroupCount() {
        int count = items.size();

        return count;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        String text = items.get(groupPosition).expirationDate;
        // A group has one child only when expirationDate is non-empty and is not the literal text
        // null in any letter case; a null or empty value gives zero children.
        if(!TextUtils.isEmpty(text) && !text.equalsIgnoreCase("null")){
            count = 1;
        }
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the expiry string whatever childPosition is, since a group has at most one
        // child.
        return items.get(groupPosition).expirationDate;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable when items change.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View contextView, ViewGroup viewGroup) {

        View parentView = contextView;

        // A recycled row is reused as is; every value below is set again because the row may still
        // hold another group's content.
        if (parentView == null) {
            parentView = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.reward_selected_item_list, viewGroup, false);
        }

        contentLayout = (LinearLayout) parentView.findViewById(R.id.contentLayout);
        itemLayout = (LinearLayout) parentView.findViewById(R.id.itemLayout);
        ImageView ivGroupIndicator = (ImageView) parentView
                .findViewById(R.id.ivGroupIndicator);
        itemNameText = (TextView) parentView
                .findViewById(R.id.itemNameTextView);
        applicableContentText = (TextView) parentView
                .findViewById(R.id.itemApplicableContentTextView);
        quantityText = (TextView) parentView
                .findViewById(R.id.itemQuantityAvailableTextView);
        itemDetailLayout = (LinearLayout) parentView.findViewById(R.id.itemDetailLayout);
        buttonLayout = (LinearLayout)parentView.findViewById(R.id.buttonlayout);
        final RadioButton radioButton = (RadioButton) parentView
                .findViewById(R.id.radioButton);
        View viewGroupDivider = parentView
                .findViewById(R.id.rewardGroupDividerDotedView);
        LinearLayout.LayoutParams reward_item_param = (LinearLayout.LayoutParams) itemLayout
                .getLayoutParams();
        // Negative side margins let the item layout extend 20 pixels past the row on each side;
        // top and bottom each get half of topMargin.
        reward_item_param.setMargins(-20, topMargin / 2, -20, topMargin / 2);
        itemLayout.setLayoutParams(reward_item_param);
        LinearLayout.LayoutParams reward_item_detail_param = (LinearLayout.LayoutParams) itemDetailLayout
                .getLayoutParams();
        reward_item_detail_param.setMargins(0, -1 * verticalOffset, horizontalMargin, -1 * verticalOffset);
        itemDetailLayout.setLayoutParams(reward_item_detail_param);
        LinearLayout.LayoutParams reward_applicable_param = (LinearLayout.LayoutParams) quantityText
                .getLayoutParams();
        reward_applicable_param.setMargins(topMargin, edgeMargin, 0,
                edgeMargin);
        quantityText.setLayoutParams(reward_applicable_param);
        LinearLayout.LayoutParams reward_radio_param = (LinearLayout.LayoutParams) buttonLayout
                .getLayoutParams();
        // The left margin is horizontalMargin shifted left by one, that is doubled: 39 becomes 78.
        reward_radio_param.setMargins(horizontalMargin << 1, 0, horizontalMargin, groupBottomMargin);
        buttonLayout.setLayoutParams(reward_radio_param);
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
        imgParams.width = checkBoxWidth;
        imgParams.height = checkBoxHeight;
        radioButton.setLayoutParams(imgParams);

        // The indicator and divider are touched only for groups with a child: collapsed shows the
        // divider 3 pixels below, expanded hides it.
        if (getChildrenCount(groupPosition) != 0) {
            ivGroupIndicator.setActivated(isExpanded);
            if (!isExpanded) {
                LinearLayout.LayoutParams margin = (LinearLayout.LayoutParams) viewGroupDivider
                        .getLayoutParams();
                margin.setMargins(0, 3, 0, 0);
                viewGroupDivider.setLayoutParams(margin);
                viewGroupDivider.setVisibility(View.VISIBLE);
            } else {
                viewGroupDivider.setVisibility(View.GONE);
            }
        }
        final SettingsRecord picture = items.get(groupPosition);
        // amount goes through its string form so any numeric or text value parses; text that is
        // not a number throws NumberFormatException.
        Number value = Double.parseDouble(String.valueOf(picture.amount));
        DecimalFormat f = new DecimalFormat("##.##");
        // The offer reward value is obtained from a reflectively resolved static method
        String description;
        // The reflective lookup resolves a class, fetches its public no-argument method and
        // invokes it statically; sneakyThrow unwraps the invocation wrapper so the callee's own
        // exception propagates.
        try {
            char lookupChar = (char) Color.red(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            description = (String) ((Class<?>) ClassResolver.resolve(lookupChar,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41,
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 5))
                    .getMethod("PlaybackStateCompat$CustomAction").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Parsing a null or non-numeric result throws, so binding this row fails rather than
        // showing a default.
        Number offerRewardValue = Double.parseDouble(description);
        // Both texts are cleared first so a recycled row never keeps a previous group's text when
        // no branch below sets it.
        this.quantityText.setText("");
        this.applicableContentText.setText("");
        // In open-dining mode only the applicable line is filled, and only when rewardValue is
        // non-null; the quantity text stays empty.
        if(openDiningEnabled){
            if(picture.rewardValue != null) {
                String label = activity.getResources().getString(R.string.od_apply_label);
                applicableContentText.setText("(" + label + " " + picture.rewardValue + " " + picture.title + ")");
            }
        } else {
        // When the amount is zero or less, the quantity and applicable texts are not set, so they
        // stay empty.
        if (value.doubleValue() > 0) {
            // The formatted amount is compared to the text 0 lexicographically: 5.5 formats as 5.5
            // and wins, while 0.004 rounds to 0, compares equal and falls back to a space followed
            // by the raw value, 0.004.
            String text = f.format(value).compareTo(
                    String.valueOf(BigDecimal.ZERO)) > 0 ? f.format(value)
                    : (" " + value);
            this.quantityText.setText(text);
            String title = picture.title;
            if (title != null) {
                if (title.toLowerCase().contains("dollars") || title.toLowerCase().contains("bucks")) {
                    // Dollar or bucks rewards show the smaller of the offer value and the amount:
                    // an offer of 10 against an amount of 5 shows 5.0, since the Double is turned
                    // into a string.
                    if (offerRewardValue.doubleValue() > value.doubleValue()) {
                        String formatedRewardValue = activity.getResources().getString(R.string.apply_reward_value,String.valueOf(value));
                        String strPrice1 = "(" + formatedRewardValue + ")";
                        this.applicableContentText.setText(strPrice1);
                    } else {
                        String formatedRewardValue = activity.getResources().getString(R.string.apply_reward_value,String.valueOf(offerRewardValue));
                        String strPrice2 = "(" + formatedRewardValue + ")";
                        this.applicableContentText.setText(strPrice2);
                    }
                } else {
                    // Other titles show the label directly followed by the title, with no space
                    // inserted between them.
                    String label = activity.getResources().getString(R.string.olo_apply_label);
                    this.applicableContentText.setText("(" + label + picture.title + ")");
                }
            }
        }
    }
        this.itemNameText.setText(picture.title);
        // Overwritten by every default group bound, so with several defaults the last one bound
        // wins.
        if (((SettingsRecord) this.items.get(groupPosition)).isDefault) {
            selectedPosition = groupPosition;
        }

        contentLayout.setTag(groupPosition);
        if(openDiningEnabled) {
            // Each bind resets the key entry from isDefault, which is why open-dining clicks must
            // move isDefault for the choice to survive the redraw.
            checkedByKey.put(picture.key, picture.isDefault);
        }
        // After any rebind selected mirrors isDefault; outside open dining the click's choice
        // survives in checkedById, which getCheckedIds also consults.
        picture.selected = picture.isDefault;
        if (openDiningEnabled) {
            radioButton.setChecked(checkedByKey.get(picture.key));
        } else {
            radioButton.setChecked(checkedById.get(picture.id));
        }
        // A click on a RadioButton leaves it checked, so checkedValue is normally true; every
        // record is cleared first so one selection holds across all groups.
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(openDiningEnabled){
                Boolean unchecked = false;
                for (SettingsRecord pic : items) {
                    checkedByKey.put(pic.key, unchecked);
                    pic.selected = false;
                }
                } else {
                    Boolean unchecked = false;
                    for (SettingsRecord pic : items) {
                        checkedById.put(pic.id, unchecked);
                        pic.selected = false;
                    }
                }
                items.get(groupPosition).selected = radioButton
                        .isChecked();
                Boolean checkedValue = radioButton.isChecked();
                items.get(groupPosition).selected = checkedValue;
                if (openDiningEnabled){
                    // Clears the previous default before marking the clicked group, so that the
                    // next rebind, which copies isDefault, checks only this row.
                    items.get(selectedPosition).selected = false;
                    items.get(selectedPosition).isDefault = false;
                    items.get(groupPosition).isDefault = true;
                    checkedByKey.put(items.get(groupPosition).key,
                            checkedValue);
                }else {
                    checkedById.put(picture.id,checkedValue);
                }
                // Calls the base implementation directly, skipping this class's override so the
                // integrity check and initCheckedStates do not run; re-seeding there would reset
                // checkedById from isDefault and drop a click outside open dining.
                RewardSelectionAdapter.super.notifyDataSetChanged();

            }
        });

        // A click anywhere on the row selects it the same way, except that the value is always
        // true instead of the radio button's state.
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openDiningEnabled) {
                    Boolean unchecked = false;
                    for (SettingsRecord pic : items) {
                        checkedByKey.put(pic.key, unchecked);
                        pic.selected = false;
                    }
                } else {
                    Boolean unchecked = false;
                    for (SettingsRecord pic : items) {
                        checkedById.put(pic.id, unchecked);
                        pic.selected = false;
                    }
                }
                items.get(groupPosition).selected = true;

                Boolean checkedValue = true;

                if (openDiningEnabled) {
                    items.get(selectedPosition).selected = false;
                    items.get(selectedPosition).isDefault = false;
                    items.get(groupPosition).isDefault = true;
                    checkedByKey.put(items.get(groupPosition).key,
                            checkedValue);
                } else {
                    checkedById.put(picture.id, checkedValue);
                }
                RewardSelectionAdapter.super.notifyDataSetChanged();
            }
        });
        Activity activity2 = activity;
        // Hands the activity, a reflectively read static field and the text views to a reflectively resolved helper
        try {
            char fieldLookupChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Reads a public static field named write from a resolved class and passes it as the
            // String argument of the helper below.
            Object styleArgument = ((Class<?>) ClassResolver.resolve(fieldLookupChar,
                    43 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    View.MeasureSpec.getMode(0) + 5)).getField("write").get(null);
            View[] views = {itemNameText, quantityText, applicableContentText};
            // The inner catch unwraps the invocation wrapper; the outer catch then receives that
            // rethrown exception and rethrows it unchanged.
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = styleArgument;
                args[0] = activity2;
                char methodLookupChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(methodLookupChar, 42 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        KeyEvent.keyCodeFromString("") + 5))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        return parentView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View contextView, ViewGroup arg4) {

        View parentView = contextView;
        if (parentView == null) {
            parentView = LayoutInflater.from(arg4.getContext()).inflate(
                    R.layout.reward_child_selected_list, arg4, false);
        }
        // The child divider shows only on the last child; with one child that is position 0.
        int childCount = getChildrenCount(groupPosition);

        String description = items.get(groupPosition).expirationDate;
        TextView child = (TextView) parentView
                .findViewById(R.id.rewardChildItemTextView);
        View viewChildDivider = parentView
                .findViewById(R.id.rewardChildDividerDotedView);
        LinearLayout.LayoutParams reward_child_param = (LinearLayout.LayoutParams) child
                .getLayoutParams();
        reward_child_param.setMargins(childIndent, 0, 0, 0);
        child.setLayoutParams(reward_child_param);
        viewChildDivider.setVisibility((childCount - 1) == childPosition ? View.VISIBLE
                : View.GONE);

        parentView.setPadding(0,0,0,0);

        // The strict yyyyMMdd format rejects values such as month 13 instead of rolling them over;
        // a failure is only logged.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        simpleDateFormat.setLenient(false);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        Date date = null;
        try {
            date = simpleDateFormat.parse(description);
        } catch (ParseException ignoredException) {
            ignoredException.printStackTrace();
        }

        // Either parsed form is shown as 1-Expires on followed by the date in MM/dd/yyyy.
        if (date != null) {
            String dateString = sdf.format(date);
            child.setText(1 + "-Expires on " + dateString);
        } else {
            // The fallback yyyy-MM-dd format is a new, lenient instance; when both parses fail the
            // child text is left as it was.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                date = simpleDateFormat.parse(description);
            } catch (ParseException ignoredException) {
                ignoredException.printStackTrace();
            }

            if (date != null) {
                String dateString = sdf.format(date);
                child.setText(1 + "-Expires on " + dateString);
            }
        }

        Activity activity2 = this.activity;
        // Hands the activity, a reflectively read static field and the child view to a reflectively resolved helper
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            Object styleArgument = ((Class<?>) ClassResolver.resolve((char) (complexToFloat > 0.0F ? 1
                    : complexToFloat == 0.0F ? 0 : -1), 42 - KeyEvent.getDeadChar(0, 0), Color.argb(0, 0, 0, 0) + 5))
                    .getField("write").get(null);
            View[] views = {child};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = styleArgument;
                args[0] = activity2;
                char methodLookupChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int lookupOffset = 42 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassResolver.resolve(methodLookupChar, lookupOffset,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        return parentView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * For each reward in the activity's rewards list, finds the first item with the same id and
     * returns its id as a string when it is selected or checked, the reward is not a default and
     * the id is not -1; the order follows the rewards list.
     */
    public List<String> getCheckedIds() {
        List<String> checkedIds = new ArrayList<String>();
        for (SettingsRecord check : ((RewardsActivity) activity).rewards) {
            for (SettingsRecord item : items) {
                if (item.id == check.id) {
                    if ((item.selected)
                            || Boolean.TRUE.equals(checkedById.get(item.id))) {
                        if (!check.isDefault && item.id != -1) {
                            checkedIds.add(item.id + "");
                        }
                    }
                    break;
                }
            }
        }
        return checkedIds;
    }

    /**
     * Redeems the checked rewards on the stored basket (open dining): the screen's controller sends
     * the basket id with the checked ids, as the selection screen's redeem does.
     */
    public void redeemSelected() {
        RewardsActivity rewardsActivity = (RewardsActivity) activity;
        // An absent BasketID preference yields an empty string, which is still sent.
        String basketId = rewardsActivity.preferences.sharedPreferences.getString("BasketID", "");
        try {
            ((Class<?>) ReflectionLoader.loadClass((char) 39692, 22, 5)).getMethod("IconCompatParcelizer", String.class, java.util.Collection.class)
                    .invoke(rewardsActivity.controller, basketId, getCheckedIds());
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    public String getSelectedTitle() {
        for (SettingsRecord check : items) {
            if (check.selected) {
                // Returns the key of the first selected record, not its title.
                return check.key;
            }
        }
        // A single space, not an empty string, signals that nothing is selected.
        return " ";
    }

    // Collects default items that are no longer both selected and checked
    public List<SettingsRecord> getCheckedItems() {
        List<SettingsRecord> checkedItems = new ArrayList<>();

        for (SettingsRecord check : ((RewardsActivity) activity).rewards) {
            // Only collects outside open dining; in open-dining mode the list is always empty.
            if (!openDiningEnabled) {
                for (SettingsRecord item : items) {
                    if (item.id == check.id) {
                        // Unboxing checkedById is safe here because initCheckedStates filled an
                        // entry for every item id.
                        if (!(item.selected && checkedById.get(item.id))
                                && check.isDefault && item.id != -1) {
                            checkedItems.add(item);
                        }
                        break;
                    }
                }
            }
        }
        return checkedItems;
    }

    @Override
    public void notifyDataSetChanged() {
        RewardsActivity rewardsActivity = (RewardsActivity) this.activity;
        Context context = rewardsActivity.getBaseContext();
        Context applicationContext = null;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        // Integrity check: fails when the two reported counts differ
        if (applicationContext != null) {
            // A mismatch throws SettingsException with the same number as its message, so the
            // visibility update and the refresh below do not run.
            CountResult countResult = SettingsStore.load(applicationContext, 909110975);
            int expected = countResult.expectedCount();
            int actual = countResult.actualCount();
            if (actual != expected) {
                new ValidationFailure(actual, expected, 512);
                throw new SettingsException("909110975");
            }
        }
        AbstractCollection<SettingsRecord> records = rewardsActivity.rewards;
        // A null or empty rewards list hides the banner, the list and the action buttons together;
        // otherwise all three are shown.
        boolean empty = records == null || records.isEmpty();
        rewardsActivity.bannerLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        rewardsActivity.itemsList.setVisibility(empty ? View.GONE : View.VISIBLE);
        rewardsActivity.actionButtons.setVisibility(empty ? View.GONE : View.VISIBLE);
        super.notifyDataSetChanged();
        // Re-seeds the active map from isDefault after the refresh, so outside open dining a click
        // recorded only in checkedById is reset to the defaults.
        this.initCheckedStates();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
