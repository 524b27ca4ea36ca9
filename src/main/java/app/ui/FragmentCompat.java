/*
 * Picks fragment support for an activity host and gives subclasses empty lifecycle hooks to
 * override. The static parse turns a menu-choice JSON object into a ChoiceConfig. It first invokes
 * a dynamically loaded class and then asks a second one for a boolean that selects between two
 * JSON layouts. The first layout gathers modifier groups (folding pizza half groups into their
 * whole group), images, a price-based size group, flags and item slots. The other layout reads an
 * image path and "optiongroups". Any throwable is rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentCompat {
    public static FragmentHandler get(Activity activity) {
        // Wraps the plain Activity and defers to the WrappedActivity overload.
        return get(new WrappedActivity(activity));
    }

    public static FragmentHandler get(WrappedActivity activityHost) {
        // This check comes first, so a host that satisfies both checks gets fragment-activity
        // support.
        if (activityHost.isFragmentActivity()) {
            return FragmentHostSupport.forFragmentActivity(activityHost.getFragmentActivity());
        } else if (activityHost.isActivity()) {
            return ActivityFragmentSupport.forActivity(activityHost.getActivity());
        } else {
            // Reached only when the host is neither kind of activity.
            throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
        }
    }

    /**
     * The no-argument constructor leaves this null, so getActivity throws NullPointerException
     * until it is assigned.
     */
    public FragmentHandler host;

    public FragmentCompat() {

    }

    public FragmentCompat(FragmentHandler host) {
        this.host = host;
    }

    public Activity getActivity() {
        return host.getActivity();
    }

    public void onCreate(Bundle bundle) {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onDestroy() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public void dump(java.lang.String str, java.io.FileDescriptor fileDescriptor, PrintWriter printWriter,
                     java.lang.String[] strArr) {
    }

    public static ChoiceConfig parse(JSONObject jsonObj) {
        try {
            ChoiceConfig choiceConfig = new ChoiceConfig();
            // The return value of this call is ignored; only a thrown failure matters, and it
            // aborts the whole parse.
            try {
                ((java.lang.Class) DynamicClasses.load((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 17,
                        5 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps exceptions from the invoked method in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error; otherwise the throwable itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result of the dynamically loaded check selects the JSON layout
            boolean newFormat;
            try {
                newFormat = (Boolean) ((java.lang.Class) DynamicClasses.load((char) Drawable.resolveOpacity(0, 0),
                        17 - TextUtils.indexOf("", "", 0), 5 - Color.blue(0)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (newFormat) {
                choiceConfig.id = jsonObj.optString("id");
                choiceConfig.name = jsonObj.optString("name");
                choiceConfig.description = jsonObj.optString("description");

                // "option_groups" is preferred, and "optiongroup" is read only when it is absent.
                JSONArray modifierGroupJSONArray = jsonObj.optJSONArray("option_groups");
                if (modifierGroupJSONArray == null) {
                    modifierGroupJSONArray = jsonObj.optJSONArray("optiongroup");
                }

                JSONArray pizzaCategoriesArray = jsonObj.optJSONArray("pizza_groups");

                // With no pizza groups (missing or empty), each option group is parsed in order
                // into a modifier group.
                if (modifierGroupJSONArray != null && (pizzaCategoriesArray == null || pizzaCategoriesArray.length() <= 0)) {
                    List<ModifierGroup> modifierGroups = new ArrayList<>();
                    for (int j = 0; j < modifierGroupJSONArray.length(); j++) {
                        modifierGroups.add(MenuItemParser.parseModifierGroup(modifierGroupJSONArray.optJSONObject(j)));
                    }
                    choiceConfig.modifierGroups = modifierGroups;
                } else if (modifierGroupJSONArray != null) {
                    try {
                        List<ModifierGroup> modifierGroups = new ArrayList<>();
                        HashMap<java.lang.String, List<java.lang.String>> pizzaCategoriesMap = new HashMap<>();
                        if (pizzaCategoriesArray != null && pizzaCategoriesArray.length() > 0) {
                            int optionGroupIndex;
                            for (int pc = 0; pc < pizzaCategoriesArray.length(); pc++) {
                                List<java.lang.String> childList = new ArrayList<>();
                                // getString and getJSONObject throw JSONException on a missing
                                // key; the catch below absorbs it.
                                java.lang.String wholeGroup = pizzaCategoriesArray.getJSONObject(pc).getString("whole_group_name");
                                // Maps each whole group's name to a list that collects the names
                                // of its matched left and right halves.
                                pizzaCategoriesMap.put(pizzaCategoriesArray.optJSONObject(pc).optString("whole_group_name"), childList);
                                // Mark the whole-pizza group as a pizza customisation

                                optionGroupIndex = -1;
                                // The first group whose name equals the whole name exactly
                                // (case-sensitive) is tagged, and its index is remembered.
                                for (int n = 0; n < modifierGroupJSONArray.length(); n++) {
                                    if (wholeGroup.equals(modifierGroupJSONArray.getJSONObject(n).getString("name"))) {
                                        modifierGroupJSONArray.optJSONObject(n).put("categoryType", "pizzaCustomisation");
                                        optionGroupIndex = n;
                                        break;
                                    }
                                }
                                // Walks backwards, so removing entry n does not shift entries
                                // still to be visited. Half names match ignoring case. Each
                                // removal before the whole group moves its index down: for
                                // example, a whole group at 3 with a left half at 1 ends at 2.
                                for (int n = modifierGroupJSONArray.length() - 1; n >= 0; n--) {
                                    if (pizzaCategoriesArray.getJSONObject(pc).getString("left_group_name").equalsIgnoreCase(modifierGroupJSONArray.getJSONObject(n).getString("name"))) {
                                        childList.add(pizzaCategoriesArray.optJSONObject(pc).optString("left_group_name"));
                                        modifierGroupJSONArray.remove(n);
                                        if (n < optionGroupIndex) optionGroupIndex--;
                                    } else if (pizzaCategoriesArray.getJSONObject(pc).getString("right_group_name").equalsIgnoreCase(modifierGroupJSONArray.getJSONObject(n).getString("name"))) {
                                        childList.add(pizzaCategoriesArray.optJSONObject(pc).optString("right_group_name"));

                                        modifierGroupJSONArray.remove(n);
                                        if (n < optionGroupIndex) optionGroupIndex--;
                                    }
                                }
                                // If no whole group matched, optionGroupIndex stays -1 and
                                // optJSONObject returns null. The put then throws
                                // NullPointerException, which the catch below prints.
                                if (pizzaCategoriesArray.getJSONObject(pc).getBoolean("allow_doubling")) {
                                    modifierGroupJSONArray.optJSONObject(optionGroupIndex).put("pizzaAllowDoubling", true);
                                } else {
                                    modifierGroupJSONArray.optJSONObject(optionGroupIndex).put("pizzaAllowDoubling", false);
                                }
                            }

                            // The matched halves have been removed, so only whole groups and
                            // unrelated groups are parsed here.
                            for (int j = 0; j < modifierGroupJSONArray.length(); j++) {
                                modifierGroups.add(MenuItemParser.parseModifierGroup(modifierGroupJSONArray.optJSONObject(j)));
                            }
                            choiceConfig.pizzaGroupMap = pizzaCategoriesMap;
                            choiceConfig.modifierGroups = modifierGroups;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                choiceConfig.alcohol = jsonObj.optBoolean("alcohol");

                // isNull is true both for a missing key and for JSON null.
                if (!jsonObj.isNull("images")) {
                    JSONArray imagesArray = jsonObj.optJSONArray("images");
                    if (imagesArray != null && imagesArray.length() > 0) {
                        List<java.lang.String> images = new ArrayList<>();
                        for (int i = 0; i < imagesArray.length(); i++) {
                            images.add(imagesArray.optString(i));
                        }
                        choiceConfig.images = images;
                    }
                }

                // "prices" is preferred, and "arrayList" is the fallback key.
                JSONArray levelsArray = jsonObj.optJSONArray("prices");
                if (levelsArray == null) {
                    levelsArray = jsonObj.optJSONArray("arrayList");
                }
                // Only more than one price creates a size group. For example, three prices insert
                // a Size group at index 0, ahead of the option groups; a single price adds none.
                if (levelsArray != null && levelsArray.length() > 0 && levelsArray.length() > 1) {
                    List<ModifierGroup> modifierGroups;
                    if (choiceConfig.modifierGroups != null) {
                        modifierGroups = choiceConfig.modifierGroups;
                    } else {
                        modifierGroups = new ArrayList<>();
                        choiceConfig.modifierGroups = modifierGroups;
                    }
                    modifierGroups.add(0, MenuItemParser.parseSizeGroup(levelsArray));
                }

                // Each of these three flags is false when its key is missing.
                if (jsonObj.has("skip_steps")) {
                    choiceConfig.skipSteps = jsonObj.optBoolean("skip_steps");
                } else {
                    choiceConfig.skipSteps = false;
                }

                if (jsonObj.has("skip_popup")) {
                    choiceConfig.skipPopup = jsonObj.optBoolean("skip_popup");
                } else {
                    choiceConfig.skipPopup = false;
                }

                if (jsonObj.has("use_step_description")) {
                    choiceConfig.useStepDescription = jsonObj.optBoolean("use_step_description");
                } else {
                    choiceConfig.useStepDescription = false;
                }

                JSONArray itemSlotsArray = jsonObj.optJSONArray("item_slots");

                if (itemSlotsArray != null && itemSlotsArray.length() > 0) {
                    List<ItemGroup> itemSlots = new ArrayList<>();
                    for (int i = 0; i < itemSlotsArray.length(); i++) {
                        // Each slot object is parsed into an ItemGroup, keeping array order.
                        itemSlots.add(OrderParser3.CursorReader.parseItemGroup(itemSlotsArray.optJSONObject(i)));
                    }
                    choiceConfig.itemSlots = itemSlots;
                }
            } else {
                // The other layout always sets modifierGroups to a list, which is empty when
                // "optiongroups" is missing.
                choiceConfig.imagePath = JsonUtils2.reader.readString(jsonObj, "imagepath");
                JSONArray modifierGroupJSONArray = jsonObj.optJSONArray("optiongroups");

                List<ModifierGroup> modifierGroups = new ArrayList<>();

                if (modifierGroupJSONArray != null) {
                    for (int j = 0; j < modifierGroupJSONArray.length(); j++) {
                        modifierGroups.add(MenuItemParser.parseModifierGroup(modifierGroupJSONArray.optJSONObject(j)));
                    }
                }

                choiceConfig.modifierGroups = modifierGroups;
            }

            return choiceConfig;
        } catch (Throwable t) {
            // Checked throwables from reflection or JSON leave this method undeclared. The
            // RuntimeException return type only lets callers write throw.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
