/*
 * Shows a screen listing feedback choices, each row with an icon, a name and an arrow. Views are
 * sized as fractions of a screen width and height read from PreferenceStore. The list text comes
 * from a string array resource, and the icons come from a fixed array matched by row position.
 * Taps go through a gesture listener, dividers are drawn by FeedbackDividerDecoration, and the
 * heading and each row's name view are passed to a static "write" method on a class found through
 * ClassResolver. Width and height must be read before the adapter is built, because the adapter
 * computes its sizes when it is constructed.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class FeedbackFragment extends Fragment {
    public static final String TAG = FeedbackFragment.class.getSimpleName();

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    private TextView howDoYouFeelTextView;

    private RecyclerView feelOptionsRecyclerView;

    /**
     * Stored screen width, 0 when the preference is missing, which makes every size derived from
     * it 0.
     */
    int width;

    int height;

    private PreferenceStore preferences;

    private List<String> feedbackOptions;

    private FeedbackOptionsAdapter adapter;

    boolean isSubmitting = false;

    /**
     * Icons indexed by row position; only positions 0 and 1 have one.
     */
    private static final Integer[] BACKGROUND_ICONS = {
            R.drawable.feedback_happy_background_icon,
            R.drawable.feedback_sad_background_icon,
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.fragment_feedback, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        preferences = new PreferenceStore(getActivity());
        // Read before the adapter is created on the next lines, because the adapter's field
        // initializers use width and height.
        width = preferences.sharedPreferences.getInt("ScreenWidth", 0);
        height = preferences.sharedPreferences.getInt("ScreenHeight", 0);

        feedbackOptions = new ArrayList<>();
        adapter = new FeedbackOptionsAdapter();
        howDoYouFeelTextView = (TextView) view.findViewById(R.id.howDoYouFeelNowTextView);
        feelOptionsRecyclerView = (RecyclerView) view.findViewById(R.id.feelOptionsRecyclerView);
        feelOptionsRecyclerView.setAdapter(adapter);
        feelOptionsRecyclerView.addItemDecoration(new FeedbackDividerDecoration(getActivity()));

        // Row taps are detected by GestureTapListener and handed to a FeedbackClickListener
        // holding this fragment.
        feelOptionsRecyclerView.addOnItemTouchListener(new GestureTapListener(getActivity(), feelOptionsRecyclerView, new FeedbackClickListener(this)));

        // For example, width 1080 and height 1920 give side margins of 39 and vertical margins of
        // 71 (fractions truncated).
        final int microMarginLR = (int) (width * 0.037);
        final int microMarginTB = (int) (height * 0.037);

        // The cast requires the RecyclerView's parent in the layout to be a LinearLayout,
        // otherwise ClassCastException.
        final LinearLayout.LayoutParams optionsRecyclerLayoutParams = (LinearLayout.LayoutParams) feelOptionsRecyclerView.getLayoutParams();
        optionsRecyclerLayoutParams.setMargins(microMarginLR, 0, microMarginLR, 0);
        feelOptionsRecyclerView.setLayoutParams(optionsRecyclerLayoutParams);

        final LinearLayout.LayoutParams howDoYouFeelParams = (LinearLayout.LayoutParams) howDoYouFeelTextView.getLayoutParams();
        howDoYouFeelParams.setMargins(microMarginLR, microMarginTB, microMarginLR, microMarginTB);
        howDoYouFeelTextView.setLayoutParams(howDoYouFeelParams);

        // The number of strings here sets getItemCount, so the adapter is filled only after this
        // call and it is never notified of the change.
        feedbackOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.feedback_type_list)));

        // Passes the activity, a reflectively read field value and the views to a reflectively resolved method.
        FragmentActivity activity = getActivity();
        try {
            // Reads the static field "write" (get(null)) from a class resolved from three values
            // computed from platform calls; the value becomes the String argument below.
            Object fieldValue = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    42 - (ViewConfiguration.getLongPressTimeout() >> 16), Color.argb(0, 0, 0, 0) + 5)).getField("write")
                    .get(null);
            View[] views = {howDoYouFeelTextView};
            try {
                Object[] args = {activity, fieldValue, views};
                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getScrollBarSize() >> 8),
                        TextUtils.getCapsMode("", 0, 0) + 42, 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so its
                // cause is rethrown to surface the real failure, and other failures are rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every failure leaves onViewCreated as an undeclared throwable; sneakyThrow never
            // returns, and the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without a
        // ClassCastException.
        throw (T) thrown;
    }

    /**
     * An inner class, so its field initializers read the enclosing fragment's width and height at
     * construction time.
     */
    final class FeedbackOptionsAdapter extends RecyclerView.Adapter {

        /**
         * With width 1080 and height 1920: arrow 66x66, icon 159x159, name start margin 53 and
         * container vertical margin 28.
         */
        private int arrowWidth = (int) (width * 0.0617);
        private int arrowHeight = (int) (width * 0.0617);
        private int optionIconWidth = (int) (width * 0.1481);
        private int optionIconHeight = (int) (width * 0.1481);
        private int containerVerticalMargin = (int) (height * 0.0149);
        private int nameStartMargin = (int) (width * 0.0493);

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            final LayoutInflater inflater = LayoutInflater.from(FeedbackFragment.this.getActivity());
            final View view = inflater.inflate(R.layout.feedback_options_screen, null);

            return new OptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final OptionViewHolder optionHolder = ((OptionViewHolder) holder);
            try {
                // For positions 2 and up, the ArrayIndexOutOfBoundsException is caught and logged,
                // and the row's icon is left as it was, possibly from a recycled row.
                optionHolder.iconView.setImageResource(BACKGROUND_ICONS[position]);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            // The name is set on every bind, so recycled rows always show their own text.
            optionHolder.nameView.setText(feedbackOptions.get(position));
        }

        @Override
        public int getItemCount() {
            return feedbackOptions.size();
        }

        /**
         * Sizes and margins are applied once per created holder, not on each bind, and they carry
         * over to every reuse.
         */
        public final class OptionViewHolder extends RecyclerView.ViewHolder {

            private ImageView iconView;
            private TextView nameView;
            private ImageView arrowView;
            private RelativeLayout containerView;

            public OptionViewHolder(View itemView) {
                super(itemView);
                iconView = (ImageView) itemView.findViewById(R.id.feedbackOptionIconImageView);
                nameView = (TextView) itemView.findViewById(R.id.feedbackOptionNameTextView);
                arrowView = (ImageView) itemView.findViewById(R.id.feedbackOptionRightArrowIcon);
                containerView = (RelativeLayout) itemView.findViewById(R.id.feedbackContainerRelativeLayout);

                // The casts require the arrow to sit in a RelativeLayout and the icon in a
                // LinearLayout inside feedback_options_screen.
                RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
                arrowParams.width = arrowWidth;
                arrowParams.height = arrowHeight;
                arrowView.setLayoutParams(arrowParams);

                LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
                iconParams.width = optionIconWidth;
                iconParams.height = optionIconHeight;
                iconView.setLayoutParams(iconParams);

                final RelativeLayout.LayoutParams containerViewParams = (RelativeLayout.LayoutParams) containerView.getLayoutParams();
                // getLayoutParams returns null for a view that was never given params, so the
                // margins are applied only when they exist.
                if (containerViewParams != null) {
                    containerViewParams.setMargins(0, containerVerticalMargin, 0, containerVerticalMargin);
                    containerView.setLayoutParams(containerViewParams);
                }

                final LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
                if (nameParams != null) {
                    nameParams.setMargins(nameStartMargin, 0, 0, 0);
                    nameView.setLayoutParams(nameParams);
                }

                // Passes the activity, a reflectively read field value and the name view to a reflectively resolved method.
                FragmentActivity activity = FeedbackFragment.this.getActivity();
                try {
                    // Runs once per created holder, with the class and field resolved the same way
                    // as in onViewCreated but from different platform values.
                    Object fieldValue = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout()
                            >> 16), 42 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 5)).getField("write").get(null);
                    View[] views = {nameView};
                    try {
                        Object[] args = {activity, fieldValue, views};
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ClassResolver.resolve((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                42 - KeyEvent.keyCodeFromString(""), 5 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("write", Context.class, String.class, View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the target's exception from InvocationTargetException, as in
                        // onViewCreated.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    // A failure here propagates out of onCreateViewHolder as an unchecked throw.
                    throw sneakyThrow(thrown);
                }
            }
        }
    }
}
