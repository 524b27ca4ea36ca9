/*
 * Handles a click on a payment option row. It first records in preferences that a payment type was
 * chosen, and in the legacy flow derives the navigator's pendingSelection flag from the coupon and
 * reward state through reflectively invoked helpers. It then reads the row's Item tag, maps its
 * kind to one of four branches, logs the click through a helper, and either reveals the coupon or
 * gift card panel or starts the card, pay-in-store or gift card flow. In the legacy flow,
 * pendingSelection decides whether a payment flow starts or finishSelection is called instead.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONException;

final class OrderNavigator$5 implements PaymentOptionAdapter.OnItemClickListener {
    /**
     * Navigator whose fields, views and static helpers every branch reads and updates.
     */
    private OrderNavigator navigator;

    OrderNavigator$5(OrderNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View v) {
        String symbol;
        String root;
        try {
            // commit() writes synchronously and happens before the tag check, so the flag is set
            // even for clicks that are later ignored.
            this.navigator.sessionHolder.preferences.edit().putBoolean("payment_type_selected", true).commit();
            // Only the legacy flow computes pendingSelection here; the non-legacy paths never read
            // it.
            if (OrderNavigator.useLegacyFlow) {
                // An empty or null coupon code skips the reward check and sets pendingSelection to
                // true.
                if (!TextUtils.isEmpty(OrderNavigator.stateOf(this.navigator).couponCode)) {
                    StringBuilder builder = new StringBuilder()
                            .append(OrderNavigator.stateOf(this.navigator).rewardLabel)
                            .append(" ");
                    String couponCode = OrderNavigator.stateOf(this.navigator).couponCode;
                    String formattedCode;
                    // Helper classes are loaded at runtime and invoked reflectively.
                    try {
                        // The formatted coupon code is appended after the reward label and a
                        // space, giving a string of the form "label code".
                        formattedCode = (String) ((Class<?>) HiddenClassLoader.load((char) 21901, 47, 5))
                                .getMethod("MediaDescriptionCompat", String.class)
                                .invoke(null, new Object[]{couponCode});
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing its cause surfaces the helper's own exception, while lookup
                        // failures without a cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String str = builder.append(formattedCode).toString();
                    // Only a reward timing of "later", in any letter case, asks the helper whether
                    // the combined string and rewardIndex allow the selection; any other timing
                    // sets pendingSelection to true.
                    if (OrderNavigator.stateOf(this.navigator).rewardTiming.equalsIgnoreCase("later")) {
                        OrderNavigator orderNavigator = this.navigator;
                        int i = OrderNavigator.stateOf(orderNavigator).rewardIndex;
                        boolean selection;
                        try {
                            selection = (Boolean) ((Class<?>) HiddenClassLoader.load((char) 21901, 47, 5))
                                    .getMethod("RemoteActionCompatParcelizer", String.class, int.class)
                                    .invoke(null, new Object[]{str, i});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Stored on the navigator so the card, pay-in-store and gift card branches
                        // below can read it.
                        orderNavigator.pendingSelection = selection;
                    } else {
                        this.navigator.pendingSelection = true;
                    }
                } else {
                    this.navigator.pendingSelection = true;
                }
            }
            // Views without an Item tag end the click here, after the preference write and legacy
            // computation above.
            if (!(v.getTag() instanceof OrderNavigator.Item)) {
                return;
            } else {
                OrderNavigator.Item tag = (OrderNavigator.Item) v.getTag();
                String kind = tag.kind;
                int option = -1;
                // Matching on hashCode and then equals lets a colliding hash fall through to -1;
                // an unknown kind also stays -1 and reaches the default case, which returns.
                switch (kind.hashCode()) {
                    case -1674830540:
                        if (kind.equals("payinstore")) {
                            option = 2;
                            break;
                        }
                        break;
                    case -1354573786:
                        if (kind.equals("coupon")) {
                            option = 0;
                            break;
                        }
                        break;
                    case -563871351:
                        if (kind.equals("creditcard")) {
                            option = 1;
                            break;
                        }
                        break;
                    case 849792064:
                        if (kind.equals("giftcard")) {
                            option = 3;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                switch (option) {
                    case 0:
                        // Resource label for the logging call, replaced by "clicked" if null; each
                        // branch logs with the constant 3, this label and its kind.
                        symbol = this.navigator.getResources().getString(R.string.may_we_suggest_continue_action);
                        root = symbol != null ? symbol : "clicked";
                        try {
                            ((Class<?>) HiddenClassLoader.load((char) 21901, 47, 5))
                                    .getMethod("write", Activity.class, int.class, String.class, String.class)
                                    .invoke(null, new Object[]{this.navigator, 3, root, "coupon"});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Choosing a coupon in the legacy flow clears the payment-selected state
                        // and blanks od_payment_type.
                        if (OrderNavigator.useLegacyFlow) {
                            OrderNavigator.setPaymentSelected(this.navigator, false);
                            this.navigator.sessionHolder.preferences.edit().putString("od_payment_type", "").commit();
                        }
                        // With a coupon already applied the click shows a short toast and stops,
                        // so a coupon and a reward cannot both be used; the legacy clearing above
                        // has already happened.
                        if (OrderNavigator.stateOf(this.navigator).appliedCoupon != null && !OrderNavigator.stateOf(this.navigator).appliedCoupon.isEmpty()) {
                            Toast.makeText(this.navigator, "You can apply either Coupon or Reward", 0).show();
                            return;
                        }
                        // A null balance is treated as 0.0, which sends the click to the else
                        // branch.
                        if (this.navigator.remainingBalance == null) {
                            this.navigator.remainingBalance = Double.valueOf(0.0d);
                        }
                        // A positive balance, for example 12.5, reveals the coupon panel; a
                        // balance of 0.0 or less focuses the coupon input and reveals the gift
                        // card panel instead.
                        if (this.navigator.remainingBalance.doubleValue() > 0.0d) {
                            this.navigator.couponPanel.setVisibility(0);
                            // Color.parseColor throws IllegalArgumentException if ColorHelper
                            // returns a string it cannot parse.
                            this.navigator.couponPanel.setBackgroundColor(Color.parseColor(ColorHelper.colorWithOpacity(this.navigator.getResources().getColor(R.color.background_color), this.navigator.getResources().getInteger(R.integer.background_color_opacity))));
                        } else {
                            this.navigator.couponInput.requestFocus();
                            this.navigator.couponInput.announceForAccessibility(this.navigator.getResources().getString(R.string.basket_coupon_title_text));
                            this.navigator.couponInput.setFocusable(true);
                            this.navigator.couponInput.setFocusableInTouchMode(true);
                            // Event type 8 is TYPE_VIEW_FOCUSED and action 64 is
                            // ACTION_ACCESSIBILITY_FOCUS, which move screen-reader focus to the
                            // coupon input.
                            this.navigator.couponInput.sendAccessibilityEvent(8);
                            this.navigator.couponInput.performAccessibilityAction(64, null);
                            this.navigator.giftCardPanel.setBackgroundColor(Color.parseColor(ColorHelper.colorWithOpacity(this.navigator.getResources().getColor(R.color.background_color), this.navigator.getResources().getInteger(R.integer.background_color_opacity))));
                            this.navigator.giftCardPanel.setVisibility(0);
                        }
                        // Both panel outcomes end by recording "coupon" as the selected payment
                        // type.
                        OrderNavigator.selectPaymentType(this.navigator, "coupon");
                        return;
                    case 1:
                        symbol = this.navigator.getResources().getString(R.string.payment_option_action);
                        root = symbol != null ? symbol : "clicked";
                        try {
                            ((Class<?>) HiddenClassLoader.load((char) 21901, 47, 5))
                                    .getMethod("write", Activity.class, int.class, String.class, String.class)
                                    .invoke(null, new Object[]{this.navigator, 3, root, "creditcard"});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The order id is passed as a string to a second helper before the payment
                        // type is stored.
                        String valueOf = String.valueOf(OrderNavigator.stateOf(this.navigator).orderId);
                        try {
                            ((Class<?>) HiddenClassLoader.load((char) 0, 42, 5))
                                    .getMethod("read", String.class)
                                    .invoke(null, new Object[]{valueOf});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // "cc" is stored before branching, so it is saved whether payment starts
                        // or finishSelection runs.
                        this.navigator.sessionHolder.preferences.edit().putString("od_payment_type", "cc").commit();
                        if (OrderNavigator.useLegacyFlow) {
                            // Legacy flow: a true pendingSelection starts card payment with the
                            // row's extra value, while false calls finishSelection; outside the
                            // legacy flow payment always starts.
                            if (this.navigator.pendingSelection) {
                                OrderNavigator.startPayment(this.navigator, tag.extra);
                                return;
                            } else {
                                OrderNavigator.finishSelection(this.navigator);
                                return;
                            }
                        }
                        OrderNavigator.startPayment(this.navigator, tag.extra);
                        return;
                    case 2:
                        symbol = this.navigator.getResources().getString(R.string.payment_option_action);
                        root = symbol != null ? symbol : "clicked";
                        try {
                            ((Class<?>) HiddenClassLoader.load((char) 21901, 47, 5))
                                    .getMethod("write", Activity.class, int.class, String.class, String.class)
                                    .invoke(null, new Object[]{this.navigator, 3, root, "payinstore"});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Only this branch catches JSONException; one raised inside, including one
                        // rethrown from the helper, is printed and ends the click.
                        try {
                            String valueOf2 = String.valueOf(OrderNavigator.stateOf(this.navigator).orderId);
                            try {
                                ((Class<?>) HiddenClassLoader.load((char) 0, 42, 5))
                                        .getMethod("read", String.class)
                                        .invoke(null, new Object[]{valueOf2});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // "pip" marks pay-in-store and, as with "cc", is written before the
                            // flow branches.
                            this.navigator.sessionHolder.preferences.edit().putString("od_payment_type", "pip").commit();
                            if (OrderNavigator.useLegacyFlow) {
                                // Same rule as the card branch: pendingSelection chooses between
                                // starting pay-in-store and finishSelection.
                                if (this.navigator.pendingSelection) {
                                    OrderNavigator.startPayInStore(this.navigator);
                                    return;
                                } else {
                                    OrderNavigator.finishSelection(this.navigator);
                                    return;
                                }
                            }
                            OrderNavigator.startPayInStore(this.navigator);
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                    case 3:
                        symbol = this.navigator.getResources().getString(R.string.payment_option_action);
                        root = symbol != null ? symbol : "clicked";
                        try {
                            ((Class<?>) HiddenClassLoader.load((char) 21901, 47, 5))
                                    .getMethod("write", Activity.class, int.class, String.class, String.class)
                                    .invoke(null, new Object[]{this.navigator, 3, root, "giftcard"});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Legacy flow: store "gc", mark payment selected, then reveal the coupon
                        // panel when hasGiftCardOption is true, otherwise the gift card panel.
                        if (OrderNavigator.useLegacyFlow) {
                            this.navigator.sessionHolder.preferences.edit().putString("od_payment_type", "gc").commit();
                            OrderNavigator.setPaymentSelected(this.navigator, true);
                            if (OrderNavigator.hasGiftCardOption(this.navigator)) {
                                this.navigator.couponPanel.setVisibility(0);
                                this.navigator.couponPanel.setBackgroundColor(Color.parseColor(ColorHelper.colorWithOpacity(this.navigator.getResources().getColor(R.color.background_color), this.navigator.getResources().getInteger(R.integer.background_color_opacity))));
                            } else {
                                this.navigator.giftCardPanel.setBackgroundColor(Color.parseColor(ColorHelper.colorWithOpacity(this.navigator.getResources().getColor(R.color.background_color), this.navigator.getResources().getInteger(R.integer.background_color_opacity))));
                                this.navigator.giftCardPanel.setVisibility(0);
                            }
                            OrderNavigator.selectPaymentType(this.navigator, "giftcard");
                            return;
                        } else if (OrderNavigator.useLegacyFlow) {
                            if (this.navigator.pendingSelection) {
                                OrderNavigator.startGiftCard(this.navigator);
                                return;
                            } else {
                                OrderNavigator.finishSelection(this.navigator);
                                return;
                            }
                        } else {
                            // Outside the legacy flow a gift card click goes straight to
                            // startGiftCard.
                            OrderNavigator.startGiftCard(this.navigator);
                            return;
                        }
                    default:
                        return;
                }
            }
        } catch (Throwable t) {
            // Every Throwable not handled above, checked or not, leaves onClick unchanged even
            // though onClick declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any exception from the reflective calls unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so this cast does not run; the RuntimeException return
        // type only lets callers write "throw sneakyThrow(t)" so the compiler sees that the method
        // ends there.
        throw (T) thrown;
    }
}
