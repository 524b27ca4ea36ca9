/*
 * Builds a bottom sheet dialog that lists strings in a RecyclerView and has a close icon that
 * dismisses it. create sizes the close icon, the list margins and the peek height from the screen
 * width and height, which it gets through a static method resolved at runtime. It stores margin,
 * width, height and sizeMode in fields that each row holder reads later when it lays out its row.
 * Rows are bound through the caller's ItemListener, which styles each label and receives the
 * clicked position, so the listener must be set before the list binds. Row labels get a typeface
 * loaded from an asset named by a string resource.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSheetList {
    /**
     * Must be assigned before rows are bound, because onBindViewHolder calls it without a null
     * check.
     */
    public ItemListener listener;
    Activity activity;
    ArrayList<String> items;
    /**
     * width and height are the row arrow size, written by create and read by ItemHolder; height
     * also equals the close icon's side.
     */
    int width, height;
    /**
     * Horizontal spacing unit of about 1.53% of the screen width; rows use three times it.
     */
    int margin;
    /**
     * "long" gives a taller sheet and removes the row arrows; any other value gives the short
     * layout.
     */
    String sizeMode;
    /**
     * Asset stream opened in each row holder's constructor and closed in that constructor's
     * finally block.
     */
    InputStream textStream;

    /**
     * items is kept by reference, so later changes to the list show up the next time rows are
     * bound.
     */
    public BottomSheetList(Activity activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Must run before any row is bound, since it sets the fields the holders read. Example: a
     * 1080x1920 screen gives margin 16, marginheight 17, a close icon side of 86 and an arrow
     * width of 43.
     */
    public BottomSheetDialog create(String sizeMode) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        this.sizeMode = sizeMode;
        View sheetview = View.inflate(activity, R.layout.activity_list_bottomsheet_design1, null);
        int bottomsheetheight;
        RecyclerView rv = sheetview.findViewById(R.id.recyclerView);
        ImageView crossbtn = sheetview.findViewById(R.id.img_cross);
        // Hands the close icon, a label and a role to the runtime-resolved static method; the
        // return value is ignored.
        invokeResolved((char) 21901, 47, 5, "RemoteActionCompatParcelizer",
                new Class<?>[]{View.class, String.class, String.class, boolean.class},
                crossbtn, "Close", "button", false);
        // The same resolved method, given a Context and a key, returns a screen dimension as an
        // Integer that is unboxed here.
        int screenwidth = (Integer) invokeResolved((char) 21901, 47, 5, "RemoteActionCompatParcelizer",
                new Class<?>[]{Context.class, String.class}, activity, "width");
        int screenheight = (Integer) invokeResolved((char) 21901, 47, 5, "RemoteActionCompatParcelizer",
                new Class<?>[]{Context.class, String.class}, activity, "height");
        margin = (int) (screenwidth * 0.0153);
        int marginheight = (int) (screenheight * 0.0089);
        // The chained assignment makes the close icon square and keeps its side in height for the
        // row arrows.
        int crosssize = height = (int) (screenwidth * 0.08);
        width = (int) (screenwidth * 0.04);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) crossbtn.getLayoutParams();
        params.width = crosssize;
        params.height = height;
        // The close icon's bottom margin is twice the vertical unit, e.g. 34 pixels when
        // marginheight is 17.
        params.setMargins(0, 0, margin, 2 * marginheight);
        crossbtn.setLayoutParams(params);

        //bottomsheet list bottom margin
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rv.getLayoutParams();
        params1.setMargins(0, 0, 0, 3 * marginheight);
        rv.setLayoutParams(params1);

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        ItemAdapter adapter = new ItemAdapter();
        rv.setAdapter(adapter);
        // sheetview has a parent only after setContentView, so BottomSheetBehavior.from on that
        // parent must come after this call.
        dialog.setContentView(sheetview);
        // Peek height is 140 vertical units in long mode and 80 otherwise; with marginheight 17
        // that is 2380 or 1360 pixels.
        if (this.sizeMode.equals("long")) {
            bottomsheetheight = 35 * 4 * marginheight;
            BottomSheetBehavior.from((View) sheetview.getParent()).setPeekHeight(bottomsheetheight);
        } else {
            bottomsheetheight = 20 * 4 * marginheight;
            BottomSheetBehavior.from((View) sheetview.getParent()).setPeekHeight(bottomsheetheight);
        }
        // Back presses and outside taps do not close the sheet, so within this code it is
        // dismissed by the close icon's handler.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        crossbtn.setOnClickListener(view -> dialog.dismiss());
        return dialog;
    }

    // Calls a static method of a class that is resolved at runtime; the cause of a
    // reflective failure is rethrown unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object invokeResolved(char seed, int offset, int length, String methodName,
                                                               Class<?>[] parameterTypes, Object... args) throws T {
        try {
            return ((Class<?>) ClassResolver.resolve(seed, offset, length))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // The generic T lets checked causes be rethrown without a throws clause naming them; a
            // throwable with no cause is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw (T) cause;
            }
            throw (T) e;
        }
    }

    /**
     * applyText styles a row's label from its SpannableString, and onItemClick receives the
     * adapter position of the tapped row.
     */
    public interface ItemListener {
        public void onItemClick(int position);

        public void applyText(TextView textView, SpannableString spanna);
    }

    /**
     * Inner class so that it and its holders read the outer items, listener and sizing fields
     * directly.
     */
    public final class ItemAdapter extends RecyclerView.Adapter {
        ItemAdapter() {}

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.refer_friend_bottomsheet_list_item, parent, false);
            return new ItemHolder(itemView);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder v, final int i) {
            ItemHolder viewHolder = (ItemHolder) v;
            String text = items.get(i);
            // The SpannableString carries no spans yet; the listener's applyText decides how it is
            // styled.
            SpannableString spanna = new SpannableString(text);
            // The same resolved call used for the close icon, here given the row text as the
            // label.
            invokeResolved((char) 21901, 47, 5, "RemoteActionCompatParcelizer",
                    new Class<?>[]{View.class, String.class, String.class, boolean.class},
                    viewHolder.label, items.get(i), "button", false);
            listener.applyText(viewHolder.label, spanna);
            // The handler captures i at bind time, so the position it reports is the one from this
            // binding.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    items.get(i);
                    listener.onItemClick(i);
                }
            });
        }

        /**
         * Sizes its arrow and row margins from the outer fields that create sets, so holders made
         * before create would read zeros.
         */
        public final class ItemHolder extends RecyclerView.ViewHolder {
            View itemView;
            TextView label;
            private RelativeLayout container;
            private ImageView arrow;

            public ItemHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                label = itemView.findViewById(R.id.item);
                arrow = itemView.findViewById(R.id.rightarrow);
                itemView.findViewById(R.id.constraintlayout);
                container = itemView.findViewById(R.id.rlrelative);

                //Right arrow margin and size
                RelativeLayout.LayoutParams barcodeparams = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
                barcodeparams.width = width;
                barcodeparams.height = height;
                barcodeparams.setMargins(0, 0, margin * 3, 0);
                arrow.setLayoutParams(barcodeparams);


                // The container sits in a ConstraintLayout, so its params are cast to that type;
                // side margins are three units, e.g. 48 pixels when margin is 16.
                ViewGroup.MarginLayoutParams itemListParams = (ConstraintLayout.LayoutParams) container.getLayoutParams();
                itemListParams.setMargins(margin * 3, 0, margin * 3, 0);
                container.setLayoutParams(itemListParams);
                // In long mode the arrow is removed from the layout, not just made invisible.
                if (sizeMode.equals("long")) {
                    arrow.setVisibility(View.GONE);
                }
                final String string = activity.getResources().getString(R.string.primary_font);
                final AssetManager assets = activity.getResources().getAssets();
                // An empty font resource skips typeface loading and leaves the label's default
                // typeface.
                boolean isValidFont = !TextUtils.isEmpty(string);
                if (isValidFont) {
                    try {
                        // Opens the named asset through the resolved method and keeps the stream
                        // so finally can close it; the typeface itself is created from the asset
                        // by name.
                        textStream = (InputStream) invokeResolved((char) 0, 0, 4, "IconCompatParcelizer",
                                new Class<?>[]{AssetManager.class, String.class}, assets, string);
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), string);
                        label.setTypeface(typeface);
                    } catch (Exception e) {
                        // Any failure here is only logged, and the label keeps the typeface it
                        // had.
                        e.printStackTrace();
                    } finally {
                        // Errors from closing the stream are logged and not rethrown.
                        try {
                            if (textStream != null) {
                                textStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
