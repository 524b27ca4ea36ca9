package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ExpandableSelectionAdapter extends BaseExpandableListAdapter {
    private static final java.lang.String TAG = ExpandableSelectionAdapter.class.getSimpleName();
    public HashMap<Integer, boolean[]> selectionMap;
    public List<Category> categories;
    public List<Category> filteredCategories;
    public List<java.lang.String> entries = new ArrayList<>();
    private boolean showSelection = false;
    Context context;
    java.lang.String label = "";
    private int maxSelections;
    private boolean enabled;
    private int limitValue;
    private int maxValue;
    private ItemSelection selectedItem;
    private int selectedIndex;
    private int extraCount;
    private TextView titleView;
    private int lastIndex;
    private boolean fromUser = false;
    private int savedProgress;
    public OnSelectionChangeListener listener;

    public interface OnSelectionChangeListener {
        void onChanged();

        void onUpdated();
    }

    /**
     * This does nothing unless showSelection is set. When it is set, the row shows only if the
     * category has at least one option and the box is checked.
     */
    private void updateVisibility(int groupPosition, CheckBox checkBox, RelativeLayout relativeLayout) {
        Category category = this.categories.get(groupPosition);
        if (showSelection) {
            if (category.optionGroup == null || category.optionGroup.options.size() <= 0 || !checkBox.isChecked()) {
                relativeLayout.setVisibility(View.GONE);
            } else {
                relativeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This returns the position of the first selected entry and stores it in selectedIndex. It
     * returns -1 when none is selected and then leaves the field unchanged.
     */
    private int findSelectedIndex(List<OptionEntry> list) {
        int index = 0;
        for (OptionEntry optionEntry : list) {
            if (optionEntry.selected) {
                this.selectedIndex = index;
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Unparseable or null values fall back to 0 for max quantity, minChoices and maxChoices, and
     * to 1 for the step. minQuantity is parsed but its value is not used.
     */
    private void bindSeekBar(ModifierSeekBar seekBar, final Category category, final CategoryItem categoryItem, ModifierTextView textView, final ModifierTextView secondTextView) {
        int i = 1;
        java.lang.String str = category.maxQuantity;
        java.lang.String str2 = category.minQuantity;
        java.lang.String str3 = category.quantityStep;
        int parseInt;
        if (str != null) {
            try {
                parseInt = Integer.parseInt(category.maxQuantity);
            } catch (Exception e5) {
                parseInt = 0;
            }
        } else {
            parseInt = 0;
        }
        if (str2 != null) {
            try {
                Integer.parseInt(category.minQuantity);
            } catch (Exception e6) {
            }
        }
        // Catching Exception also covers a null quantityStep, which leaves the step at 1.
        try {
            i = Integer.parseInt(str3);
        } catch (Exception e8) {
        }
        int i2 = i;
        boolean singleSelection = category.singleSelection;
        java.lang.String str4 = category.minChoices;
        java.lang.String str5 = category.maxChoices;
        int parseInt3;
        int i3 = 0;
        if (str4 != null) {
            try {
                parseInt3 = Integer.parseInt(str4);
            } catch (NumberFormatException e9) {
                parseInt3 = 0;
            }
        } else {
            parseInt3 = 0;
        }
        if (str5 != null) {
            try {
                i3 = Integer.parseInt(str5);
            } catch (NumberFormatException e10) {
            }
        }
        // In an exclusive group only one item may carry a quantity
        final boolean exclusive = singleSelection && (parseInt3 == 1 || parseInt3 == 0) || parseInt3 == 1 && i3 == 1;
        textView.setText(java.lang.String.valueOf(parseInt));
        // With no usable maxQuantity the bar max is 0, so the bar can only hold 0.
        seekBar.setMax(parseInt);
        if (categoryItem.quantity > 0) {
            // With a quantity set, this becomes quantity divided by step. For example, a quantity
            // of 4 with a step of 2 gives 2. Otherwise it stays the step.
            i2 = categoryItem.quantity / i2;
        }
        seekBar.incrementProgressBy(i2);
        // The default value is applied only to an untouched default item when the resource flag is
        // on. That path also marks the item selected.
        if (category.userModified || !categoryItem.isDefault || !context.getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_default_modifier_enable)) {
            seekBar.setProgress(categoryItem.quantity);
        } else {
            seekBar.setProgress(i2);
            categoryItem.quantity = i2;
            categoryItem.selected = "true";
        }
        secondTextView.setText(java.lang.String.valueOf(categoryItem.quantity));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // This records whether the last change came from the user. The stop handler only
                // updates totals for user drags.
                fromUser = z;
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                seekBar.getProgress();
                // The progress at touch start is the value restored when a drag would exceed
                // maxQuantity.
                savedProgress = seekBar.getProgress();
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    seekBar.getProgress();
                    int progress = seekBar.getProgress();
                    if (ExpandableSelectionAdapter.isTrackingEnabled(ExpandableSelectionAdapter.this)) {
                        if (seekBar.isShown() && ExpandableSelectionAdapter.this.fromUser) {
                            // These are kept so the total and the applied quantity can be rolled
                            // back when the new total passes maxQuantity.
                            int previousApplied = categoryItem.appliedQuantity;
                            int previousTotal = category.selectedTotal;
                            // Both branches leave the same result: total = total - old applied +
                            // new progress. For example, a total of 5 with 2 applied, moved to 3,
                            // gives 6.
                            if (categoryItem.appliedQuantity > 0) {
                                if (progress <= categoryItem.appliedQuantity) {
                                    int lastApplied = categoryItem.appliedQuantity;
                                    categoryItem.appliedQuantity = seekBar.getProgress();
                                    category.selectedTotal -= lastApplied;
                                    category.selectedTotal += categoryItem.appliedQuantity;
                                } else {
                                    category.selectedTotal -= categoryItem.appliedQuantity;
                                    categoryItem.appliedQuantity = seekBar.getProgress();
                                    category.selectedTotal += categoryItem.appliedQuantity;
                                }
                            } else {
                                categoryItem.appliedQuantity = seekBar.getProgress();
                                category.selectedTotal += categoryItem.appliedQuantity;
                            }
                            seekBar.getProgress();
                            if (category.maxQuantity != null) {
                                // A non-numeric maxQuantity throws here. The outer catch rethrows
                                // it, so the touch handler fails instead of clamping.
                                if (category.selectedTotal <= Integer.parseInt(category.maxQuantity)) {
                                    secondTextView.setText(java.lang.String.valueOf(progress));
                                    boolean showLimitMessage = false;
                                    // In an exclusive category, another item that already holds a
                                    // quantity forces this one back to 0 and raises the limit
                                    // message.
                                    if (exclusive && category.items != null) {
                                        Iterator<CategoryItem> it = category.items.iterator();
                                        while (it.hasNext()) {
                                            CategoryItem otherItem = it.next();
                                            if (otherItem != categoryItem && otherItem.quantity > 0) {
                                                seekBar.setProgress(0);
                                                showLimitMessage = true;
                                                progress = 0;
                                                break;
                                            }
                                        }
                                    }
                                    // The stored quantity follows the bar, or 0 if the exclusive
                                    // rule reset it, and selected is kept as the string "true" or
                                    // "false".
                                    categoryItem.quantity = progress;
                                    if (progress > 0) {
                                        categoryItem.selected = "true";
                                    } else {
                                        categoryItem.selected = "false";
                                        if (category.resetOnZero) {
                                            categoryItem.quantity = 0;
                                            // With resetOnZero, one quantityStep is taken off the
                                            // total. This is on top of the applied-quantity
                                            // bookkeeping above, and the step must parse here or
                                            // this throws.
                                            category.selectedTotal -= Integer.parseInt(category.quantityStep);
                                            categoryItem.appliedQuantity = 0;
                                        }
                                    }
                                    // userModified stops later binds from reapplying the default
                                    // quantity.
                                    category.userModified = true;
                                    if (ExpandableSelectionAdapter.getChangeListener(ExpandableSelectionAdapter.this) != null) {
                                        ExpandableSelectionAdapter.getChangeListener(ExpandableSelectionAdapter.this).onChanged();
                                    }
                                    if (showLimitMessage) {
                                        java.lang.String message = "Please select between 1 and 1 options for " + category.name;
                                        Context messageContext = ExpandableSelectionAdapter.getContext(ExpandableSelectionAdapter.this);
                                        // Invoke the message helper resolved at runtime
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = message;
                                            args[0] = messageContext;
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                            int offset = 42 - (android.os.Process.myPid() >> 22);
                                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                            ((java.lang.Class) ClassResolver.resolve(c, offset,
                                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4))
                                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                    java.lang.String.class).invoke(null, args);
                                        } catch (Throwable e1) {
                                            // A reflective invoke wraps what the target throws, so
                                            // the cause is rethrown to surface the target's own
                                            // exception. Only a Throwable without a cause is
                                            // rethrown as is.
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                    }
                                } else {
                                    // Over the limit, the total, the applied quantity and both the
                                    // bar and the label go back to the values from touch start.
                                    category.selectedTotal = previousTotal;
                                    categoryItem.appliedQuantity = previousApplied;
                                    seekBar.setProgress(ExpandableSelectionAdapter.this.savedProgress);
                                    secondTextView.setText(java.lang.String.valueOf(ExpandableSelectionAdapter.this.savedProgress));
                                }
                            }
                            // This is reached only for a user drag while tracking is enabled. It
                            // redraws the whole list and skips nothing else, because the work
                            // above is already done.
                            if (category.resetOnZero && progress == 0) {
                                categoryItem.selected = "false";
                                ExpandableSelectionAdapter.this.notifyDataSetChanged();
                                return;
                            }
                        }
                    } else {
                        // Without tracking, there is no running total, no maxQuantity check and no
                        // fromUser test. Only the exclusive rule is applied.
                        boolean showLimitMessage = false;
                        if (exclusive && category.items != null) {
                            Iterator<CategoryItem> it2 = category.items.iterator();
                            while (it2.hasNext()) {
                                CategoryItem otherItem = it2.next();
                                if (otherItem != categoryItem && otherItem.quantity > 0) {
                                    seekBar.setProgress(0);
                                    showLimitMessage = true;
                                    progress = 0;
                                    break;
                                }
                            }
                        }
                        categoryItem.quantity = progress;
                        if (progress > 0) {
                            categoryItem.selected = "true";
                        } else {
                            categoryItem.selected = "false";
                        }
                        category.userModified = true;
                        if (ExpandableSelectionAdapter.getChangeListener(ExpandableSelectionAdapter.this) != null) {
                            ExpandableSelectionAdapter.getChangeListener(ExpandableSelectionAdapter.this).onChanged();
                        }
                        if (showLimitMessage) {
                            java.lang.String message = "Please select between 1 and 1 options for " + category.name;
                            Context messageContext = ExpandableSelectionAdapter.getContext(ExpandableSelectionAdapter.this);
                            // Invoke the message helper resolved at runtime
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = message;
                                args[0] = messageContext;
                                ((java.lang.Class) ClassResolver.resolve((char) (android.os.Process.myTid() >> 22),
                                        41 - MotionEvent.axisFromString(""), 5 - TextUtils.getTrimmedLength("")))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        java.lang.String.class).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // The unchecked cast to T lets any Throwable, checked or not, leave a listener method
            // that cannot declare it. The caller infers a RuntimeException, but the original
            // object is thrown unchanged.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
}
