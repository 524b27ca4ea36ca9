package app.ui;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Expandable-list adapter over categories and their items. It keeps per-child checked flags and a
 * running credit that changes as options are picked.
 */
public final class DataLoaderHost extends BaseExpandableListAdapter {
    Context context;
    public List<Category> categories;
    /**
     * Keyed by group position, with one flag per child. updateChild walks the array's length and
     * indexes the group's items with it, so an array longer than the item list throws.
     */
    public HashMap<Integer, boolean[]> checkedStates;
    private int visibleCount;
    private List<java.lang.String> pendingKeys = new ArrayList<>();
    private boolean singleSelect;
    boolean trackSelections = false;
    java.lang.String selectedItemId = "";
    /**
     * Entries take the form groupType + ":" + itemKey. contains checks before each add keep them
     * unique.
     */
    public List<java.lang.String> selectedKeys = new ArrayList<>();
    boolean optionCreditEnabled;
    boolean allCreditEnabled;
    double credit;
    double optionCredit;

    /**
     * Updates the checked state of one child and adjusts credit to match. With skip false, the
     * clicked child is set and all its siblings are cleared. With skip true, only the clicked
     * child is toggled. Credit changes go through a class resolved at runtime, and each change is
     * broadcast as "custom-message". Any failure, including one raised by a reflective call, ends
     * in the outer catch.
     */
    private void updateChild(final int groupPosition, final int childPosition, boolean skip) {
        try {
            double priceNumeric = 0;
            double amountNumeric = 0;
            if (!skip) {
                boolean[] childValues = checkedStates.get(groupPosition);

                final CategoryItem categoryItems = categories.get(groupPosition).items.get(childPosition);
                // Takes the first item in the whole group, not the clicked child, whose priceText
                // is non-null and not "0.00" (case-insensitive text match). For priceText values
                // "0.00", "1.50", "2.00" this gives 1.50. If none qualifies it stays 0. Text such
                // as "0" or "0.0" passes the filter and ends the scan at 0, and non-numeric text
                // makes parseDouble throw NumberFormatException.
                for (int i = 0; i < categories.get(groupPosition).items.size(); i++) {
                    if (categories.get(groupPosition).items.get(i).priceText!=null
                            && !categories.get(groupPosition).items.get(i).priceText.equalsIgnoreCase("0.00")) {
                        priceNumeric = java.lang.Double.parseDouble(categories.get(groupPosition).items.get(i).priceText);
                        break;
                    }
                }
                // Same scan over amountText, giving amountNumeric. Both scans run on every
                // non-skip click, even in singleSelect mode, where neither value is used.
                for (int i = 0; i < categories.get(groupPosition).items.size(); i++) {
                    if (categories.get(groupPosition).items.get(i).amountText!=null
                            && !categories.get(groupPosition).items.get(i).amountText.equalsIgnoreCase("0.00")) {
                        amountNumeric = java.lang.Double.parseDouble(categories.get(groupPosition).items.get(i).amountText);
                        break;
                    }
                }

                if (childValues != null) {
                    CategoryItem openDiningItem = null;
                    for (int j = 0; j < childValues.length; j++) {
                        if (j == childPosition) {
                            // A child with sub-categories is left unchecked and any other child is
                            // checked. This mode changes no credit and records no selectedKeys
                            // entry.
                            if (singleSelect) {
                                if ((categories.get(groupPosition).items.get(childPosition).subCategories != null)
                                        && (!categories.get(groupPosition).items.get(childPosition).subCategories.isEmpty())) {
                                    childValues[j] = false;
                                } else {
                                    childValues[j] = true;
                                }
                            } else {
                                // The group counts as viewed if groupChecked is set or countText
                                // parses to a positive integer. countText must be empty or a plain
                                // integer, because text like "1.0" makes parseInt throw.
                                boolean view = categories.get(groupPosition).groupChecked;
                                java.lang.String countStr = categories.get(groupPosition).countText;
                                if ((view)
                                        || (!TextUtils.isEmpty(countStr) && Integer.parseInt(countStr) > 0)) {
                                    view = true;
                                } else {
                                    view = false;
                                }
                                if (!view) {
                                    // An item marked keepChecked that has no checkedValue is given
                                    // "true", which sends it down the unchecking path below.
                                    // Otherwise checkedValue must be non-null here.
                                    if (categories.get(groupPosition).items.get(childPosition).keepChecked && TextUtils.isEmpty(categories.get(groupPosition).items.get(childPosition).checkedValue)) {
                                        categories.get(groupPosition).items.get(childPosition).checkedValue = "true";
                                    }
                                    // checkedValue holds the state before the click: "true"
                                    // unchecks the item and anything else checks it. checkState
                                    // records the result for the credit step that follows.
                                    if (categories.get(groupPosition).items.get(childPosition).checkedValue.equalsIgnoreCase("true")) {
                                        childValues[j] = false;
                                        categories.get(groupPosition).items.get(childPosition).checkState = "unchecked";
                                    } else {
                                        childValues[j] = true;
                                        categories.get(groupPosition).items.get(childPosition).checkState = "checked";
                                    }

                                } else {
                                    childValues[j] = true;
                                    categories.get(groupPosition).items.get(childPosition).checkState = "checked";
                                }
                                // Credit moves only for groups whose groupType is not "Size"
                                // (case-insensitive). groupType must be non-null.
                                if (!view) {
                                    if (!categories.get(groupPosition).groupType.equalsIgnoreCase("Size")) {
                                        if (categories.get(groupPosition).items.get(childPosition).checkState.equalsIgnoreCase("checked")) {
                                            // When checking, two credit adjustments run in turn.
                                            // The first takes amountNumeric through
                                            // IconCompatParcelizer or
                                            // RemoteActionCompatParcelizer. The second takes this
                                            // item's amount through
                                            // MediaBrowserCompat$CustomActionResultReceiver or
                                            // read. The second starts from the credit the first
                                            // produced, and each sends its own broadcast, so
                                            // listeners get two messages for one click.
                                            // optionCreditEnabled wins over allCreditEnabled. With
                                            // neither set, credit is left unchanged.
                                            if (optionCreditEnabled) {
                                                // Credit arithmetic lives in a class resolved at runtime and is invoked by name.
                                                double result;
                                                try {
                                                    java.lang.Object[] args = {credit, amountNumeric};
                                                    // These calls only produce the three arguments for
                                                    // ClassResolver.resolve. Changing any of them
                                                    // changes what resolve receives.
                                                    char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                                    result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve(c,
                                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42,
                                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4))
                                                            .getMethod("IconCompatParcelizer", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    // Method.invoke wraps anything the target throws in
                                                    // an InvocationTargetException. Rethrowing the cause
                                                    // surfaces the original exception, which the outer
                                                    // catch then handles. A null return from the target
                                                    // fails when the Double is unboxed into result.
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                credit = result;
                                                // "value" carries the updated credit and
                                                // "booleanValue" names the mode. The allCredit
                                                // variants also send optionCredit, which this method
                                                // reads but never changes.
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", credit);
                                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                                BroadcastSender.getInstance(context).send(intent2);
                                            } else if (allCreditEnabled) {
                                                double result;
                                                try {
                                                    java.lang.Object[] args = {credit, amountNumeric};
                                                    result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0, 0),
                                                            -16777174 - Color.rgb(0, 0, 0),
                                                            (ViewConfiguration.getTouchSlop() >> 8) + 5))
                                                            .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                credit = result;
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", credit);
                                                intent2.putExtra("optionCreditValue", optionCredit);
                                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                                BroadcastSender.getInstance(context).send(intent2);
                                            }
                                            if (optionCreditEnabled) {
                                                double result;
                                                try {
                                                    java.lang.Object[] args = {credit, categoryItems.amount};
                                                    result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42,
                                                            5 - (ViewConfiguration.getTapTimeout() >> 16)))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                credit = result;
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", credit);
                                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                                BroadcastSender.getInstance(context).send(intent2);
                                            } else if (allCreditEnabled) {
                                                double result;
                                                try {
                                                    java.lang.Object[] args = {credit, categoryItems.amount};
                                                    result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                            -16777174 - Color.rgb(0, 0, 0),
                                                            5 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                            .getMethod("read", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                credit = result;
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", credit);
                                                intent2.putExtra("optionCreditValue", optionCredit);
                                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                                BroadcastSender.getInstance(context).send(intent2);
                                            }
                                            // String.valueOf writes the amount without padding, so
                                            // 1.5 becomes "1.5" and 0.0 becomes "0.0". Since "0.0"
                                            // is not the text "0.00", a later scan of amountText
                                            // treats it as a real value and stops there with 0.
                                            categories.get(groupPosition).items.get(childPosition).amountText = java.lang.String.valueOf(categoryItems.amount);
                                        } else {
                                            // Unchecking here runs only one adjustment, with this
                                            // item's amount through IconCompatParcelizer or
                                            // RemoteActionCompatParcelizer, before the item's
                                            // amountText is reset.
                                            if (optionCreditEnabled) {
                                                double result;
                                                try {
                                                    java.lang.Object[] args = {credit, categoryItems.amount};
                                                    result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                            -16777174 - Color.rgb(0, 0, 0),
                                                            5 - TextUtils.indexOf("", "")))
                                                            .getMethod("IconCompatParcelizer", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                credit = result;
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", credit);
                                                intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                                BroadcastSender.getInstance(context).send(intent2);
                                            } else if (allCreditEnabled) {
                                                double result;
                                                try {
                                                    java.lang.Object[] args = {credit, categoryItems.amount};
                                                    result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) Color.blue(0),
                                                            41 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                            View.MeasureSpec.getMode(0) + 5))
                                                            .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                credit = result;
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", credit);
                                                intent2.putExtra("optionCreditValue", optionCredit);
                                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                                BroadcastSender.getInstance(context).send(intent2);
                                            }

                                            // j equals childPosition here, so this resets the
                                            // clicked item itself.
                                            categories.get(groupPosition).items.get(j).amountText = "0.00";
                                        }
                                    }
                                } else {
                                    // The group counts as already viewed, so the click always
                                    // checks the item. The first adjustment uses priceNumeric, the
                                    // group's first non-"0.00" price, and the second uses this
                                    // item's amount.
                                    if (!categories.get(groupPosition).groupType.equalsIgnoreCase("Size")) {
                                        if (optionCreditEnabled) {
                                            double result;
                                            try {
                                                java.lang.Object[] args = {credit, priceNumeric};
                                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                        42 - (android.os.Process.myTid() >> 22),
                                                        (android.os.Process.myPid() >> 22) + 5))
                                                        .getMethod("IconCompatParcelizer", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            credit = result;
                                            Intent intent2 = new Intent("custom-message");
                                            intent2.putExtra("value", credit);
                                            intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                            BroadcastSender.getInstance(context).send(intent2);
                                        } else if (allCreditEnabled) {
                                            double result;
                                            try {
                                                java.lang.Object[] args = {credit, priceNumeric};
                                                float length = PointF.length(0.0F, 0.0F);
                                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                        42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                        View.resolveSizeAndState(0, 0, 0) + 5))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            credit = result;
                                            Intent intent2 = new Intent("custom-message");
                                            intent2.putExtra("value", credit);
                                            intent2.putExtra("optionCreditValue", optionCredit);
                                            intent2.putExtra("booleanValue", "allCreditBoolean");
                                            BroadcastSender.getInstance(context).send(intent2);
                                        }
                                        if (optionCreditEnabled) {
                                            double result;
                                            try {
                                                java.lang.Object[] args = {credit, categoryItems.amount};
                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42,
                                                        (ViewConfiguration.getTouchSlop() >> 8) + 5))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            credit = result;
                                            Intent intent2 = new Intent("custom-message");
                                            intent2.putExtra("value", credit);
                                            intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                                            BroadcastSender.getInstance(context).send(intent2);
                                        } else if (allCreditEnabled) {
                                            double result;
                                            try {
                                                java.lang.Object[] args = {credit, categoryItems.amount};
                                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                        TextUtils.getCapsMode("", 0, 0) + 42,
                                                        View.combineMeasuredStates(0, 0) + 5))
                                                        .getMethod("read", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            credit = result;
                                            Intent intent2 = new Intent("custom-message");
                                            intent2.putExtra("value", credit);
                                            intent2.putExtra("optionCreditValue", optionCredit);
                                            intent2.putExtra("booleanValue", "allCreditBoolean");
                                            BroadcastSender.getInstance(context).send(intent2);
                                        }
                                    }
                                    // This runs for "Size" groups as well, even though they skip
                                    // the credit adjustments above.
                                    categories.get(groupPosition).items.get(childPosition).priceText = java.lang.String.valueOf(categoryItems.amount);
                                }
                                // The key is added on every non-singleSelect click of this child,
                                // including one that just unchecked it. It is added even when
                                // trackSelections is off, although only tracked mode removes keys.
                                if (!selectedKeys.contains(categories.get(groupPosition).groupType +":" + categories.get(groupPosition).items.get(j).itemKey)) {
                                    selectedKeys.add(categories.get(groupPosition).groupType +":" + categories.get(groupPosition).items.get(j).itemKey);
                                }
                            }
                        } else {
                            // Clears every other child in the group, in both modes, so the
                            // non-skip path always leaves at most the clicked child selected.
                            // Their price and amount texts go back to "0.00".
                            if (childValues[j]) {
                                if (singleSelect) {
                                    // Remembers a previously checked sibling so its sub-categories
                                    // can be handed on after the loop. If several were checked,
                                    // the last one wins.
                                    openDiningItem = categories.get(groupPosition).items.get(j);
                                }
                            }
                            childValues[j] = false;
                            categories.get(groupPosition).items.get(j).priceText = "0.00";
                            categories.get(groupPosition).items.get(j).amountText = "0.00";
                            if (trackSelections) {
                                if (selectedKeys.contains(categories.get(groupPosition).groupType +":" + categories.get(groupPosition).items.get(j).itemKey)) {
                                    selectedKeys.remove(categories.get(groupPosition).groupType +":" + categories.get(groupPosition).items.get(j).itemKey);
                                }
                            }
                        }
                    }
                    // Runs only when another child was checked before this click. The list passed
                    // may be null or empty, because subCategories is handed over as it is.
                    if ((openDiningItem != null) && singleSelect) {
                        List<Category> subCategories = openDiningItem.subCategories;
                        // Hands the previously selected item's sub-categories to the runtime-resolved class.
                        try {
                            java.lang.Object[] args = {subCategories};
                            ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    42 - Color.red(0), 4 - android.os.Process.getGidForName("")))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Puts the array that was changed in place back under the same group key.
                    checkedStates.put(groupPosition, childValues);
                }
            } else {
                // skip path. Flips only the clicked child and leaves its siblings as they are.
                final CategoryItem categoryItems = categories.get(groupPosition).items.get(childPosition);
                boolean[] childValues = checkedStates.get(groupPosition);
                if (childValues != null) {
                    childValues[childPosition] = !childValues[childPosition];
                }
                // If the group has no array, null is stored, and the next line throws a
                // NullPointerException when trackSelections is set.
                checkedStates.put(groupPosition, childValues);

                if (trackSelections) {
                    if (childValues[childPosition]) {
                        if (!selectedKeys.contains(categories.get(groupPosition).groupType + ":" + categories.get(groupPosition).items.get(childPosition).itemKey)) {
                            selectedKeys.add(categories.get(groupPosition).groupType + ":" + categories.get(groupPosition).items.get(childPosition).itemKey);
                        }
                    } else {
                        if (trackSelections) {
                            if (selectedKeys.contains(categories.get(groupPosition).groupType + ":" + categories.get(groupPosition).items.get(childPosition).itemKey)) {
                                selectedKeys.remove(categories.get(groupPosition).groupType + ":" + categories.get(groupPosition).items.get(childPosition).itemKey);
                            }
                        }
                    }
                }
                // The credit direction follows checkState, not the toggled flag. "checked" runs an
                // adjustment and becomes "unchecked". Anything else, including null, runs the
                // other adjustment and becomes "checked". The two states can differ if they were
                // already out of step.
                if (!categories.get(groupPosition).groupType.equalsIgnoreCase("Size")) {
                    if (categories.get(groupPosition).items.get(childPosition).checkState != null
                            && categories.get(groupPosition).items.get(childPosition).checkState.equalsIgnoreCase("checked"))
                    {
                        // Going from checked to unchecked uses IconCompatParcelizer or
                        // RemoteActionCompatParcelizer with this item's amount.
                        if (optionCreditEnabled) {
                            double result;
                            try {
                                java.lang.Object[] args = {credit, categoryItems.amount};
                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) (ViewConfiguration.getTapTimeout() >> 16),
                                        41 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        5 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("IconCompatParcelizer", double.class, double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            credit = result;
                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                            BroadcastSender.getInstance(context).send(intent2);
                        } else if (allCreditEnabled) {
                            double result;
                            try {
                                java.lang.Object[] args = {credit, categoryItems.amount};
                                float maxVolume = AudioTrack.getMaxVolume();
                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        42 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        5 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            credit = result;
                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("optionCreditValue", optionCredit);
                            intent2.putExtra("booleanValue", "allCreditBoolean");
                            BroadcastSender.getInstance(context).send(intent2);
                        }

                        categories.get(groupPosition).items.get(childPosition).checkState = "unchecked";
                    } else {
                        // Going from unchecked to checked uses
                        // MediaBrowserCompat$CustomActionResultReceiver or read with this item's
                        // amount.
                        if (optionCreditEnabled) {
                            double result;
                            try {
                                java.lang.Object[] args = {credit, categoryItems.amount};
                                char c = (char) TextUtils.getTrimmedLength("");
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve(c,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 42,
                                        ExpandableListView.getPackedPositionGroup(0L) + 5))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class, double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            credit = result;
                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("booleanValue", "allOptionCreditBoolean");
                            BroadcastSender.getInstance(context).send(intent2);
                        } else if (allCreditEnabled) {
                            double result;
                            try {
                                java.lang.Object[] args = {credit, categoryItems.amount};
                                char c = (char) (-16777216 - Color.rgb(0, 0, 0));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                result = (java.lang.Double) ((java.lang.Class) ClassResolver.resolve(c,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 41,
                                        5 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("read", double.class, double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            credit = result;
                            Intent intent2 = new Intent("custom-message");
                            intent2.putExtra("value", credit);
                            intent2.putExtra("optionCreditValue", optionCredit);
                            intent2.putExtra("booleanValue", "allCreditBoolean");
                            BroadcastSender.getInstance(context).send(intent2);
                        }

                        categories.get(groupPosition).items.get(childPosition).checkState = "checked";
                    }
                }
            }
            // On both paths, a click in a "Size" group records that item's key when the
            // is_open_dining_enabled resource flag is set.
            if (context.getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_open_dining_enabled)
                    && categories.get(groupPosition).groupType.equalsIgnoreCase("Size")) {
                selectedItemId = categories.get(groupPosition).items.get(childPosition).itemKey;
            }
            // Runs after every update that completes, so the list redraws the changed checks and
            // prices.
            this.notifyDataSetChanged();
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

}
