/*
 * Turns a menu JSON response into an ItemContainer, choosing among three layouts by boolean flags
 * returned from reflective calls on classes obtained from ReflectionLoader.read. The first flag
 * selects the "menus" array, whose categories are kept only when availableOnline. Otherwise a
 * second reflective "read" runs, and a second flag picks either the "menu" array with per-menu
 * items or top-level "categories". Every item is built by SyncManager.createItem with the caller's
 * menuItem. The instance side wraps a host Activity and reports whether it is a HostActivity.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.HostActivity;

/**
 * Reads menu items from a JSON response and wraps the activity that hosts them.
 */
@SuppressWarnings({"unchecked"})
public final class MenuResponseParser {

    // menuItem is passed unchanged to every createItem call. When the chosen array is missing or
    // empty in the first layout, name and items stay as the ItemContainer constructor left them.
    public static ItemContainer parse(JSONObject jsonObject,String menuItem) {

        ItemContainer itemContainer = new ItemContainer();
        try {
            ((Class<?>) ReflectionLoader.read((char) (1 - Long.signum(SystemClock.uptimeMillis())),
                    Process.getGidForName("") + 18,
                    KeyEvent.getDeadChar(0, 0) + 5)).
                    getMethod("read").invoke(null);
        } catch (Throwable e) {
            // Unwraps InvocationTargetException so the caller sees what the invoked method threw.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        boolean isLocalEnabled;
        try {
            // The reflective result is cast to Boolean and unboxed to pick the layout.
            isLocalEnabled = ((Boolean) ((Class<?>) ReflectionLoader.read((char) View.getDefaultSize(0, 0),
                    Long.signum(SystemClock.elapsedRealtime()) + 16,
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 5)).
                    getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null)).booleanValue();
        } catch (Throwable err) {
            Throwable cause = err.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(err);
        }

        if (isLocalEnabled) {
            JSONArray parrNode=jsonObject.optJSONArray("menus");
            // An absent or empty "menus" array skips parsing entirely.
            if(parrNode  != null && parrNode .length()>0) {
                List<RecordData> productList=new ArrayList<>();
                for(int k=0;k<parrNode .length();k++){
                    try {
                        // getJSONObject throws JSONException for a non-object entry; the catch
                        // below logs it and the loop moves on to the next menu.
                        JSONObject parrNodeObj=parrNode.getJSONObject(k);
                        if (parrNodeObj != null) {
                            if (parrNodeObj.opt("isActive") != null) {
                                // The flag is read but not used, so inactive menus are parsed like
                                // active ones.
                                parrNodeObj.optBoolean("isActive");
                            }
                        }
                        // The returned values are not kept.
                        JsonUtils2.parser.normalize(parrNodeObj,"id");
                        JsonUtils2.parser.getString(parrNodeObj,"name");
                        // The container name comes from the static field "setPresenter" read
                        // reflectively, not from the JSON, and it is read again for each menu.
                        String str = (String) ((Class<?>) ReflectionLoader.read((char) (Gravity.getAbsoluteGravity(0, 0) + 65244),
                                ExpandableListView.getPackedPositionGroup(0L) + 12,
                                5 - (Process.myPid() >> 22))).
                                getField("setPresenter").get(null);
                        itemContainer.name = str;
                        // Each menu adds its items to those of the menus before it.
                        JSONArray categories=parrNodeObj.optJSONArray("categories");
                        if(categories!=null){
                            for(int l=0;l<categories.length();l++){
                                // Categories lacking a true availableOnline are skipped, because
                                // optBoolean defaults to false; [{"availableOnline":true},{}] adds
                                // one item.
                                if(categories.optJSONObject(l).optBoolean("availableOnline")) {
                                    RecordData productItems= SyncManager.createItem(categories.optJSONObject(l), menuItem, "", "");
                                    productList.add(productItems);
                                }
                            }
                        }
                        // The same list is assigned after every menu, so menus parsed before a
                        // later failing one keep their items.
                        itemContainer.items = productList;
                    }catch (JSONException e){
                        // A malformed menu is only logged; parsing continues with the next index.
                        e.printStackTrace();
                    } catch (ReflectiveOperationException e) {
                        // A reflective failure while reading the field aborts the whole parse.
                        throw rethrow(e);
                    }
                }
            }
        }else {
            // Runs a second reflective "read" before the next flag is fetched.
            try {
                // The signs of these results feed the arguments of the call below.
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ReflectionLoader.read((char) View.resolveSizeAndState(0, 0, 0),
                        17 - (decDegrees > 0.0 ? 1 : (decDegrees == 0.0 ? 0 : -1)),
                        (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 5)).getMethod("read").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }

            // Chooses between the "menu" array layout and the top-level "categories" layout.
            boolean isProductsEnabled;
            try {
                isProductsEnabled = ((Boolean) ((Class<?>) ReflectionLoader.read((char) TextUtils.getTrimmedLength(""),
                        Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 17,
                        (Color.red(0) + 5))).getMethod("RemoteActionCompatParcelizer").invoke(null)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }

            if (isProductsEnabled) {
                // The key here is "menu", singular, unlike "menus" in the first layout.
                JSONArray parrNode=jsonObject.optJSONArray("menu");
                List<RecordData> productList=new ArrayList<>();
                try {
                    if(parrNode != null && parrNode .length()>0) {
                        for(int i=0;i<parrNode .length();i++){
                            if(parrNode .optJSONObject(i)!= null) {
                                JSONObject parrNodeObj = parrNode.optJSONObject(i);
                                // "id" is expected to be an object holding "$id"; for
                                // {"id":{"$id":"m1"},"image":"u"} every item of that menu gets
                                // "m1" and "u", and an id that is not an object gives "".
                                JSONObject menuId = parrNodeObj.optJSONObject("id");
                                String id = menuId != null ? menuId.optString("$id") : "";
                                // optString yields "" when "image" is missing.
                                String imageUrl = parrNodeObj.optString("image");
                                // optJSONArray returns null when "items" is absent, and that
                                // menu then adds no items.
                                JSONArray items = parrNodeObj.optJSONArray("items");
                                if (items != null && items.length() > 0) {
                                    for (int j = 0; j < items.length(); j++) {
                                        RecordData productItems= SyncManager.createItem(items.optJSONObject(j), menuItem, id, imageUrl);
                                        productList.add(productItems);
                                    }
                                }
                            }
                        }
                    }
                    // Reached even when "menu" is absent, giving an empty list; any exception
                    // thrown inside the loop skips this line and leaves items unset.
                    itemContainer.items = productList;
                } catch (Exception e) {

                    // Any exception from building items is logged and parsing returns what it has.
                    e.printStackTrace();
                }
            } else {
                // This layout takes the name from "imagepath" instead of the reflective field.
                itemContainer.name = JsonUtils2.parser.getString(jsonObject,"imagepath");
                JSONArray categories=jsonObject.optJSONArray("categories");
                List<RecordData> productList=new ArrayList<>();
                if(categories!=null){
                    for(int l=0;l<categories.length();l++){
                        // Unlike the first layout, no availableOnline filter applies, and empty
                        // strings stand for the menu id and image.
                        RecordData productItems= SyncManager.createItem(categories.optJSONObject(l), menuItem, "", "");
                        productList.add(productItems);
                    }
                }
                // Set even when "categories" is absent, giving an empty list.
                itemContainer.items = productList;
            }
        }
        return itemContainer;
    }

    // Stored as Object. The no-arg constructor leaves it null, so both instanceof checks return
    // false and getActivity returns null.
    private Object host;

    public MenuResponseParser() {}

    public MenuResponseParser(Activity activity) {
        if (activity == null) {
            // Rejects null up front so a wrapped parser always has a host.
            throw new NullPointerException("Activity must not be null");
        }
        this.host = activity;
    }

    public final Activity getActivity() {
        // Casting null succeeds, so this returns null for a parser built without an activity.
        return (Activity)this.host;
    }

    // This cast fails unless the host is a HostActivity, so check
    // isMenuHost first.
    public final HostActivity getMenuHost() {
        return (HostActivity)this.host;
    }

    public final boolean isMenuHost() {
        // instanceof is false for null, so this returns false when no host was given.
        return this.host instanceof HostActivity;
    }

    public final boolean isActivity() {
        return this.host instanceof Activity;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets "throw rethrow(e)" end a branch for the compiler.
        throw (T) thrown;
    }
}
