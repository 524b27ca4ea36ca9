/*
 * Opens the profile screen from a click, but only when profileEnabled is set and the
 * does_profile_setting_action_enabled resource is true.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class BaseActivity$6 implements View.OnClickListener {
    private BaseActivity activity;

    BaseActivity$6(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.profileEnabled) {
            boolean does_profile_setting_action_enabled = activity.getResources().getBoolean(R.bool.does_profile_setting_action_enabled);
            if (does_profile_setting_action_enabled) {
                // Setting -1 clears the menu selection before leaving.
                BaseActivity.selectedMenuIndex = -1;
                BaseActivity baseActivity = activity;
                Class <?> cls = CustomFieldsBuilder.class;
                // CustomFieldsBuilder is the default target; ProfileFormActivity is used when
                // useCustomFields is false.
                if (!(baseActivity.useCustomFields)) {
                    cls = ProfileFormActivity.class;
                }
                baseActivity.profileIntent = new Intent(baseActivity, cls);
                // 4194304 is 0x400000, the value of Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT.
                activity.profileIntent.addFlags(4194304);
                Intent intent = activity.profileIntent;
                String str = "title";
                String str2 = "";
                // The title comes from menuTitles[4] only if at least five titles exist; a null
                // array or four titles gives an empty title.
                if (activity.menuTitles != null && activity.menuTitles.length > 4) {
                    str2 = activity.menuTitles[4];
                }
                intent.putExtra(str, str2);
                activity.startActivity(activity.profileIntent);
            }
        }
    }
}
