/*
 * Supplies the rows of an expandable list of reward point groups, each group showing a name and
 * balance and each child showing one expiration entry split into an amount and a date. Group rows
 * pick an arrow icon, its visibility, a background and a spoken description from the wallet code,
 * the child count, the expanded state and boolean resource flags. The arrow is sized from two
 * integers returned by reflectively resolved methods. The adapter keeps the caller's list by
 * reference and records which expanded groups it has already announced across repeated
 * getGroupView calls. Any failing reflective call is unwrapped and rethrown through rethrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Row views are reused whenever the list hands back a convertView, so every bind sets text,
 * typeface, icon, visibility and background again rather than relying on what the recycled view
 * held.
 */
public final class RewardsExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<RewardPointsGroup> groups;
    /**
     * Holds the groups already announced while expanded; add returns false for a group already
     * present, which stops repeated binds of the same expanded row from announcing again, and
     * collapsing removes it so the next expansion is announced once more.
     */
    private final Set<RewardPointsGroup> announcedGroups = new HashSet<RewardPointsGroup>();

    /**
     * Stores the list itself, so changes the caller makes to it show up on the next bind.
     */
    public RewardsExpandableAdapter(Context context, List<RewardPointsGroup> list) {
        this.context = context;
        this.groups = list;
    }

    /**
     * Returns only the raw expiration text, not the expiration object, so callers of getChild see
     * the unsplit "amount:date" string.
     */
    public final Object getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).expirations.get(childPosition).text;
    }

    /**
     * Child ids are just positions and are not stable across data changes, which matches
     * hasStableIds returning false.
     */
    public final long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    /**
     * Builds a child row by inflating or reusing the layout, applying the secondary font, passing
     * the four views to a helper, then splitting the entry text into amount and date.
     */
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        View itemView;
        String text = this.groups.get(groupPosition).expirations.get(childPosition).text;
        // A null view means nothing can be recycled, so a fresh row is inflated with no parent.
        if (view == null) {
            itemView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.my_account_expiration_item_design1, null);
        } else {
            itemView = view;
        }
        TextView dateView = (TextView) itemView.findViewById(R.id.expiration);
        TextView amountView = (TextView) itemView.findViewById(R.id.tv_amount_expiration);
        RelativeLayout expirationLayout = (RelativeLayout) itemView.findViewById(R.id.expirationLayout);
        LinearLayout wholeLayout = (LinearLayout) itemView.findViewById(R.id.wholeLayout);
        // A missing or unreadable font asset is ignored, and the views keep whatever typeface they
        // already had.
        try {
            Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), this.context.getResources().getString(R.string.secondary_font));
            dateView.setTypeface(typeface);
            amountView.setTypeface(typeface);
        } catch (Exception e) {
        }
        // The item views are handed to a helper class that is loaded reflectively.
        try {
            ((Class<?>) ReflectionLoader.resolveClass((char) (21901 + View.MeasureSpec.getSize(0)), 48 + TextUtils.indexOf("", '0', 0, 0), 5 + View.getDefaultSize(0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View[].class}).invoke(null, new Object[]{new View[]{dateView, amountView, expirationLayout, wholeLayout}});
        } catch (Throwable e) {
            // rethrow always throws; the throw here only satisfies the compiler that this path
            // cannot continue.
            throw rethrow(e);
        }
        // Text such as "500 : soon" yields amount "500" and date "soon" after trimming; pieces
        // after a second colon are ignored, and text with no colon leaves only parts[0], so
        // reading parts[1] throws ArrayIndexOutOfBoundsException.
        String[] parts = text.split(":");
        amountView.setText(parts[0].trim());
        dateView.setText(parts[1].trim());
        return itemView;
    }

    /**
     * Also drives the hasChildren decisions in getGroupView, so an empty expirations list makes a
     * group a leaf row with no up or down arrow.
     */
    public final int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).expirations.size();
    }

    public final Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    public final int getGroupCount() {
        return this.groups.size();
    }

    /**
     * Group ids are positions as well, so they change whenever the list order changes.
     */
    public final long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    /**
     * Binds a group row in fixed order: texts and font, helper calls, arrow sizing, final balance
     * text, then the wallet-specific arrow and description, and last the background.
     */
    public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        View itemView;
        RewardPointsGroup rewardPointsGroup = this.groups.get(groupPosition);
        if (view == null) {
            itemView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.my_account_points_item_design1, null);
        } else {
            itemView = view;
        }
        TextView nameView = (TextView) itemView.findViewById(R.id.points_name);
        TextView balanceView = (TextView) itemView.findViewById(R.id.points_balance);
        LinearLayout containerLayout = (LinearLayout) itemView.findViewById(R.id.pointItemContainerLinearLayout);
        LinearLayout pointsLayout = (LinearLayout) itemView.findViewById(R.id.pointsLayout);
        ImageView arrowView = (ImageView) itemView.findViewById(R.id.img_downarrow);
        nameView.setText(rewardPointsGroup.name);
        // A first value only; the balance text is set again below, depending on the decimal flag.
        balanceView.setText(rewardPointsGroup.balance);
        try {
            Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), this.context.getResources().getString(R.string.secondary_font));
            balanceView.setTypeface(typeface);
            nameView.setTypeface(typeface);
        } catch (Exception e) {
        }
        // The name, balance, arrow and container views go to one reflective helper, and
        // pointsLayout alone goes to a second one in the next block.
        try {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ((Class<?>) ReflectionLoader.resolveClass((char) (21901 + (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)), 46 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 5 + (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View[].class}).invoke(null, new Object[]{new View[]{nameView, balanceView, arrowView, containerLayout}});
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ((Class<?>) ReflectionLoader.resolveClass((char) (21901 + Color.red(0)), 47 + TextUtils.getOffsetAfter("", 0), 4 + (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1))).getMethod("RemoteActionCompatParcelizer", new Class[]{View[].class}).invoke(null, new Object[]{new View[]{pointsLayout}});
        } catch (Throwable e) {
            throw rethrow(e);
        }
        // Computed once here and used both for the arrow and description branches and for the
        // background choice at the end.
        boolean hasChildren = getChildrenCount(groupPosition) > 0;
        int intValue;
        // Both integers come from reflective calls given the context and the keys "width" and
        // "height"; they are needed before the arrow's layout params are set.
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            intValue = ((Integer) ((Class<?>) ReflectionLoader.resolveClass((char) (21900 - TextUtils.lastIndexOf("", '0', 0)), 48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 4 + (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1))).getMethod("RemoteActionCompatParcelizer", new Class[]{Context.class, String.class}).invoke(null, new Object[]{this.context, "width"})).intValue();
        } catch (Throwable e) {
            throw rethrow(e);
        }
        int intValue2;
        try {
            intValue2 = ((Integer) ((Class<?>) ReflectionLoader.resolveClass((char) (21901 - Color.alpha(0)), 47 + Color.red(0), 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("RemoteActionCompatParcelizer", new Class[]{Context.class, String.class}).invoke(null, new Object[]{this.context, "height"})).intValue();
        } catch (Throwable e) {
            throw rethrow(e);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
        // Each dimension is truncated before doubling, so a width value of 1080 gives (int) 32.4 =
        // 32, then 64, and a height value of 1920 gives (int) 38.4 = 38, then 76.
        layoutParams.width = ((int) (((double) intValue) * 0.03d)) * 2;
        layoutParams.height = ((int) (((double) intValue2) * 0.02d)) * 2;
        arrowView.setLayoutParams(layoutParams);
        // This replaces the balance text set earlier; the descriptions below still use the raw
        // balance string, not the shown value.
        if (this.context.getResources().getBoolean(R.bool.is_card_balance_decimal_enable)) {
            balanceView.setText(rewardPointsGroup.balance);
        } else {
            // The balance is parsed as a double and cut toward zero, so "1234.75" shows as "1234";
            // a non-numeric balance throws NumberFormatException and a null one throws
            // NullPointerException.
            balanceView.setText(Integer.toString(Double.valueOf(Double.parseDouble(rewardPointsGroup.balance)).intValue()));
        }
        // The reward-yourself wallet is matched ignoring case; every other wallet goes to the
        // branches that start at the else-if on hasChildren.
        if (this.context.getResources().getString(R.string.reward_yourself_points_walletcode).equalsIgnoreCase(rewardPointsGroup.walletCode)) {
            if (hasChildren) {
                if (isExpanded) {
                    arrowView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.my_account_up_arrow_design1));
                    arrowView.setVisibility(View.VISIBLE);
                    // Only the first expiration entry feeds the expanded description, so it needs
                    // the same "amount:date" form that getChildView requires.
                    String[] parts = this.groups.get(groupPosition).expirations.get(0).text.split(":");
                    String description = rewardPointsGroup.name + " " + rewardPointsGroup.balance + " " + this.context.getResources().getString(R.string.my_account_screen_close_to_view_reward_expiration_date_ada_text) + parts[0].trim() + " " + parts[1].trim();
                    try {
                        ((Class<?>) ReflectionLoader.resolveClass((char) (21901 + TextUtils.getCapsMode("", 0, 0)), 47 - Drawable.resolveOpacity(0, 0), 5 - TextUtils.indexOf("", "", 0))).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{pointsLayout, description, "button", false});
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                    AccessibilityManager accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
                    // The announcement goes out only when an accessibility service is running and
                    // this group was not already in announcedGroups.
                    if (accessibilityManager != null && accessibilityManager.isEnabled() && announcedGroups.add(rewardPointsGroup)) {
                        AccessibilityEvent event = AccessibilityEvent.obtain();
                        // 16384 is AccessibilityEvent.TYPE_ANNOUNCEMENT, so the text is spoken
                        // even though no view has focus.
                        event.setEventType(16384);
                        event.setClassName(getClass().getName());
                        event.setPackageName(this.context.getPackageName());
                        event.getText().add(rewardPointsGroup.name + " " + rewardPointsGroup.balance + " " + this.context.getResources().getString(R.string.my_account_screen_close_to_view_reward_expiration_date_ada_text) + parts[0].trim() + " " + parts[1].trim() + " " + "button");
                        accessibilityManager.sendAccessibilityEvent(event);
                    }
                } else {
                    arrowView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.my_account_down_arrow_design1));
                    arrowView.setVisibility(View.VISIBLE);
                    // Removing the group on collapse lets the next expansion be announced again.
                    announcedGroups.remove(rewardPointsGroup);
                    String description = rewardPointsGroup.name + " " + rewardPointsGroup.balance + " " + this.context.getResources().getString(R.string.my_account_screen_open_to_view_reward_expiration_date_ada_text);
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ReflectionLoader.resolveClass((char) (21900 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), 47 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), 5 + View.getDefaultSize(0, 0))).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{pointsLayout, description, "button", false});
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            } else if (this.context.getResources().getBoolean(R.bool.is_rewardyourself_enabled_through_myaccount)) {
                // A childless reward-yourself group shows a right arrow only when the flag allows
                // it, with a "button" role in its description.
                arrowView.setVisibility(View.VISIBLE);
                arrowView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.my_account_right_arrow_design1));
                String description = rewardPointsGroup.name + " " + rewardPointsGroup.balance + " " + this.context.getResources().getString(R.string.my_account_screen_reward_points_ada_text);
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ReflectionLoader.resolveClass((char) (21901 - Color.blue(0)), 48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), 6 + TextUtils.lastIndexOf("", '0', 0))).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{pointsLayout, description, "button", false});
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            } else {
                // With the flag off, the description is just the name and balance with an empty
                // role string, and the arrow is removed from the layout entirely.
                try {
                    ((Class<?>) ReflectionLoader.resolveClass((char) (21900 - TextUtils.lastIndexOf("", '0', 0, 0)), 47 - TextUtils.indexOf("", ""), 5 - TextUtils.indexOf("", "", 0, 0))).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{pointsLayout, rewardPointsGroup.name + " " + rewardPointsGroup.balance, "", false});
                } catch (Throwable e) {
                    throw rethrow(e);
                }
                arrowView.setVisibility(View.GONE);
            }
        } else if (hasChildren) {
            if (isExpanded) {
                arrowView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.my_account_up_arrow_design1));
                String[] parts = this.groups.get(groupPosition).expirations.get(0).text.split(":");
                try {
                    ((Class<?>) ReflectionLoader.resolveClass((char) (21901 + (KeyEvent.getMaxKeyCode() >> 16)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, 5 - KeyEvent.keyCodeFromString(""))).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{pointsLayout, rewardPointsGroup.name + " " + rewardPointsGroup.balance + " " + this.context.getResources().getString(R.string.my_account_screen_close_to_view_reward_expiration_date_ada_text) + parts[0].trim() + " " + parts[1].trim(), "button", false});
                } catch (Throwable e) {
                    throw rethrow(e);
                }
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
                if (accessibilityManager != null && accessibilityManager.isEnabled() && announcedGroups.add(rewardPointsGroup)) {
                    AccessibilityEvent event = AccessibilityEvent.obtain();
                    event.setEventType(16384);
                    event.setClassName(getClass().getName());
                    event.setPackageName(this.context.getPackageName());
                    event.getText().add(rewardPointsGroup.name + " " + rewardPointsGroup.balance + " " + this.context.getResources().getString(R.string.my_account_screen_close_to_view_reward_expiration_date_ada_text) + parts[0].trim() + " " + parts[1].trim() + " " + "button");
                    accessibilityManager.sendAccessibilityEvent(event);
                }
            } else {
                arrowView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.my_account_down_arrow_design1));
                // Collapsing clears the announced mark here as well, so both wallet branches share
                // the same announcement state.
                announcedGroups.remove(rewardPointsGroup);
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ReflectionLoader.resolveClass((char) (21901 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), 47 - (ViewConfiguration.getJumpTapTimeout() >> 16), 5 + TextUtils.indexOf("", "", 0))).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{pointsLayout, rewardPointsGroup.name + " " + rewardPointsGroup.balance + " " + this.context.getResources().getString(R.string.my_account_screen_open_to_view_reward_expiration_date_ada_text), "button", false});
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
            // The arrow is made visible after either expanded-state branch, since a recycled row
            // may have hidden it.
            arrowView.setVisibility(View.VISIBLE);
        } else if (this.context.getResources().getBoolean(R.bool.is_recharge_enabled) && rewardPointsGroup.rechargeEnabled) {
            arrowView.setVisibility(View.VISIBLE);
            arrowView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.my_account_right_arrow_design1));
            try {
                ((Class<?>) ReflectionLoader.resolveClass((char) (21901 + TextUtils.getTrimmedLength("")), 47 + TextUtils.getOffsetBefore("", 0), 5 - View.getDefaultSize(0, 0))).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{pointsLayout, rewardPointsGroup.name + " " + rewardPointsGroup.balance + " " + this.context.getResources().getString(R.string.my_account_screen_reward_points_ada_text), "button", false});
            } catch (Throwable e) {
                throw rethrow(e);
            }
        } else {
            // INVISIBLE keeps the arrow's space, so balances in these rows line up with rows that
            // do show an arrow, unlike the GONE case above.
            arrowView.setVisibility(View.INVISIBLE);
            try {
                ((Class<?>) ReflectionLoader.resolveClass((char) (21902 + ((byte) KeyEvent.getModifierMetaStateMask())), 47 + View.MeasureSpec.getMode(0), 5 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{pointsLayout, rewardPointsGroup.name + " " + rewardPointsGroup.balance, "", false});
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
        // An expanded group with children gets a background without a bottom shadow, so it joins
        // visually with its child rows; every other row gets the full shadow.
        if (hasChildren) {
            if (isExpanded) {
                containerLayout.setBackgroundResource(R.drawable.group_shadow_without_bottom);
            } else {
                containerLayout.setBackgroundResource(R.drawable.shadow);
            }
        } else {
            containerLayout.setBackgroundResource(R.drawable.shadow);
        }
        return itemView;
    }

    /**
     * False tells the list not to rely on ids to keep expansion or selection state when the data
     * changes.
     */
    public final boolean hasStableIds() {
        return false;
    }

    /**
     * Every child row can be selected, so child clicks reach the list's child click listener.
     */
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /** Rethrows the cause of a failed reflective call, or the failure itself, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // A reflective invoke wraps what the target method threw, so the cause is rethrown when
        // present and the Throwable itself otherwise.
        Throwable cause = thrown.getCause();
        // The unchecked cast to T lets a checked exception escape without a throws clause; the
        // declared RuntimeException return is never produced, which lets callers write "throw
        // rethrow(e)".
        throw (T) (cause != null ? cause : thrown);
    }
}
