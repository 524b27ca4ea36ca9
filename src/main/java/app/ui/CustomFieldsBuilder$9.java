/*
 * On click, reinstalls the builder's touch listener on its search view and dismisses a showing
 * dialog. It then passes the search view twice, the label "Salutation" and the captured list to a
 * builder helper.
 */
package app.ui;

import android.view.View;

import java.util.List;

final class CustomFieldsBuilder$9 implements View.OnClickListener {
    private List items;
    private CustomFieldsBuilder builder;

    CustomFieldsBuilder$9(final CustomFieldsBuilder builder, final List list) {
        this.builder = builder;
        this.items = list;
    }

    @Override
    public final void onClick(final View view) {
        this.builder.searchView.setOnTouchListener(this.builder.touchListener);
        // Dismissal is skipped when no dialog exists or it is already hidden.
        if (this.builder.dialog != null && this.builder.dialog.isShowing()) {
            this.builder.dialog.dismiss();
        }
        final CustomFieldsBuilder owner = this.builder;
        final View firstView = owner.searchView;
        final View secondView = this.builder.searchView;
        CustomFieldsBuilder.access$3800(owner, firstView, secondView, "Salutation", this.items);
    }
}
