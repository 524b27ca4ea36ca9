/*
 * Date picker dialog built with theme argument 3 and an initial year, month and day of 0; its
 * onCreate only defers to the superclass.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;

final class TabThreeActivity$5 extends DatePickerDialog
{

    TabThreeActivity$5(Context context, android.app.DatePickerDialog.OnDateSetListener listener)
    {
        super(context, 3, listener, 0, 0, 0);
    }

    @Override
    protected final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }
}
