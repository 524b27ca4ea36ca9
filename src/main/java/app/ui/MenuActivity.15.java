package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public class MenuActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, ActionHandler {
    public static ArrayList<String> selectedNames;
    private static boolean advancedMode;
    public static TextView sharedSubtitleView;
    private static TextView sharedTitleView;
    CategoryExpandableAdapter categoryAdapter;
    CountDownLatch latch;
    List<ModifierGroup> pendingGroups;
    private Button actionButton;
    private CateringModifiersAdapter allChoicesAdapter;
    private ArrayList<ModifierGroup> allGroups;
    Handler handler;
    private Place menuData;
    private ImageView imageView;
    private boolean dividerEnabled;
    private boolean shortcutEnabled;
    private boolean paddingEnabled;
    private String specialInstruction;
    private List<ModifierGroup> tabLists;
    private TextView titleView;
    private boolean hasCallback = false;
    private LinearLayout container;
    private ArrayList<ModifierGroup> tabListsCopy;
    public PreferenceStore preferences;
    public ProductRecord productRecord;
    private String menuItemId = "";
    private ActionModeRunner actionModeRunner = null;
    private boolean mergeSelections = false;
    ExpandableListView expandableList;

    public static class ActivityLinkSpan extends ClickableSpan {

        Activity activity;
        private boolean underlined = true;

        /**
         * The field starts as true, but this constructor always sets it to false, so these links
         * are never underlined.
         */
        public ActivityLinkSpan(Activity activity) {
            underlined = false;
            this.activity = activity;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(underlined);
            ds.setColor(activity.getResources().getColor(R.color.theme_one_color_navigation_bar_text));
        }

        @Override
        public void onClick(View widget) {
        }
    }

    final class NamedGroup {
        String name;
        List<ModifierGroup> groups;

        NamedGroup(String name, List groups) {
            // The marker byte is ignored; the raw List is stored unchecked as List<ModifierGroup>.
            this(name, groups, (byte) 0);
        }

        private NamedGroup(String name, List<ModifierGroup> groups, byte marker) {
            this.name = name;
            this.groups = groups;
        }
    }

    public final class ScrollListener implements AbsListView.OnScrollListener {
        private MenuActivity menuActivity = MenuActivity.this;

        protected ScrollListener() {
        }

        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {
            // A scrollState of 1 is SCROLL_STATE_TOUCH_SCROLL, so focus is dropped as soon as the
            // user starts dragging the list, not on flings or when scrolling stops.
            if (1 == scrollState) {
                View focused = this.menuActivity.getCurrentFocus();
                if (focused != null) {
                    focused.clearFocus();
                }
            }
        }

        @Override
        public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    private void resetFirstLevelSelections() {
        for (int tab = 0; tab < menuData.categories.size(); tab++) {
            for (int choice = 0; choice < menuData.categories.get(tab).choices.size(); choice++) {
                // Quantities are strings parsed as floats and rounded, so "0.4" counts as zero and
                // is left as is, while "0.5" rounds to 1 and is reset. A non-numeric string throws
                // NumberFormatException.
                int choiceSelected = Math.round(Float.parseFloat(menuData.categories.get(tab).choices.get(choice).quantity));

                if (choiceSelected > 0) {
                    menuData.categories.get(tab).choices.get(choice).quantity = "0";
                    // selectedCount is reset only for categories that had at least one positive
                    // quantity.
                    menuData.categories.get(tab).selectedCount = 0;
                }
            }
        }
    }

    private void loadMenuConfig() {
        try {
            JSONObject jsonConfig = new JSONObject();
            float maxVolume = AudioTrack.getMaxVolume();
            // The same static field is read three times; each check guards the next, and the JSON
            // is parsed only when the field and its content are non-null and the content is
            // non-empty.
            if (((Class) ReflectionLoader.load((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), View.getDefaultSize(0, 0) + 42, ExpandableListView.getPackedPositionChild(0L) + 6)).getField("MediaDescriptionCompat").get(null) != null) {
                if (((AttributeEntry) ((Class) ReflectionLoader.load((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 42 - TextUtils.getTrimmedLength(""), View.MeasureSpec.makeMeasureSpec(0, 0) + 5)).getField("MediaDescriptionCompat").get(null)).content != null) {
                    String menuData = ((AttributeEntry) ((Class) ReflectionLoader.load((char) (MotionEvent.axisFromString("") + 1), 42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.green(0) + 5)).getField("MediaDescriptionCompat").get(null)).content;
                    if (!TextUtils.isEmpty(menuData)) {

                        try
                        {
                            // Scans every "menu" entry's "items" for an id equal to menuItemId.
                            // The break leaves only the inner loop, so later menus are still
                            // scanned and a later match replaces an earlier one.
                            JSONArray menuJsonArray = new JSONObject(menuData).optJSONArray("menu");

                            if(menuJsonArray != null && menuJsonArray.length() > 0){
                                for (int j = 0; j < menuJsonArray.length(); j++) {

                                    JSONObject jsonObject = menuJsonArray.optJSONObject(j);
                                    JSONArray menuItems = jsonObject.optJSONArray("items");

                                    if(menuItems != null && menuItems.length() > 0){

                                        for (int k = 0; k < menuItems.length(); k++) {

                                            JSONObject item = menuItems.optJSONObject(k);
                                            String id = item.optString("id");

                                            if(this.menuItemId.equals(id)){
                                                jsonConfig = item;
                                                break;
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            // A parse error is only printed; jsonConfig keeps whatever was matched
                            // before it, or stays an empty object.
                            e.printStackTrace();
                        }
                    }
                }
            }

            if(jsonConfig != null) {
                ChoiceConfig config = ChoiceConfigParser.parse(jsonConfig);
                if (advancedMode)
                    renderAdvanced(config);
                else
                    renderPlain(config);

                CategoryExpandableAdapter adapter = categoryAdapter;
                HashMap<String, List<String>> groupOptions = config.groupOptions;
                if (groupOptions != null) {
                    // The adapter's options are replaced only when the config provides some;
                    // otherwise the previous map is kept.
                    adapter.optionsByGroup.clear();
                    adapter.optionsByGroup.putAll(groupOptions);
                }
                allGroups.clear();
                tabLists.clear();
                if (config.groups != null) {
                    allGroups.addAll(config.groups);
                    tabListsCopy.addAll(config.groups);
                    tabLists.addAll(config.groups);
                }
                if (config.imageUrls != null)
                    specialInstruction = config.imageUrls.get(0);
                hasCallback = config.hasCallback;


                // A non-empty group list starts the background load, which needs allGroups.get(0);
                // otherwise the groups are applied at once.
                if (config.groups != null && config.groups.size() > 0) {
                    this.loadGroupItems();
                } else {
                    applyGroups(allGroups);
                }

                String special = specialInstruction;
                // Clears any earlier background, so the highlight colour stays only while there is
                // a special image.
                container.setBackground(null);

                if(!TextUtils.isEmpty(special))
                {
                    container.setBackgroundColor(ColorResolver.getColor(this, R.color.high_contrast_color));
                    // Loads the image through a class resolved at runtime; reflective failures surface their cause.
                    try {
                        ((Class) ReflectionLoader.load((char) TextUtils.getOffsetBefore("", 0), 42 - KeyEvent.keyCodeFromString(""), 5 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("read", Context.class, String.class, ImageView.class, Integer.TYPE).invoke(null, this, special, imageView, R.drawable.add_item_image);
                    } catch (Throwable e) {
                        // Reflective calls wrap the thrown exception, so the cause is rethrown to
                        // expose the real failure; the outer catch then passes it through rethrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (hasCallback) {
                    try {
                        ((Class) ReflectionLoader.load((char) Color.red(0), 42 - Color.red(0), 5 - TextUtils.indexOf("", ""))).getMethod("write", Activity.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void showTitle() {

        titleView.setVisibility(View.VISIBLE);
    }

    // Deep copy of tabLists made through serialization.
    private ArrayList<ModifierGroup> getBitmapData() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            new ObjectOutputStream(bos).writeObject(tabLists);
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            return (ArrayList) new ObjectInputStream(bis).readObject();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void applyGroups(List<ModifierGroup> favouriteChoices) {
        if (favouriteChoices == null) {
            return;
        }

        // In merge mode only ids that already exist in allGroups are marked; the first matching
        // group wins, and the shared static selectedNames gets the id again on every call.
        if (mergeSelections) {
            for(int i = 0; i < favouriteChoices.size(); ++i) {
                String itemId = favouriteChoices.get(i).id;

                for(int j = 0; j < allGroups.size(); ++j) {
                    if (itemId.equals(allGroups.get(j).id)) {
                        selectedNames.add(itemId);
                        allGroups.get(j).selected = true;
                        break;
                    }
                }
            }
        } else {
            allGroups.clear();
            allGroups.addAll(favouriteChoices);
        }

        // tabLists is rebuilt from allGroups after the adapter refresh, so both lists hold the
        // same groups afterwards.
        categoryAdapter.refresh();
        tabLists.clear();
        tabLists.addAll(allGroups);

    }

    private void resetSelections() {
        for(int tab = 0; tab < menuData.categories.size(); ++tab) {
            for(int choice = 0; choice < menuData.categories.get(tab).choices.size(); ++choice) {
                int choiceSelected = Math.round(Float.parseFloat(menuData.categories.get(tab).choices.get(choice).quantity));
                if (choiceSelected > 0) {
                    menuData.categories.get(tab).choices.get(choice).quantity = "0";
                    menuData.categories.get(tab).selectedCount = 0;
                }
            }
        }


        // Unlike the pass above, every choice under the tabs is zeroed regardless of its current
        // quantity.
        for(int tab = 0; tab < menuData.tabs.size(); ++tab) {
            for(int category = 0; category < menuData.tabs.get(tab).categories.size(); ++category) {
                menuData.tabs.get(tab).categories.get(category).selectedCount = 0;
                for(int item = 0; item < menuData.tabs.get(tab).categories.get(category).choices.size(); ++item) {
                    ((ModifierOption) menuData.tabs.get(tab).categories.get(category).choices.get(item)).quantity = "0";

                }
            }
        }

    }

    private void loadGroupItems() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Abort when the two values disagree.
        if (applicationContext != null) {
            ValuePair pair = ResourceCache.resolve(applicationContext, 924836214);
            int first = pair.first();
            int second = pair.second();
            if (second != first) {
                new MismatchInfo(second, first, 512);
                // The exception message repeats the key passed to resolve.
                throw new LookupFailure("924836214");
            }
        }

        // Only the first group's items are loaded; the caller guarantees at least one group is
        // present.
        final List<MenuItem2> items = allGroups.get(0).items;

        List<MenuItem2> groupList = new ArrayList<>();

        for (MenuItem2 menuItem2 : items) {
            MenuItem2 itemElement = new MenuItem2(menuItem2);
            groupList.add(itemElement);
        }

        // A trailing "size" element is appended, so the stream emits one more element than the
        // first group has items.
        MenuItem2 element = new MenuItem2();
        element.schedule = new ScheduleSetting();
        element.name = "size";
        groupList.add(element);

        // One count per emitted element, including the "size" element. For three items the latch
        // starts at 4.
        latch = new CountDownLatch(groupList.size());

        // Each stage is passed through the global assembly hook when one is set.
        Stream iterated = new IterableStream<>(groupList);
        Mapper iteratedHook = RxHooks.Plugins.onAssembly;
        if (iteratedHook != null) {
            iterated = (Stream) RxHooks.Plugins.apply(iteratedHook, iterated);
        }
        TaskScheduler scheduler = RxSchedulers.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Stream scheduled = new SchedulerStream<>(iterated, scheduler);
        Mapper scheduledHook = RxHooks.Plugins.onAssembly;
        if (scheduledHook != null) {
            scheduled = (Stream) RxHooks.Plugins.apply(scheduledHook, scheduled);
        }
        // Runs once on subscription: selected names are merged into pendingGroups and applied
        // before message 263 is posted.
        ItemCallback onSubscribe = new ItemCallback() {
            @Override
            public final void accept(Object value) {
                pendingGroups.addAll(getSelectedNames(MenuActivity.this));
                applyGroups(pendingGroups);
                Message.obtain(handler, 263).sendToTarget();
            }
        };
        Task onDispose = RxDefaults.emptyAction;
        if (onDispose == null) {
            throw new NullPointerException("onDispose is null");
        }
        Stream lifecycle = new LifecycleStream<>(scheduled, onSubscribe, onDispose);
        Mapper lifecycleHook = RxHooks.Plugins.onAssembly;
        Stream subscribed = lifecycleHook != null ? (Stream) RxHooks.Plugins.apply(lifecycleHook, lifecycle) : lifecycle;
        Mapper toNamedGroup = new Mapper() {
            @Override
            public final Object apply(Object value) {
                MenuItem2 gorupName = (MenuItem2) value;
                ArrayList snapshotGroups = getSelectedNames(MenuActivity.this);
                // Posts message 257 for every element, carrying its name and a snapshot of the
                // selected names at that moment.
                Message.obtain(handler, 257, new NamedGroup(gorupName.name, snapshotGroups)).sendToTarget();
                return gorupName;
            }
        };
        Stream mapped = new MappedStream<>(subscribed, toNamedGroup);
        Mapper mappedHook = RxHooks.Plugins.onAssembly;
        Stream mappedStage = mappedHook != null ? (Stream) RxHooks.Plugins.apply(mappedHook, mapped) : mapped;
        Task onComplete = new Task() {
            @Override
            public final void run() {
                try {
                    // Blocks the thread running onComplete until the latch reaches zero, so
                    // message 259 follows the per-element work. Interruption is only printed, and
                    // 259 is still sent.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Message.obtain(handler, 259).sendToTarget();
            }
        };
        Stream completing = mappedStage.doOnEach(RxDefaults.emptyConsumer(), RxDefaults.emptyConsumer(), onComplete,
                RxDefaults.emptyAction);
        TaskScheduler bufferScheduler = RxSchedulers.background();
        int bufferSize = BufferSizes.defaultSize();
        if (bufferScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // A buffer size below 1 makes the check throw before the stream is built.
        Preconditions.checkPositive(bufferSize, "bufferSize");
        Stream buffered = new BufferedSchedulerStream<>(completing, bufferScheduler, bufferSize);
        Mapper bufferedHook = RxHooks.Plugins.onAssembly;
        // The subscription is registered with actionModeRunner; errors go to the default
        // missing-error handler.
        actionModeRunner.add((bufferedHook != null ? (Stream) RxHooks.Plugins.apply(bufferedHook, buffered) : buffered)
                .subscribe(RxDefaults.emptyConsumer(), RxDefaults.missingErrorHandler, RxDefaults.emptyAction,
                        RxDefaults.emptyConsumer()));
    }

    private void expandAllGroups() {
        if (allChoicesAdapter != null) {
            int count = allChoicesAdapter.getGroupCount();

            // Counts 1..count, so indices 0 through count-1 are expanded; a null adapter expands
            // nothing.
            for(int i = 1; i <= count; ++i) {
                expandableList.expandGroup(i - 1);
            }
        }

    }

    private String getSpecialInstruction() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Abort when the two values disagree.
        if (applicationContext != null) {
            ValuePair pair = ResourceCache.lookup(applicationContext, 0);
            int first = pair.first();
            int second = pair.second();
            if (second != first) {
                new MismatchInfo(second, first, 4);
                throw new LookupFailure("-530337638");
            }
        }
        // An empty string is returned when the key was never stored.
        return productRecord.sharedPreferences.getString("SpecialInstruction", "");
    }

    private String getStoreId() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ValuePair pair = ResourceCache.resolve(applicationContext, 815222523);
            int first = pair.first();
            int second = pair.second();
            if (second != first) {
                new MismatchInfo(second, first, 512);
                throw new LookupFailure("815222523");
            }
        }
        return productRecord.sharedPreferences.getString("StoreId", "");
    }

    @Override
    public void onBackPressed() {
        LabeledRange range = ResourceCache.range(0);
        int lower = range.lower();
        // A mismatch throws before super.onBackPressed, so the back press is not handled at all.
        if (range.upper() != lower) {
            new ArrayList<>().add(range.label());
            throw new LookupFailure("-2004370353");
        }
        super.onBackPressed();

        // advancedMode is static, so every instance finishes on back once it has been set.
        if(advancedMode)
            finish();
    }
}
