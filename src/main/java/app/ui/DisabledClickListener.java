/*
 * Its empty onClick makes each click on the view do nothing.
 */
package app.ui;

import android.view.View;

final class DisabledClickListener implements View.OnClickListener {
	@Override public final void onClick(View view) {
	}
}
