/*
 * Item handler for the state and country dropdowns. It closes the host's dropdown dialog and
 * writes the chosen name into the target field in the secondary color. It then saves the position
 * in host.stateIndex for State or host.countryIndex for Country, the fields StateDropdownAdapter
 * compares to highlight rows.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

final class LocationItemClickListener implements AdapterView.OnItemClickListener
{
    private List codes;
    private List names;
    private TextView field;
    private List ids;
    private String type;
    private ActivityHost host;

    LocationItemClickListener(ActivityHost host, List names, List codes, List ids, TextView field, String listtype )
    {
        this.host = host;
        this.names = names;
        this.codes = codes;
        this.ids = ids;
        this.field = field;
        this.type = listtype;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id)
    {
        this.host.dropdownDialog.dismiss();
        String value = (String) names.get(position);
        // The chosen name must also appear in codes. Otherwise indexOf returns -1 and ids.get(-1)
        // throws IndexOutOfBoundsException.
        int code_int = codes.indexOf(value);
        this.ids.get(code_int);

        field.setText( value );
        field.setTextColor( host.getResources().getColor( com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color ) );

        // Both checks ignore case. A type matching neither leaves the host indices unchanged.
        if( type.equalsIgnoreCase("State") )
        {
            host.stateIndex = position;
        }

        if( type.equalsIgnoreCase( "Country" ) )
        {
            host.countryIndex = position;
        }
    }
}
