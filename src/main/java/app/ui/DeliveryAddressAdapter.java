/*
 * Binds a list of address records into RecyclerView rows, each showing the street text and a "city
 * zip" line, with icon sizes and margins scaled from the screen width and height given to the
 * constructor. Each bind attaches new edit, delete and select listeners that hold this adapter and
 * the row position. Those listeners read the package-private activity, context and addresses
 * fields directly, so these fields are shared state. The holder constructor also passes the two
 * text views, the context and a reflectively read static value to a reflectively resolved static
 * method.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class DeliveryAddressAdapter extends RecyclerView.Adapter<DeliveryAddressAdapter.AddressViewHolder> {
    /**
     * Indexed by the listeners with bound positions; getItemCount reads its size, so it must not
     * be null.
     */
    List<ArticleRecord> addresses;
    Activity activity;
    Context context;
    /**
     * Caller-supplied pixel sizes from which the holder derives icon sizes and margins.
     */
    int screenHeight;
    int screenWidth;
    /**
     * Fixed at construction, so every holder created by this adapter makes the same choice about
     * the edit icon.
     */
    private boolean hideEdit;

    public DeliveryAddressAdapter(Activity activity, Context context, List<ArticleRecord> addressList, int width, int height, boolean hideEdit) {
        this.addresses = addressList;
        this.context = context;
        this.screenWidth = width;
        this.screenHeight = height;
        this.activity = activity;
        this.hideEdit = hideEdit;
    }

    @Override
    public final void onBindViewHolder(AddressViewHolder holder, int position) {
        ArticleRecord address = this.addresses.get(position);
        holder.addressText.setText(address.address);
        // For example, city "Springfield" and zip "12345" give "Springfield 12345"; a null field
        // shows as "null".
        holder.zipText.setText(address.city + " " + address.zipCode);
        // Both branches set visibility because recycled holders keep the previous row's state;
        // INVISIBLE still reserves the icon's space.
        if (address.hideDelete) {
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
        }
        // Rebinding a recycled holder replaces these listeners, so each one carries the position
        // of the row currently shown.
        holder.editButton.setOnClickListener(new EditAddressClickListener(this, position));
        holder.deleteButton.setOnClickListener(new DeleteAddressClickListener(this, position));
        holder.addressLayout.setOnClickListener(new SelectAddressClickListener(this, position));
    }

    @Override
    public final AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the item layout's own root layout attributes are not applied against
        // the RecyclerView.
        return new AddressViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.od_delivery_address_item, null));
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }

    /**
     * Non-static so it can read the adapter's screenWidth, screenHeight, context and hideEdit.
     */
    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        ImageView deleteButton;
        ImageView editButton;
        LinearLayout addressLayout;
        private TextView dividerText;
        private LinearLayout textLayout;
        public TextView addressText, zipText;

        AddressViewHolder(View view) {
            super(view);

            view.findViewById(R.id.llDeliveryAddressMain);
            addressText = view.findViewById(R.id.tvAddress);
            zipText = view.findViewById(R.id.tvZipcode);
            deleteButton = view.findViewById(R.id.delete);
            editButton = view.findViewById(R.id.edit);
            dividerText = view.findViewById(R.id.storeDividerTextView);
            textLayout = view.findViewById(R.id.llText);
            addressLayout = view.findViewById(R.id.llAddress);

            // Example at 1080 by 1920: icons become 48 px square (48.6 truncated), verticalMargin1
            // is 17 (17.088 truncated), and the icons' right margin is 51.
            int editBtnDimen = (int) (screenWidth * 0.045);
            int verticalMargin1 = (int) (screenHeight * 0.0089);
            int horizontalMargin1 = (int) (screenWidth * 0.045);
            // This cast requires the icons' parent in od_delivery_address_item to be a
            // RelativeLayout, otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams deleteIconParams = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
            deleteIconParams.width = editBtnDimen;
            // Uses the same formula as the width, so the icon is square.
            deleteIconParams.height = horizontalMargin1;
            deleteIconParams.setMargins(0, verticalMargin1, verticalMargin1 * 3, 0);
            deleteButton.setLayoutParams(deleteIconParams);

            RelativeLayout.LayoutParams editIconParams = (RelativeLayout.LayoutParams) editButton.getLayoutParams();
            editIconParams.width = editBtnDimen;
            editIconParams.height = horizontalMargin1;
            editIconParams.setMargins(0, verticalMargin1, verticalMargin1 * 3, 0);
            editButton.setLayoutParams(editIconParams);

            RelativeLayout.LayoutParams textLayoutParams = (RelativeLayout.LayoutParams) textLayout.getLayoutParams();
            // Three units of top margin, 51 px in the 1920-high example.
            textLayoutParams.setMargins(0, verticalMargin1 * 3, 0, 0);
            textLayout.setLayoutParams(textLayoutParams);

            RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) dividerText.getLayoutParams();
            // Two units, 34 px in the same example.
            dividerParams.setMargins(0, verticalMargin1 * 2, 0, 0);
            dividerText.setLayoutParams(dividerParams);

            // Reads a static value and passes it with the text views to a helper resolved by reflection
            try {
                // get(null) reads a public static field named "write"; its value is passed where
                // the later method expects a String.
                Object fieldValue = ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        AndroidCharacter.getMirror('0') - 6,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5)).getField("write").get(null);
                // Only the address and city/zip views go to the helper; the divider and icons are
                // not included.
                View[] views = {addressText, zipText};
                try {
                    Object[] args = {context, fieldValue, views};
                    char classKey = (char) Color.red(0);
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ClassResolver.resolve(classKey, 42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            TextUtils.getOffsetBefore("", 0) + 5))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Any failure here propagates out of the constructor, so onCreateViewHolder fails
                // and no row is created.
                throw sneakyThrow(thrown);
            }
            // GONE, unlike the delete icon's INVISIBLE, frees the edit icon's space; this runs
            // once per holder, not per bind.
            if (hideEdit) {
                editButton.setVisibility(View.GONE);
            }

        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Rethrows the throwable unchanged through an unchecked, erased cast, so checked
            // exceptions escape undeclared.
            throw (T) thrown;
        }
    }
}
