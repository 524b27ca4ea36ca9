/*
 * Horizontal LinearLayoutManager for a picker whose children must be TextViews, since every child
 * is cast to one. After each layout pass and each horizontal scroll it scales, and optionally
 * fades, each child by its distance from the centre. When scrolling goes idle it treats the child
 * with the largest scaleY as selected, highlights it, and reports its child index and text to the
 * listener. Indices here are positions among currently attached children, not adapter positions.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public class PickerLayoutManager extends LinearLayoutManager {
    /**
     * Fraction of half the width beyond which children stop shrinking any further.
     */
    public float shrinkDistance = 0.9f;
    public PickerLayoutManager.OnItemSelectedListener listener;
    public boolean alphaEnabled = true;
    /**
     * Makes the first applyScaling call highlight the first child it visits, and only that one
     * time.
     */
    private boolean needsInitialHighlight = true;
    private float shrinkAmount = 0.5f;
    private Context context;
    private String selectedText;

    public PickerLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
        this.context = context;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        this.applyScaling();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A non-horizontal orientation reports 0 pixels scrolled, so no horizontal scrolling
        // happens.
        if (this.getOrientation() == HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            this.applyScaling();
            return scrolled;
        } else {
            return 0;
        }
    }

    private void applyScaling() {
        float center = (float) this.getWidth() / 2;
        float shrinkDst = this.shrinkDistance * center;
        for (int i = 0; i < this.getChildCount(); i++) {
            View view = this.getChildAt(i);
            // The child's centre includes its decorations: the left edge minus the left
            // decoration, plus the right edge plus the right decoration, halved.
            float child = (view.getLeft() - this.getLeftDecorationWidth(view)
                    + (view.getRight() + this.getRightDecorationWidth(view))) / 2.0f;
            if (needsInitialHighlight) {
                TextView txtWeek = (TextView) this.getChildAt(i);
                txtWeek.setTextColor(ContextCompat.getColor(context, R.color.high_contrast_color));
                txtWeek.setBackgroundResource(R.drawable.circle_bg_primary_color);
                needsInitialHighlight = false;
            }

            // Scale falls linearly from 1.3 at the centre to 0.8 at shrinkDst or more away. With
            // width 1000, the centre is 500 and shrinkDst 450; a child 275 px off-centre gets
            // -0.5*275/450+1.3, about 0.99.
            float shrink = ((-this.shrinkAmount) * Math.min(shrinkDst, Math.abs(center - child))) / shrinkDst + 1.3f;
            view.setScaleX(shrink);
            view.setScaleY(shrink);
            if (this.alphaEnabled) {
                view.setAlpha(shrink);
            }
        }
    }

    /**
     * The position is a child index; an index outside the attached children leaves every child
     * with the low-contrast background.
     */
    public void highlightPosition(int position) {
        for (int i = 0; i < this.getChildCount(); i++) {
            TextView txtWeek = (TextView) this.getChildAt(i);
            if (i == position) {
                txtWeek.setTextColor(ContextCompat.getColor(context, R.color.high_contrast_color));
                txtWeek.setBackgroundResource(R.drawable.circle_bg_primary_color);
            } else {
                txtWeek.setTextColor(ContextCompat.getColor(context, R.color.high_contrast_color));
                txtWeek.setBackgroundResource(R.drawable.circle_bg_low_contract_color);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // When scrolling stops, check the position of the RecyclerView
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            if (listener != null) {
                // A strict comparison means that when several children share the largest scale,
                // the first of them wins.
                float maxScale = 0.0f;
                int midPosition = 0;
                for (int i = 0; i < this.getChildCount(); i++) {
                    if (maxScale < this.getChildAt(i).getScaleY()) {
                        maxScale = this.getChildAt(i).getScaleY();
                        midPosition = i;
                    }
                }

                for (int i = 0; i < this.getChildCount(); i++) {
                    TextView txtWeek = (TextView) this.getChildAt(i);
                    if (i == midPosition) {
                        txtWeek.setTextColor(ContextCompat.getColor(context, R.color.high_contrast_color));
                        txtWeek.setBackgroundResource(R.drawable.circle_bg_primary_color);
                        // The selected text is kept in a field and passed to the listener below.
                        selectedText = txtWeek.getText().toString();
                    } else {
                        txtWeek.setTextColor(ContextCompat.getColor(context, R.color.high_contrast_color));
                        txtWeek.setBackgroundResource(R.drawable.circle_bg_low_contract_color);
                    }
                }
                this.getChildAt(midPosition);
                listener.onItemSelected(midPosition, selectedText);
            }
        }
    }

    /**
     * Receives the child index and text of the centred item each time scrolling becomes idle.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, String text);
    }


}
