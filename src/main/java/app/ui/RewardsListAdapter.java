/*
 * Shows OrderSummary entries as groups of an ExpandableListView, each header giving a name and a
 * balance, with each group's expirations list as child rows of amount and expiry date. Group and
 * child counts come straight from the list given to the constructor, and a null expirations list
 * counts as no children. getGroupView and getChildView inflate a layout only when no convertView
 * is offered, zero the margins, fill in text, then pass their text views to a static "write"
 * method on a class obtained from ClassResolver, together with the value of that class's static
 * "write" field. The group indicator and dotted dividers follow the child count and the expansion
 * state.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class RewardsListAdapter extends BaseExpandableListAdapter {
    private List<OrderSummary> groups;
    private Context context;

    public RewardsListAdapter(Context context, List<OrderSummary> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null expirations list counts as zero children, so getChild and getChildView are not
        // asked for that group's rows.
        return groups.get(groupPosition).expirations!=null?groups.get(groupPosition).expirations.size():0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No null check here; it relies on getChildrenCount reporting zero when expirations is
        // null.
        return groups.get(groupPosition).expirations.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so the list does not treat them
        // as tied to particular data.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            // A recycled view is reused as is; only a missing one is inflated, with attachToRoot
            // false.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_header_list, parent, false);
            }

            OrderSummary orderSummary = groups.get(groupPosition);
            LinearLayout reviewUsLayout = convertView.findViewById(R.id.reviewUsLayout);
            TextView nameTextView = convertView.findViewById(R.id.rewardHeaderItemTextView);
            TextView balanceTextView = convertView.findViewById(R.id.balanceTextView);
            ImageView groupImageView =  convertView.findViewById(R.id.ivGroupIndicator);
            View rewardGroupDividerDotedView =  convertView.findViewById(R.id.rewardGroupDividerDotedView);


            LinearLayout.LayoutParams reviewParams = (LinearLayout.LayoutParams) reviewUsLayout.getLayoutParams();
            // Margins are forced to zero on every call, including on reused views.
            reviewParams.setMargins((int)(0),(int)(0),(int)(0),(int)(0));
            reviewUsLayout.setLayoutParams(reviewParams);

            LinearLayout.LayoutParams imageViewParams = (LinearLayout.LayoutParams) groupImageView.getLayoutParams();
            imageViewParams.setMargins((int)(0),(int)(0),(int)(0),(int)(0));
            groupImageView.setLayoutParams(imageViewParams);

            LinearLayout.LayoutParams balanceParams = (LinearLayout.LayoutParams) balanceTextView.getLayoutParams();
            balanceParams.setMargins((int)(0),(int)(0),(int)(0),(int)(0));
            balanceTextView.setLayoutParams(balanceParams);

            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) nameTextView.getLayoutParams();
            nameParams.setMargins((int)(0),(int)(0),(int)(0),(int)(0));
            nameTextView.setLayoutParams(nameParams);


            // The balance goes through its string form, so it must print as a number or
            // parseDouble throws NumberFormatException, which sneakyThrow passes on.
            Double d = Double.parseDouble(String.valueOf(orderSummary.balance));
            // "##.##" keeps at most two fraction digits and drops trailing zeros, e.g. 12.50
            // becomes "12.5" and 3.456 becomes "3.46".
            DecimalFormat df = new DecimalFormat("##.##");
            // This compares strings, not numbers, against "0": "12.5" and "0.5" sort after it and
            // are shown, while "0" and negative values such as "-5" ('-' sorts before '0') show a
            // single space.
            String amountText =  df.format(d).compareTo(String.valueOf(BigDecimal.ZERO))>0?df.format(d).toString():" ";
            balanceTextView.setText(amountText);
            // Appending "" turns a null name into the text "null".
            nameTextView.setText(orderSummary.name+"");
            int childCount = getChildrenCount(groupPosition);
            if (childCount > 0) {
                groupImageView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the indicator's space, so header text stays aligned whether or
                // not the group has children.
                groupImageView.setVisibility(View.INVISIBLE);
            }

            // Reads a value and calls a helper, both from classes resolved at runtime
            Context context = this.context;
            // These computed values serve only as inputs to ClassResolver.resolve.
            char key = (char) TextUtils.indexOf("", "", 0, 0);
            int offset = 41 - (byte) KeyEvent.getModifierMetaStateMask();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The static "write" field is read with get(null), and its value is passed as the
            // String argument of the method call below.
            Object fieldValue = ((Class<?>) ClassResolver.resolve(key, offset,
                    6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getField("write").get(null);
            // Both header text views go to the helper in a single call.
            View[] views = {nameTextView, balanceTextView};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = fieldValue;
                args[0] = context;
                ((Class<?>) ClassResolver.resolve((char) (-1 - TextUtils.lastIndexOf("", '0')),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 42, (android.os.Process.myPid() >> 22) + 5))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the called method's own error propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // An expanded group with children hides its header divider, and the last child row
            // shows one instead; collapsed or empty groups keep the header divider.
            if(getChildrenCount(groupPosition) != 0){
                groupImageView.setActivated(isExpanded);
                rewardGroupDividerDotedView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            } else {
                groupImageView.setActivated(false);
                rewardGroupDividerDotedView.setVisibility(View.VISIBLE);
            }

            return convertView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_child_list, parent, false);
            }

            // Used below to find the last child, which alone shows the divider.
            int totalItems = getChildrenCount(groupPosition);
            DateAmountRecord records = groups.get(groupPosition).expirations.get(childPosition);
            TextView textView = convertView.findViewById(R.id.rewardChildItemTextView);
            View rewardChildDividerDotedView =  convertView.findViewById(R.id.rewardChildDividerDotedView);
            // Without a date the row is blank and the amount is not read.
            if(records.date!= null){
                // Month/day/four-digit-year pattern with English locale, so the output does not
                // depend on the device language.
                SimpleDateFormat dateformat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                String date = dateformat.format(records.date);
                Double d = Double.parseDouble(String.valueOf(records.amount));
                DecimalFormat df = new DecimalFormat("##.##");
                // The row reads amount, hyphen, the reward_expire_text string, a space, then the
                // date; e.g. amount 5.0 gives "5-" followed by that text.
                String amountText=df.format(d)+"-"+context.getResources().getString(R.string.reward_expire_text)+" "+date;
                textView.setText(amountText);
            } else {
                textView.setText("");
            }

            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            textParams.setMargins((int)(0),(int)(0),(int)(0),(int)(0));
            textView.setLayoutParams(textParams);

            // Only the last child, at totalItems - 1, shows the divider that replaces the one
            // hidden on the expanded header.
            if ((totalItems-1) == childPosition) {
                rewardChildDividerDotedView.setVisibility(View.VISIBLE);
            } else {
                rewardChildDividerDotedView.setVisibility(View.GONE);
            }
            // Padding is cleared on every call, including on reused rows.
            convertView.setPadding(0,0,0,0);

            // Reads a value and calls a helper, both from classes resolved at runtime
            Context context = this.context;
            // These values are used only as inputs to ClassResolver.resolve.
            char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int offset = Drawable.resolveOpacity(0, 0) + 42;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The value of the resolved class's static "write" field becomes the String argument
            // passed to its "write" method.
            Object fieldValue = ((Class<?>) ClassResolver.resolve(key, offset,
                    4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).getField("write")
                    .get(null);
            View[] views = {textView};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = fieldValue;
                args[0] = context;
                char methodKey = (char) Color.green(0);
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(methodKey, 42 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 5))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the called method's own error propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return convertView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself selectable, so child click callbacks fire for all rows.
        return true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is rethrown as is, checked or not.
        throw (T) thrown;
    }

}
