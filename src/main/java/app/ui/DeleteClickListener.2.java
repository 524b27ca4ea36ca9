package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

/**
 * Asks for confirmation, copies the clicked card's number and id into the adapter, then starts
 * DeleteCardTask.
 */
final class DeleteClickListener implements View.OnClickListener {

	final PaymentCardAdapter adapter;
	final PaymentCardAdapter.CardViewHolder holder;

	DeleteClickListener(PaymentCardAdapter adapter,PaymentCardAdapter.CardViewHolder holder) {
		this.adapter=adapter;
		this.holder=holder;
	}

	@Override
	public void onClick(View v) {
		// With one card, deletion always goes to confirmation. With more, a primary card gets only
		// an alert while cardLinked is false.
		if(adapter.cards.size()==1)
		{ModelDialog.show((Activity)adapter.context,"", decode(adapter.context.getString(R.string.delete_confirm_label)),"YES","NO", ModelDialog.DialogType.ALERTDELETE, new DialogResultCallback() {
			@Override
			public void onResult(int dialogResult, Dialog dialog) {
				if (dialogResult == R.id.confirm_yes_btn) {
					// The position is read when YES is pressed, not when the dialog opened.
					adapter.sessionToken=adapter.cards.get(holder.MediaMetadataCompat == null ? -1 : holder.MediaMetadataCompat
							.IconCompatParcelizer(holder)).cardNumber;
					adapter.selectedCardId=adapter.cards.get(holder.MediaMetadataCompat == null ? -1 : holder.MediaMetadataCompat
							.IconCompatParcelizer(holder)).cardId;
					adapter.new DeleteCardTask().execute();
					dialog.dismiss();
				}else if (dialogResult == R.id.confirm_no_btn) {

					dialog.dismiss();
				}
			}
		});}
		else {
			if(!adapter.cardLinked&&adapter.cards.get(holder.MediaMetadataCompat == null ? -1 : holder.MediaMetadataCompat
					.IconCompatParcelizer(holder)).isPrimary==true){
				ModelDialog.show((Activity)adapter.context,adapter.context.getString(R.string.payment_card_setting_switch_dialog_title),adapter.context.getString(R.string.payment_card_setting_switch_dialog_text),"OK", ModelDialog.DialogType.ALERTTITLE,new DismissOnOkCallback());
			}
			else {
				ModelDialog.show((Activity) adapter.context, "", decode(adapter.context.getString(R.string.delete_confirm_label)), "YES", "NO", ModelDialog.DialogType.ALERTDELETE, new DialogResultCallback() {
					@Override
					public void onResult(int dialogResult, Dialog dialog) {
						if (dialogResult == R.id.confirm_yes_btn) {
							adapter.sessionToken = adapter.cards.get(holder.MediaMetadataCompat == null ? -1 : holder.MediaMetadataCompat
									.IconCompatParcelizer(holder)).cardNumber;
							adapter.selectedCardId = adapter.cards.get(holder.MediaMetadataCompat == null ? -1 : holder.MediaMetadataCompat
									.IconCompatParcelizer(holder)).cardId;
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
		// Text without the prefix is returned unchanged.
		if (!enc.startsWith("'-)")) {
			return enc;
		}
		byte[] array1=Base64.decode(enc.substring(3),0);
		byte[] array2= new byte[array1.length];
		for(int i=0;i<array1.length;i++)
		{
			// Output byte i is input byte length-1-i XORed with key. For example, [a,b,c] becomes
			// [c^key, b^key, a^key].
			array2[i]=(byte)(array1[array1.length-i-1]^key);
		}
		return new java.lang.String(array2, StandardCharsets.UTF_8).intern();
	}
    private static byte key = 102;
}
