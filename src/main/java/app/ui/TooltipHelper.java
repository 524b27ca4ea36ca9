/*
 * Shows a tooltip popup for a view on long click, or when a hovering pointer stays within the slop
 * for the long-press timeout. It hides the popup on hover exit, on detach or after a timeout. Two
 * static fields hold at most one shown tooltip and one pending hover tooltip across all views, so
 * showing one tooltip hides the previous one. setup attaches a new helper as the view's long-click
 * and hover listener, or clears those listeners when the text is empty. show positions the popup
 * relative to the root view and adds it to the WindowManager.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

class TooltipHelper implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {
	public static void setup(View view, CharSequence tooltipText) {
		TooltipHelper hoverHelper = sHoverTooltip;
		// A pending hover show for this view is canceled before its helper is replaced or removed.
		if (hoverHelper != null && hoverHelper.anchorView == view) {
			setActiveHelper(null);
		}
		if (TextUtils.isEmpty(tooltipText)) {
			TooltipHelper shownHelper = sLongClickTooltip;
			// A tooltip is hidden only if it is currently shown for this same view.
			if (shownHelper != null && shownHelper.anchorView == view) shownHelper.hide();
			view.setOnLongClickListener(null);
			view.setLongClickable(false);
			view.setOnHoverListener(null);
		} else {
			// The constructor registers the new helper as the view's listeners, so no reference
			// needs to be kept here.
			new TooltipHelper(view, tooltipText);
		}
	}
	private static TooltipHelper sLongClickTooltip;
	private static TooltipHelper sHoverTooltip;
	private final CharSequence text;
	private final int slop;
	private final View anchorView;
	private int anchorX;
	private int anchorY;
	private TooltipSupport.TooltipPopup popup;
	private boolean fromTouch;
	/**
	 * Posted by scheduleHoverCallback once the hover settles; it shows in non-touch mode.
	 */
	private final Runnable showHoverRunnable = new Runnable() {
		@Override public void run() {
			show(false);
		}
	};
	private final Runnable hideRunnable = new Runnable() {
		@Override public void run() {
			hide();
		}
	};
	@Override
	public boolean onLongClick(View view) {
		// Long clicks anchor at the view's center, e.g. a 200x80 view anchors at (100, 40).
		anchorX = view.getWidth() / 2;
		anchorY = view.getHeight() / 2;
		show(true);
		return true;
	}
	@Override
	public boolean onHover(View view, MotionEvent event) {
		// A tooltip opened by long click ignores hover events.
		if (popup != null && fromTouch)
			return false;
		AccessibilityManager manager = (AccessibilityManager) anchorView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
		// Hover tooltips are disabled while touch exploration is on.
		if (manager.isEnabled() && manager.isTouchExplorationEnabled())
			return false;
		switch (event.getAction()) {
			case MotionEvent.ACTION_HOVER_MOVE: {
				// Each move beyond the slop goes through setActiveHelper, which cancels and
				// reposts the delayed show, so the tooltip appears only after the pointer rests
				// within the slop for the full timeout.
				if (anchorView.isEnabled() && popup == null && checkMovedBeyondSlop(event)) {
					setActiveHelper(this);
				}
				break;
			}
			case MotionEvent.ACTION_HOVER_EXIT:
				// Resetting to the sentinel makes the next on-screen move register as beyond the
				// slop.
				resetAnchor();
				hide();
				break;
		}
		// Returning false leaves the view's own hover handling in effect.
		return false;
	}
	@Override public void onViewAttachedToWindow(View view) {
	}
	@Override public void onViewDetachedFromWindow(View view) {
		hide();
	}
	void show(boolean touch) {
		// A detached view has no window token to show a popup against.
		if (!ViewHelper.isAttachedToWindow(anchorView))
			return;
		// Cancels any pending hover show and closes the previously shown tooltip before claiming
		// the shown slot.
		setActiveHelper(null);
		TooltipHelper shownHelper = sLongClickTooltip;
		if (shownHelper != null)
			shownHelper.hide();
		sLongClickTooltip = this;
		fromTouch = touch;
		TooltipSupport.TooltipPopup tooltipPopup = popup = new TooltipSupport.TooltipPopup(anchorView.getContext());
		View anchor = anchorView;
		int x = anchorX;
		int y = anchorY;
		boolean touchMode = fromTouch;
		CharSequence tooltipText = text;
		// A content view that still has a parent is already in a window and is removed first.
		if (tooltipPopup.contentView.getParent() != null)
			tooltipPopup.hide();
		tooltipPopup.messageView.setText(tooltipText);
		WindowManager.LayoutParams params = tooltipPopup.layoutParams;
		params.token = anchor.getApplicationWindowToken();
		int threshold = tooltipPopup.context.getResources().getDimensionPixelOffset(R.dimen.tooltip_precise_anchor_threshold);
		int belowOffset;
		int aboveOffset;
		if (anchor.getWidth() < threshold) {
			// Narrow views anchor horizontally at their center
			x = anchor.getWidth() / 2;
		}
		// A short view, e.g. 40px high, gets belowOffset 40 and aboveOffset 0, its bottom and top
		// edges.
		if (anchor.getHeight() < threshold) {
			belowOffset = anchor.getHeight();
			aboveOffset = 0;
		} else {
			// Tall views anchor around the event location with an extra offset
			int extraOffset = tooltipPopup.context.getResources().getDimensionPixelOffset(R.dimen.tooltip_precise_anchor_extra_offset);
			belowOffset = y + extraOffset;
			aboveOffset = y - extraOffset;
		}
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		// Touch and non-touch modes use different vertical gaps.
		final int yOffset = tooltipPopup.context.getResources().getDimensionPixelOffset(touchMode ? R.dimen.tooltip_y_offset_touch : R.dimen.tooltip_y_offset_non_touch);
		View rootView = anchor.getRootView();
		ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
		if (!(rootParams instanceof WindowManager.LayoutParams) || ((WindowManager.LayoutParams) rootParams).type != WindowManager.LayoutParams.TYPE_APPLICATION) {
			// Get a better root view of regular non-application windows if we can
			Context context = anchor.getContext();
			while (context instanceof ContextWrapper) {
				if (context instanceof Activity) {
					rootView = ((Activity) context).getWindow().getDecorView();
					break;
				}
				context = ((ContextWrapper) context).getBaseContext();
			}
		}
		if (rootView != null) {
			// Position the tooltip within the visible display frame of the root view
			rootView.getWindowVisibleDisplayFrame(tooltipPopup.displayFrame);
			// When both left and top are negative, the frame is replaced by the full display size,
			// with the status bar height as its top.
			if (tooltipPopup.displayFrame.left < 0 && tooltipPopup.displayFrame.top < 0) {
				Resources resources = tooltipPopup.context.getResources();
				int statusBarHeight = 0;
				int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
				if (resourceId != 0) {
					statusBarHeight = resources.getDimensionPixelSize(resourceId);
				}
				DisplayMetrics metrics = resources.getDisplayMetrics();
				tooltipPopup.displayFrame.set(0, statusBarHeight, metrics.widthPixels, metrics.heightPixels);
			}
			rootView.getLocationOnScreen(tooltipPopup.rootLocation);
			anchor.getLocationOnScreen(tooltipPopup.anchorLocation);
			// Converts the anchor's screen position into the root view's coordinates.
			tooltipPopup.anchorLocation[0] -= tooltipPopup.rootLocation[0];
			tooltipPopup.anchorLocation[1] -= tooltipPopup.rootLocation[1];
			// Gravity centers horizontally, so x is measured from the root's center: an anchor at
			// 100 with x 50 in a 400-wide root gives 50 + 100 - 200 = -50.
			params.x = x + tooltipPopup.anchorLocation[0] - rootView.getWidth() / 2;
			int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			tooltipPopup.contentView.measure(spec, spec);
			final int tooltipHeight = tooltipPopup.contentView.getMeasuredHeight();
			// Example: anchor top 300, aboveOffset 0, yOffset 16 and height 40 give yAbove 244;
			// with belowOffset 80, yBelow is 396.
			final int yAbove = tooltipPopup.anchorLocation[1] + aboveOffset - yOffset - tooltipHeight;
			final int yBelow = tooltipPopup.anchorLocation[1] + belowOffset + yOffset;
			// Touch tooltips go above unless that y is negative; other tooltips go below unless
			// their bottom passes the display frame height.
			if (touchMode) {
				if (yAbove < 0) {
					params.y = yBelow;
				} else {
					params.y = yAbove;
				}
			} else {
				if (yBelow + tooltipHeight <= tooltipPopup.displayFrame.height()) {
					params.y = yBelow;
				} else {
					params.y = yAbove;
				}
			}
		}
		((WindowManager) tooltipPopup.context.getSystemService(Context.WINDOW_SERVICE)).addView(tooltipPopup.contentView, tooltipPopup.layoutParams);
		// Lets a detach of the anchor hide the popup through onViewDetachedFromWindow.
		anchorView.addOnAttachStateChangeListener(this);
		long timeout;
		// Touch tooltips last 2500 ms; the others subtract the long-press timeout, e.g. with 500
		// ms, 2500 ms under low-profile UI and 14500 ms otherwise.
		if (fromTouch) {
			timeout = 2500L;
		} else if ((ViewHelper.getWindowSystemUiVisibility(anchorView) & View.SYSTEM_UI_FLAG_LOW_PROFILE) == View.SYSTEM_UI_FLAG_LOW_PROFILE) {
			timeout = 3000L - ViewConfiguration.getLongPressTimeout();
		} else {
			timeout = 15000L - ViewConfiguration.getLongPressTimeout();
		}
		// Removing before posting keeps one pending hide at a time.
		anchorView.removeCallbacks(hideRunnable);
		anchorView.postDelayed(hideRunnable, timeout);
	}
	void hide() {
		// Only the helper owning the shown slot tears down its popup, anchor and detach listener.
		if (sLongClickTooltip == this) {
			sLongClickTooltip = null;
			if (popup != null) {
				popup.hide();
				popup = null;
				resetAnchor();
				anchorView.removeOnAttachStateChangeListener(this);
			}
		}
		if (sHoverTooltip == this) {
			setActiveHelper(null);
		}
		// A pending timed hide is canceled on every call, even when nothing was shown.
		anchorView.removeCallbacks(hideRunnable);
	}
	private static void setActiveHelper(TooltipHelper helper) {
		// Cancels the previous pending hover show before storing the new helper, so at most one is
		// pending; passing null only cancels.
		TooltipHelper previous = sHoverTooltip;
		if (previous != null)
			previous.removeHoverCallback();
		sHoverTooltip = helper;
		if (helper != null)
			helper.scheduleHoverCallback();
	}
	private TooltipHelper(View view, CharSequence tooltipText) {
		anchorView = view;
		text = tooltipText;
		slop = ViewConfigurationHelper.getScaledHoverSlop(ViewConfiguration.get(view.getContext()));
		// Starts at the sentinel so the first hover move counts as beyond the slop.
		resetAnchor();
		anchorView.setOnLongClickListener(this);
		anchorView.setOnHoverListener(this);
	}
	private void scheduleHoverCallback() {
		anchorView.postDelayed(showHoverRunnable, ViewConfiguration.getLongPressTimeout());
	}
	private void removeHoverCallback() {
		anchorView.removeCallbacks(showHoverRunnable);
	}
	private boolean checkMovedBeyondSlop(MotionEvent event) {
		int newX = (int) event.getX();
		int newY = (int) event.getY();
		// The anchor is updated only on a move beyond the slop, e.g. with slop 8 and anchor
		// (100,100), an event at (105,110) passes on y and becomes the new anchor.
		if (java.lang.Math.abs(newX - anchorX) > slop || java.lang.Math.abs(newY - anchorY) > slop) {
			anchorX = newX;
			anchorY = newY;
			return true;
		} else {
			return false;
		}
	}
	private void resetAnchor() {
		// Integer.MAX_VALUE marks that there is no recorded hover position.
		anchorX = anchorY = Integer.MAX_VALUE;
	}
}
