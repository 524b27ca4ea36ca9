/*
 * Handles the yes/no confirmation dialog for an e-gift card entry in EGiftCardPaymentActivity. On
 * yes with multiple set, it loads the JSON list stored under "EGiftCardSelectedItems" through a
 * class resolved by ClassDecoder and called by reflection. It then removes the entry whose id
 * equals productId, renumbers the rest and writes the list back, or null when none are left, and
 * calls refreshSummary. On yes without multiple, it opens EGiftCardEditActivity for the matching
 * card in the activity's eGiftCards. Either button dismisses the dialog, and reflective failures
 * are unwrapped and rethrown unchecked.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class EGiftCardPaymentActivity$4 implements DialogClickListener {
	/**
	 * Owning activity, whose stored selection, eGiftCards list and refreshSummary are used when
	 * the dialog is confirmed.
	 */
	private EGiftCardPaymentActivity activity;
    /**
     * Chooses the branch on confirm: true edits the stored selection list, false opens the edit
     * screen.
     */
    private boolean multiple;
    /**
     * Must be non-null whenever a list is searched: it is unboxed in the removal search and has
     * equals called on it in the edit search, either of which throws NullPointerException on null.
     */
    private Integer productId;

    EGiftCardPaymentActivity$4(EGiftCardPaymentActivity eGiftCardPaymentActivity, boolean z, Integer num) {
        this.activity = eGiftCardPaymentActivity;
        this.multiple = z;
        this.productId = num;
	}

	@Override
	public final void onClick(int view, Dialog dialog) {
        try {
            // The clicked view id is compared here, before the parameter is reused as a loop index
            // below.
            if (view == R.id.confirm_yes_btn) {
                if (this.multiple) {
                    List<ProductItem> itemsList = new ArrayList<>();

                    // The storage helper class is resolved at runtime and its methods are called by reflection
                    Object storedItems;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> utilClass = (Class<?>) ClassDecoder.decode((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21901), TextUtils.indexOf("", '0', 0) + 48, 5 - TextUtils.indexOf("", "", 0, 0));
                        storedItems = utilClass.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this.activity, "EGiftCardSelectedItems");
                    } catch (Throwable e) {
                        // Reflection wraps the helper's own exception in an
                        // InvocationTargetException; throwing the cause lets the real error reach
                        // the outer handler instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This first result is only tested for null, and the text itself is fetched
                    // again by the same call below; when nothing is stored, the dialog is just
                    // dismissed with no refresh.
                    if (storedItems != null) {
                        JsonConverter converter = new JsonConverter();
                        String storedJson;
                        try {
                            Class<?> utilClass = (Class<?>) ClassDecoder.decode((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21901), 47 - View.getDefaultSize(0, 0), Gravity.getAbsoluteGravity(0, 0) + 5);
                            storedJson = (String) utilClass.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class).invoke(null, this.activity, "EGiftCardSelectedItems");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The stored text is parsed as a ProductItem array; Arrays.asList gives a
                        // fixed-size list, so it is copied into the ArrayList to allow remove.
                        itemsList.addAll(Arrays.asList((ProductItem[]) converter.convert(storedJson, ProductItem[].class)));
                        view = 0;
                        // Removes only the first item whose id matches, then stops; if none
                        // matches, the list is unchanged but is still renumbered and saved.
                        while (view < itemsList.size()) {
                            if (((ProductItem) itemsList.get(view)).id == this.productId.intValue()) {
                                itemsList.remove(view);
                                break;
                            }
                            view++;
                        }
                        view = 0;
                        // Reassigns ids as 1..n in list order, so ids stay contiguous after a
                        // removal; for example, ids 1, 2, 3 with 2 removed become 1, 2.
                        while (view < itemsList.size()) {
                            ProductItem products = (ProductItem) itemsList.get(view);
                            view++;
                            products.id = view;
                        }
                        if (itemsList.size() > 0) {
                            // Serializes with the list's runtime class and stores the text back
                            // under the same key it was read from.
                            String itemsData = converter.convert(itemsList, itemsList.getClass());
                            try {
                                Class<?> utilClass = (Class<?>) ClassDecoder.decode((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21901), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47, 5 - View.MeasureSpec.getMode(0));
                                utilClass.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this.activity, "EGiftCardSelectedItems", itemsData);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            try {
                                Class<?> utilClass = (Class<?>) ClassDecoder.decode((char) (TextUtils.indexOf("", "", 0, 0) + 21901), 47 - View.MeasureSpec.makeMeasureSpec(0, 0), 5 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                // An empty list is stored as null under the key rather than as an
                                // empty JSON array.
                                utilClass.getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this.activity, "EGiftCardSelectedItems", null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Runs after the write, so the summary is rebuilt from the updated
                        // selection.
                        this.activity.refreshSummary();
                    }
                } else {
                    view = 0;
                    // Opens the editor for the first card whose id equals productId; nothing is
                    // started if no card matches.
                    while (view < this.activity.eGiftCards.size()) {
                        if (this.productId.equals(this.activity.eGiftCards.get(view).id)) {
                            Intent intent = new Intent(this.activity, EGiftCardEditActivity.class);
                            // The whole card object is passed as the "EGiftCard" extra, so its
                            // type must be one an Intent can carry.
                            intent.putExtra("EGiftCard", this.activity.eGiftCards.get(view));
                            this.activity.startActivity(intent);
                            break;
                        }
                        view++;
                    }
                }
                // Reached only when the confirm work completes; an exception above leaves the
                // dialog open.
                dialog.dismiss();
            } else if (view == R.id.confirm_no_btn) {
                dialog.dismiss();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
	}

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass through unchanged and need no throws
        // clause at the call site.
        throw (T) thrown;
    }
}
