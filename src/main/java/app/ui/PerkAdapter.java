/*
 * Lists Perk entries as perks_item rows whose perkLabel shows each perk's title. When the
 * secondary font string is non-empty and the sign-in refresh flag is on, a helper found by
 * reflection is called with the assets and that path; a non-null result is closed as an
 * InputStream and the same path becomes the label's typeface, while a null result or any exception
 * leaves the title in the default face. Two static counters shared by all instances are advanced
 * modulo 128 on each getView call.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class PerkAdapter extends ArrayAdapter {

    private LayoutInflater inflater;

    /**
     * The same list is handed to the ArrayAdapter superclass, so removing from it here also
     * changes what the superclass counts and returns.
     */
    private List<Perk> perks;

    private static int sequenceA = 1;
    private static int sequenceB = 0;

    /**
     * Removes by equality from the shared list and refreshes the view; an object that is not a
     * Perk throws ClassCastException.
     */
    @Override
    public void remove(Object object) {
        Perk perk = (Perk) object;
        perks.remove(perk);
        notifyDataSetChanged();
    }

    public PerkAdapter(Context context, List<Perk> perks) {
        super(context, R.layout.perks_item, perks);
        new SparseBooleanArray();
        this.perks = perks;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // The holder has no fields and only tags a freshly inflated row; recycled rows skip
            // inflation and reuse their existing label.
            if (convertView == null) {
                ViewHolder viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.perks_item, null);
                convertView.setTag(viewHolder);
            } else {
                convertView.getTag();
            }
            AssetManager assetManager = getContext().getResources().getAssets();
            String fontStyle = getContext().getResources().getString(R.string.secondary_font);
            TextView perkLabel = (TextView) convertView.findViewById(R.id.perkLabel);
            boolean isUIRefreshEnabled = getContext().getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
            boolean isEmptyFontStyle = TextUtils.isEmpty(fontStyle);
            // An empty font setting skips the typeface path entirely, and the refresh flag then
            // decides whether any font loading is tried.
            if (!isEmptyFontStyle) {
                sequenceA = (sequenceB + 87) % 128;
                if (!isUIRefreshEnabled) {
                    perkLabel.setText(perks.get(position).title);
                } else {
                    try {
                        // helper class resolved at runtime, its method looked up by name;
                        // a null result leaves the typeface untouched
                        Object applicationObject;
                        try {
                            applicationObject = ((Class<?>) ClassResolver.resolve(
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16, 4 - Color.blue(0)))
                                    .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                    .invoke(null, assetManager, fontStyle);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The stream is closed before Typeface.createFromAsset opens the same
                        // asset path on its own.
                        if (applicationObject != null) {
                            ((java.io.InputStream) applicationObject).close();
                            sequenceB = (sequenceA + 119) % 128;
                            Typeface face = Typeface.createFromAsset(getContext().getAssets(), fontStyle);
                            perkLabel.setText(perks.get(position).title);
                            perkLabel.setTypeface(face);
                        } else {
                            perkLabel.setText(perks.get(position).title);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        perkLabel.setText(perks.get(position).title);
                    }
                }
            } else {
                perkLabel.setText(perks.get(position).title);
            }
            // Starting from sequenceB = 0, the font path sets sequenceA to 87 and sequenceB to (87
            // + 119) % 128 = 78, and this line gives (78 + 49) % 128 = 127, which is odd, so the
            // row is returned here.
            sequenceA = (sequenceB + 49) % 128;
            if (sequenceA % 2 != 0) {
                return convertView;
            }
            // sequenceB only ever holds even values, so this point is not reached
            ((PerkAdapter) null).superHashCode();
            return convertView;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Empty marker class used only as a row tag.
     */
    final class ViewHolder {
    }
}
