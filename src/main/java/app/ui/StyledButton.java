/*
 * Abstract Button that styles itself from theme attributes, shifts its paddings while drawing so
 * centered text and drawables sit together, and routes clicks through one internal listener. The
 * constructor picks a default style, runs applyAttributes, stores the attach and click keys and
 * makes the view clickable and focusable. applyAttributes ends by installing a
 * StyledButtonClickListener as the real View listener, while setOnClickListener only records the
 * caller's listener for that wrapper to call. onAttachedToWindow and the wrapper each send a
 * request through RequestDispatcher, keyed by attachKey or clickKey.
 */
package app.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

public abstract class StyledButton extends Button {
    /**
     * Set by either setFragment overload, wrapping a platform or AndroidX fragment.
     */
    public FragmentHelper.FragmentHolder receiver;
    /**
     * Takes priority over clickListener in StyledButtonClickListener when both are set.
     */
    public OnClickListener customClickListener;
    public OnClickListener clickListener;
    String clickKey;
    /**
     * True only while super.onDraw runs, which switches both compound padding getters to the
     * override values.
     */
    private boolean drawingCentered;
    private int paddingLeftOverride;
    private int paddingRightOverride;
    private String attachKey;

    /**
     * Subclasses may return a style resource here; a return of 0 makes the constructor fall back
     * to the fallback button style.
     */
    protected int resolveDefaultStyle() {
        return 0;
    }

    public StyledButton(Context context, AttributeSet attr, int defStyle, String attachKey, String clickKey) {
        // The superclass always gets defStyle 0; the caller's defStyle reaches attribute lookup
        // only through applyAttributes.
        super(context, attr, 0);
        int defStyleRes = resolveDefaultStyle();
        if (defStyleRes == 0) {
            defStyleRes = R.style.com_facebook_button;
        }
        applyAttributes(context, attr, defStyle, defStyleRes);
        this.attachKey = attachKey;
        this.clickKey = clickKey;
        this.setClickable(true);
        this.setFocusable(true);
    }

    public void setFragment(androidx.fragment.app.Fragment supportFragment) {
        this.receiver = new FragmentHelper.FragmentHolder(supportFragment);
    }

    public void setFragment(Fragment fragment) {
        this.receiver = new FragmentHelper.FragmentHolder(fragment);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Does not reach View; the StyledButtonClickListener installed by applyAttributes reads
        // this field on each click.
        this.clickListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the layout editor, so preview rendering sends no request.
        if (!this.isInEditMode()) {
            RequestDispatcher.read(this.getContext()).read(this.attachKey, null, null, true, RequestOptions.defaultOptions());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Bit 1 is Gravity.CENTER_HORIZONTAL; only then are the paddings shifted to center the
        // label and left drawable as a group.
        if ((this.getGravity() & 1) != 0) {
            int leftDrawableWidth = this.getCompoundPaddingLeft();
            int rightDrawableWidth = this.getCompoundPaddingRight();
            int drawablePadding = this.getCompoundDrawablePadding();
            int width = this.getWidth();
            String label = this.getText().toString();
            int labelWidth = (int)Math.ceil(this.getPaint().measureText(label));
            // delta is half the free width beside the label, capped at half the left area beyond
            // plain padding. Example: width 300, left 60, drawable padding 8, right 16, label 100
            // gives (300-68-16-100)/2 = 58; with paddingLeft 16 the cap is (60-16)/2 = 22, so left
            // becomes 38 and right 38.
            int delta = (width - (leftDrawableWidth + drawablePadding) - rightDrawableWidth - labelWidth) / 2;
            delta = Math.min(delta, (leftDrawableWidth - this.getPaddingLeft()) / 2);
            leftDrawableWidth -= delta;
            rightDrawableWidth += delta;
            this.paddingLeftOverride = leftDrawableWidth;
            this.paddingRightOverride = rightDrawableWidth;
            this.drawingCentered = true;
        }

        super.onDraw(canvas);
        // Reset after drawing so measuring and layout outside onDraw see the normal compound
        // paddings.
        this.drawingCentered = false;
    }

    @Override
    public int getCompoundPaddingLeft() {
        return this.drawingCentered ? this.paddingLeftOverride : super.getCompoundPaddingLeft();
    }

    @Override
    public int getCompoundPaddingRight() {
        return this.drawingCentered ? this.paddingRightOverride : super.getCompoundPaddingRight();
    }

    public final Activity getActivity() {
        Context context;
        // Unwraps ContextWrapper layers until an Activity appears or a context that is not a
        // wrapper ends the chain.
        for (context = this.getContext(); !(context instanceof Activity) && context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
            ;
        }

        if (context instanceof Activity) {
            return (Activity)context;
        } else {
            // Reached for application or service contexts with no Activity underneath.
            throw new ActivityUnavailableException("Unable to get Activity.");
        }
    }

    /**
     * Each attribute group is read into its own TypedArray and recycled in finally, so an
     * exception from a setter still releases the array.
     */
    public void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Abort when the two check values differ
        Context applicationContext;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // A null context, or a null application context, skips this comparison.
            ValueRange firstCheck = ResourceCache.get(new ContextHolder(applicationContext), 0);
            int expected = firstCheck.expected();
            if (firstCheck.actual() != expected) {
                new ArrayList<>().add(firstCheck.value());
                throw new LookupFailure("2105424066");
            }
        }
        // Background
        if (!isInEditMode()) {
            // Only the layout editor skips this block; there the view keeps the background from
            // its superclass.
            TypedArray textAppearanceAttrs = context
                    .getTheme()
                    .obtainStyledAttributes(attrs,
                            new int[]{android.R.attr.background},
                            defStyleAttr, defStyleRes);
            try {
                if (textAppearanceAttrs.hasValue(0)) {
                    int backgroundResource = textAppearanceAttrs
                            .getResourceId(0, 0);
                    // A resource id of 0 means the attribute holds a plain color value rather than
                    // a resource reference.
                    if (backgroundResource != 0) {
                        setBackgroundResource(backgroundResource);
                    } else {
                        setBackgroundColor(textAppearanceAttrs.getColor(0, 0));
                    }
                } else {
                    // With no background in the layout or either style, a fixed color resource is
                    // used.
                    setBackgroundColor(ColorResolver.resolve(context, R.color.com_facebook_blue));
                }
            } finally {
                textAppearanceAttrs.recycle();
            }
        }
        Context secondAppContext;
        if (context != null) {
            secondAppContext = context.getApplicationContext();
        } else {
            secondAppContext = null;
        }
        if (secondAppContext != null) {
            // Same comparison as before the background step, repeated between attribute groups.
            ValueRange secondCheck = ResourceCache.get(new ContextHolder(secondAppContext), 0);
            int expected = secondCheck.expected();
            if (secondCheck.actual() != expected) {
                new ArrayList<>().add(secondCheck.value());
                throw new LookupFailure("-1441988111");
            }
        }
        // Compound drawables
        TypedArray textColorAttrs = context
                .getTheme()
                .obtainStyledAttributes(
                        attrs,
                        new int[] { android.R.attr.drawableLeft,
                                android.R.attr.drawableTop,
                                android.R.attr.drawableRight,
                                android.R.attr.drawableBottom,
                                android.R.attr.drawablePadding }, defStyleAttr, defStyleRes);
        try {
            // An id of 0 leaves that side without a drawable; drawablePadding defaults to 0 px.
            setCompoundDrawablesWithIntrinsicBounds(
                    textColorAttrs.getResourceId(0, 0),
                    textColorAttrs.getResourceId(1, 0),
                    textColorAttrs.getResourceId(2, 0),
                    textColorAttrs.getResourceId(3, 0));
            setCompoundDrawablePadding(textColorAttrs
                    .getDimensionPixelSize(4, 0));
        } finally {
            textColorAttrs.recycle();
        }
        TypedArray paddingAttrs = context
                .getTheme()
                .obtainStyledAttributes(
                        attrs,
                        new int[] { android.R.attr.paddingLeft,
                                android.R.attr.paddingTop,
                                android.R.attr.paddingRight,
                                android.R.attr.paddingBottom }, defStyleAttr, defStyleRes);
        try {
            // Missing padding attributes become 0, replacing any padding the superclass applied.
            setPadding(paddingAttrs.getDimensionPixelSize(0, 0),
                    paddingAttrs.getDimensionPixelSize(1, 0),
                    paddingAttrs.getDimensionPixelSize(2, 0),
                    paddingAttrs.getDimensionPixelSize(3, 0));
        } finally {
            paddingAttrs.recycle();
        }
        Context thirdAppContext = null;
        if (context != null) {
            thirdAppContext = context.getApplicationContext();
        }
        if (thirdAppContext != null) {
            // Third comparison, using the overload that takes the context directly; a mismatch
            // throws as well.
            IntRange thirdCheck = ResourceCache.get(thirdAppContext, 0, 0);
            int expected = thirdCheck.expected();
            int actual = thirdCheck.actual();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 2);
                throw new LookupFailure("-2123562487");
            }
        }
        // Text color
        TypedArray textColorAttributes = context.getTheme().obtainStyledAttributes(
                attrs,
                new int[] {android.R.attr.textColor},
                defStyleAttr, defStyleRes);
        try {
            ColorStateList textColors =
                    textColorAttributes.getColorStateList(0);
            setTextColor(textColors);
        } finally {
            textColorAttributes.recycle();
        }
        // Gravity
        TypedArray gravityAttributes =
                context.getTheme().obtainStyledAttributes(
                        attrs,
                        new int[] {android.R.attr.gravity},
                        defStyleAttr, defStyleRes);
        try {
            // Falls back to Gravity.CENTER, which includes the horizontal bit that onDraw checks.
            setGravity(
                    gravityAttributes.getInt(0, Gravity.CENTER));
        } finally {
            gravityAttributes.recycle();
        }
        // Text size/style
        TypedArray textAttrs =
                context.getTheme().obtainStyledAttributes(
                        attrs,
                        new int[] {
                                android.R.attr.textSize,
                                android.R.attr.textStyle,
                                android.R.attr.text
                        },
                        defStyleAttr,
                        defStyleRes);
        try {
            // Size is read as whole pixels and set in pixel units, so no further density scaling
            // applies; a missing size gives 0.
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    textAttrs.getDimensionPixelSize(0, 0));
            // textStyle defaults to bold when unset.
            setTypeface(Typeface.defaultFromStyle(textAttrs.getInt(1,
                    Typeface.BOLD)));
            // An unset text yields null, which TextView shows as empty.
            setText(textAttrs.getString(2));
        } finally {
            textAttrs.recycle();
        }
        // Goes through super because this class's setOnClickListener only stores the listener, so
        // every click reaches StyledButtonClickListener first.
        super.setOnClickListener(new StyledButtonClickListener(this));
    }

}
