/*
 * Handles delete buttons in two settings, chosen by which constructor built the instance. Built
 * with an AmountEntryActivity, onClick asks for confirmation and, on yes, runs the activity's
 * DeleteTask; a boolean resource chooses between ConfirmDialog and a plain AlertDialog. Built with
 * a card adapter and view holder, activity stays null and onClick takes the card path. That path
 * shows a ModelDialog and, on yes, copies the chosen card's values into the adapter and runs its
 * DeleteCardTask. Text carrying the "'-)" prefix is decoded before display.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Base64;
import android.view.View;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.nio.charset.StandardCharsets;

final class DeleteClickListener implements View.OnClickListener {


    private static byte crossKey = 102;
    /**
     * Non-null only when the activity constructor is used. onClick uses it to choose between the
     * two paths, and ConfirmYesClickListener and DeleteConfirmCallback read it to reach
     * DeleteTask.
     */
    AmountEntryActivity activity;

    DeleteClickListener(AmountEntryActivity amountentryactivity) {
        activity = amountentryactivity;
    }

    private void onClickAmount(View view) {
        // When the boolean resource is true, a ConfirmDialog with a DeleteConfirmCallback is
        // shown. When it is false, a stock AlertDialog with ConfirmYesClickListener and
        // CancelClickListener is shown instead.
        if (activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
            String s = activity.getString(R.string.delete_confirm_title);
            String s1 = activity.getString(R.string.delete_confirm_label);
            AmountEntryActivity amountentryactivity = activity;
            // Only the label goes through the prefix check here; the title is passed on as read.
            if (s1.startsWith("'-)")) {
                s1 = decodeString(s1.substring(3)).intern();
            }
            ConfirmDialog.showConfirmDialog(amountentryactivity, s, s1, "YES", "NO", ConfirmDialog.type.ALERTCONFIRMATION, new DeleteConfirmCallback(this));
        } else {
            // The builder takes resource ids, so it shows the stored text without any prefix
            // check.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.delete_confirm_title);
            builder.setMessage(R.string.delete_confirm_label);
            builder.setPositiveButton("YES", new ConfirmYesClickListener(this));
            builder.setNegativeButton("NO", new CancelClickListener());
            builder.show();
            return;
        }
    }

    // Base64-decodes the text, reverses it and XORs each byte with the key
    private String decodeString(String s) {
        final byte[] stringBytes = Base64.decode(s, Base64.DEFAULT);
        final byte[] decodedBytes = new byte[stringBytes.length];
        for (int i = 0; i < stringBytes.length; i++) {
            decodedBytes[i] = (byte) (stringBytes[stringBytes.length - i - 1] ^ crossKey);
        }
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }



	/**
	 * Set only by the card constructor; both stay null when the activity constructor is used.
	 */
	PaymentCardAdapter adapter;
	PaymentCardAdapter.CardViewHolder holder;

	DeleteClickListener(PaymentCardAdapter adapter,PaymentCardAdapter.CardViewHolder holder) {
		this.adapter=adapter;
		this.holder=holder;
	}

	private void onClickCard(View v) {
		// A holder position of -1 means the view is not bound to a card, so the click is ignored
		// rather than using that position to index cards.
		if (holder.getAdapterPosition() == -1) return;
		// With one card left, the delete is confirmed directly, without the default-card check
		// below.
		if(adapter.cards.size()==1)
		{ModelDialog.show((Activity)adapter.context,"", decode(adapter.context.getString(R.string.delete_confirm_label)),"YES","NO", ModelDialog.DialogType.ALERTDELETE, new DialogResultCallback() {
			@Override
			public void onResult(int dialogResult, Dialog dialog) {
				if (dialogResult == R.id.confirm_yes_btn) {
					// The position is read again when the dialog answers, so the card taken is the
					// one at the holder's position at that moment.
					adapter.sessionToken=adapter.cards.get(holder.getAdapterPosition()).cardNumber;
					adapter.selectedCardId=adapter.cards.get(holder.getAdapterPosition()).cardId;
					adapter.new DeleteCardTask().execute();
					dialog.dismiss();
				}else if (dialogResult == R.id.confirm_no_btn) {

					dialog.dismiss();
				}
			}
		});}
		else {
			// When no card is linked and this card is the default one, an OK-only notice is shown
			// instead of a delete dialog, so the card is not deleted from here.
			if(!adapter.cardLinked&&adapter.cards.get(holder.getAdapterPosition()).isDefault==Boolean.TRUE){
				ModelDialog.show((Activity)adapter.context,adapter.context.getString(R.string.payment_card_setting_switch_dialog_title),adapter.context.getString(R.string.payment_card_setting_switch_dialog_text),"OK", ModelDialog.DialogType.ALERTTITLE,new DismissOnOkCallback());
			}
			else {
				ModelDialog.show((Activity) adapter.context, "", decode(adapter.context.getString(R.string.delete_confirm_label)), "YES", "NO", ModelDialog.DialogType.ALERTDELETE, new DialogResultCallback() {
					@Override
					public void onResult(int dialogResult, Dialog dialog) {
						if (dialogResult == R.id.confirm_yes_btn) {
							adapter.sessionToken = adapter.cards.get(holder.getAdapterPosition()).cardNumber;
							adapter.selectedCardId = adapter.cards.get(holder.getAdapterPosition()).cardId;
							adapter.new DeleteCardTask().execute();
							dialog.dismiss();
						} else if (dialogResult == R.id.confirm_no_btn) {
							dialog.dismiss();
						}

					}
					});


				}
			}

		}

	// Strings starting with "'-)" hold Base64 text whose bytes are reversed and XOR-masked with the key.
	private java.lang.String decode(java.lang.String enc)
	{
		// Unprefixed text is returned unchanged, so plain resource strings pass straight through.
		if (!enc.startsWith("'-)")) {
			return enc;
		}
		byte[] array1=Base64.decode(enc.substring(3),0);
		byte[] array2= new byte[array1.length];
		for(int i=0;i<array1.length;i++)
		{
			array2[i]=(byte)(array1[array1.length-i-1]^key);
		}
		// Unlike decodeString, this method does the prefix check itself and interns its own
		// result.
		return new java.lang.String(array2, StandardCharsets.UTF_8).intern();
	}
    private static byte key = 102;

    @Override
    public final void onClick(View view) {
        // Only the activity constructor sets activity, so null here means the instance was built
        // for a card holder.
        if (activity != null) {
            onClickAmount(view);
        } else {
            onClickCard(view);
        }
    }

}
