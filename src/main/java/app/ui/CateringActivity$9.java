/*
 * Click handler that shows the static dateDialog. It holds no activity reference.
 */
package app.ui;

import android.view.View;

final class CateringActivity$9 implements View.OnClickListener {
    CateringActivity$9() {
    }

    @Override
    public final void onClick(View v) {
        CateringActivity.dateDialog.show();
    }
}
