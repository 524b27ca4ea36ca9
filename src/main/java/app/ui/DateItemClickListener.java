/*
 * Item handler for the month and year dropdowns. It closes the host's dropdown dialog and shows
 * the chosen name in the target field in the secondary color. It then stores the position in
 * host.stateIndex for the Month type or host.countryIndex for the Year type, which
 * DateDropdownAdapter reads to highlight the selected row.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

final class DateItemClickListener implements AdapterView.OnItemClickListener
{
    private List ids;
    private List names;
    private TextView field;
    private String type;
    private ActivityHost host;

    DateItemClickListener( ActivityHost host, List names, List ids, TextView field, String listtype )
    {
        this.host = host;
        this.names = names;
        this.ids = ids;
        this.field = field;
        this.type = listtype;
    }

    @Override
    public final void onItemClick( AdapterView<?> parent, View view, int position, long id )
    {
        this.host.dropdownDialog.dismiss();
        // The position indexes names directly, so names must line up with the dropdown's rows.
        String value = (String) this.names.get(position);
        int code_int = this.ids.indexOf(value);

        this.field.setText( value );

        this.field.setTextColor( this.host.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.secondary_color ));

        // Matching ignores case. A type that is neither Month nor Year leaves both indices
        // unchanged.
        if( this.type.equalsIgnoreCase("Month") )
        {
            this.host.stateIndex = position;
        }

        if( this.type.equalsIgnoreCase("Year") )
        {
            this.host.countryIndex = position;
        }
    }
}
