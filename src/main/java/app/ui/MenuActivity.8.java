package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

    public class MenuActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, ActionHandler {
        private static boolean loaded;
        private static int selectedIndex;
        private static TextView messageView;
        public ProductRecord store;
        public PreferenceStore prefs;
        CategoryExpandableAdapter adapter;
        public EditText searchInput;
        ExpandableListView expandableList;
        private SearchPayload searchPayload;
        private boolean groupDividerEnabled;
        private ImageView imageView;
        private ResultPayload resultPayload;
        private boolean resumed = false;
        private ActionModeRunner actionModeRunner = null;
        private List<MenuItem2> visibleItems = new ArrayList<>();
        private List<MenuItem2> allItems = new ArrayList<>();

        private void loadSelection() {
            // A missing preference yields "", which fails JSON parsing. The empty catch then
            // leaves both lists as they were.
            String item1 = this.prefs.preferences.getString("SelectedItem", "");
            try {
                List<ModifierGroup> categories = MenuParser.parseMenu(new JSONObject(item1)).categories;
                if (categories != null && categories.size() > 0) {
                    // allItems is replaced only when at least one category exists, and only the
                    // first category's items are used.
                    this.allItems.clear();
                    allItems.addAll(categories.get(0).items);
                    for (MenuItem2 item : this.visibleItems) {

                    }

                }
                char c = (char) Color.argb(0, 0, 0, 0);
                float length = PointF.length(0.0F, 0.0F);
                if (((AttributeEntry) ((Class) ReflectionLoader.load(c,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42,
                                5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getField("MediaDescriptionCompat")
                                .get(null)).value != null) {
                    filterItems(findOptions());

                    if (this.visibleItems != null && this.visibleItems.size() > 0) {
                        this.visibleItems.isEmpty();
                    }
                }
            } catch (Exception e) {
                
            }
        }

        private void filterItems(Options options) {

            LabeledRange range = ResourceCache.load(0);
            int currentVersion = range.currentVersion();
            // Abort when the runtime integrity check fails
            if (range.storedVersion() != currentVersion) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(range.pendingChanges());
                throw new LookupFailure("-682306552");
            }
            
            // visibleItems is rebuilt from scratch on each call, so earlier results never remain.
            this.visibleItems.clear();
            // Null options or an empty id set mean no filtering, so every item is copied.
            if (options == null || options.ids == null || options.ids.isEmpty()) {
                if (this.allItems != null) {
                    this.visibleItems.addAll(this.allItems);
                }
            } else if (this.allItems != null && !this.allItems.isEmpty()) {
                for (MenuItem2 menuitem : this.allItems) {
                    // Null items are skipped. Kept items follow the order of allItems.
                    if (menuitem != null && options.ids.contains(menuitem.id)) {
                        this.visibleItems.add(menuitem);

                    }
                }
            }
        }

        private Options findOptions() {
            String findSelectedName = findSelectedName();
            // A null resultPayload or a non-numeric index throws here, outside the try, and so
            // escapes this method.
            int parseInt = Integer.parseInt(this.resultPayload.index);
            String str = this.resultPayload.optionName;
            try {
                char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (((AttributeEntry) ((Class) ReflectionLoader.load(c,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 41,
                        4 - ExpandableListView.getPackedPositionChild(0L))).getField("MediaDescriptionCompat").get(null)).value != null) {
                    ItemContainer parse = MenuResponseParser.parse(new JSONObject(((AttributeEntry) ((Class) ReflectionLoader.load((char) TextUtils.getTrimmedLength(""),
                            90 - android.text.AndroidCharacter.getMirror('0'), 5 - TextUtils.indexOf("", "", 0, 0)))
                            .getField("MediaDescriptionCompat").get(null)).value), "mobile-app");
                    if (parse.groups != null && parse.groups.size() > 0) {
                        for (int i = 0; i < parse.groups.size(); i++) {
                            List<Catalog> list = parse.groups.get(i).catalogs;
                            if (list != null && list.size() > 0) {
                                for (int i2 = 0; i2 < list.size(); i2++) {
                                    String str2 = list.get(i2).code;
                                    // Catalog codes are compared to the selected name without
                                    // regard to case. An empty selected name never matches, so the
                                    // result is then null.
                                    if (str2 != null && !TextUtils.isEmpty(str2) && str2.equalsIgnoreCase(findSelectedName)) {
                                        list.get(i2);
                                        List<Batch> list2 = list.get(i2).batches;
                                        if (list2 != null && !list2.isEmpty()) {
                                            // An index outside the batch list throws inside the
                                            // try, and the method then returns null.
                                            Batch batch = list2.get(parseInt);
                                            if (batch != null) {
                                                List<Options> list3 = batch.options;
                                                if (list3 != null) {
                                                    for (Options options1 : list3) {
                                                        // The first option whose name matches without regard
                                                        // to case wins. A null option name throws and is
                                                        // caught, which also yields null.
                                                        if (options1 != null && options1.name.equalsIgnoreCase(str)) {
                                                            return options1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Every failure ends in null, and filterItems treats null as "no filter, show all
                // items".
                e.printStackTrace();
            }
            return null;
        }

        private String findSelectedName() {
            // A null payload or key gives "", which makes this method return "" without searching.
            String trim = this.resultPayload != null && this.resultPayload.key != null ? this.resultPayload.key : "";
            if (this.searchPayload != null && this.searchPayload.entries != null && !this.searchPayload.entries.isEmpty() && !TextUtils.isEmpty(trim)) {
                for (NameInfo next : this.searchPayload.entries) {
                    // Keys are compared without regard to case, and the first matching entry wins.
                    if (next.key.equalsIgnoreCase(trim)) {
                        return next.value;
                    }
                }
            }
            return "";
        }

        private void expandAllGroups(){
            int groupCount = adapter.getGroupCount();
            // i runs from 1 to groupCount, so the groups expanded are 0 to groupCount - 1.
            for (int i=1; i<=groupCount;i++)
                expandableList.expandGroup(i-1);
        }

        public static class LinkSpan extends android.text.style.ClickableSpan {
            private boolean underline = true;
            android.app.Activity activity;

            public LinkSpan(android.app.Activity activity) {
                // The constructor overrides the field's default, so these links are never
                // underlined.
                this.underline = false;
                this.activity = activity;
            }

            @Override
            public void updateDrawState(android.text.TextPaint ds) {
                ds.setUnderlineText(underline);
                // The link colour is read from resources on each redraw, so it follows the current
                // theme.
                ds.setColor(activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.theme_one_color_navigation_bar_text));
            }

            @Override
            public void onClick(View widget) {}
        }

        final class Group
        {
            String title;
            List<ModifierGroup> categories;

            Group(String title, List categories)
            {
                // The public constructor takes a raw List and passes it through without copying.
                this(title, categories, (byte) 0);
            }

            private Group(String title, List<ModifierGroup> categories, byte unused)
            {
                this.title = title;
                this.categories = categories;
            }
        }

        public static void linkify(final Activity activity, final TextView textView, final int maxLines, final String text, final boolean b) {
            try {
                // The tag is set only on the first call, so repeated calls keep the original text
                // rather than an already shortened one.
                if (textView.getTag() == null) {
                    textView.setTag(textView.getText());
                }
                try {
                    ((Class) ReflectionLoader.load((char) (21901 - Drawable.resolveOpacity(0, 0)),
                            47 - View.MeasureSpec.makeMeasureSpec(0, 0), 5 - Color.argb(0, 0, 0, 0)))
                            .getMethod("RemoteActionCompatParcelizer",View.class,String.class,String.class,boolean.class).invoke(null,textView, text, "", false);
                } catch (Throwable th) {
                    // Rethrow the cause of a failed reflective call
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public final void onGlobalLayout() {
                        // The listener stays attached while the text is empty, so it fires again
                        // on a later layout once text has been set.
                        if (textView.getText().toString() == null || textView.getText().toString().isEmpty()) {
                            return;
                        }
                        // The listener is removed before any setText below, so the text changes
                        // this listener makes do not trigger it again.
                        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (maxLines == 0) {
                            int lineEnd = textView.getLayout().getLineEnd(0);
                            String n = "";
                            // When maxLines is 0, only the first line is kept, with room cut for
                            // the link text. For example, lineEnd 40 and text "More" (length 4)
                            // keep characters 0 to 36, then add " More". This line must be at
                            // least text.length() - 1 characters long, or the subsequence end is
                            // negative.
                            String finalText = n + textView.getText().subSequence(0, lineEnd - text.length() + 1) + " " +text;
                            textView.setText(finalText);
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            // The appended plain string is parsed as HTML, then passed through
                            // styleLinks, and stored as SPANNABLE so LinkMovementMethod can handle
                            // clicks on it.
                            textView.setText(MenuActivity.styleLinks(activity, Html.fromHtml(textView.getText().toString()),textView, text, b), TextView.BufferType.SPANNABLE);
                        } else if (maxLines > 0 && textView.getLineCount() >= maxLines) {

                            // This is the same trim as the maxLines == 0 case, applied to the last
                            // allowed line (index maxLines - 1). It runs only when the layout
                            // already has at least maxLines lines.
                            int lineEnd2 = textView.getLayout().getLineEnd(maxLines - 1);
                            String str2 = "";
                            String finalText = str2 + textView.getText().subSequence(0, lineEnd2 - text.length() + 1) + " " + text;
                            textView.setText(finalText);
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            textView.setText(MenuActivity.styleLinks(activity, Html.fromHtml(textView.getText().toString()),textView, text, b), TextView.BufferType.SPANNABLE);
                        } else {
                            // When the text fits within maxLines, nothing is cut and the link text
                            // is appended after the whole text.
                            int lineEnd3 = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                            String str3 = "";
                            String finalText = str3 +textView.getText().subSequence(0, lineEnd3) + " " + text;
                            new SpannableString(finalText);
                            textView.setText(finalText);
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            textView.setText(MenuActivity.styleLinks(activity, Html.fromHtml(textView.getText().toString()),textView, text, b), TextView.BufferType.SPANNABLE);
                         }

                    }
                });
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }


        @Override
        public void onResume() {
            super.onResume();
            // resumed is true only between onPause and the next onResume.
            resumed = false;
        }
        @Override
        public void onStop() {
            super.onStop();
            // actionModeRunner starts as null, so it must be assigned whenever this resource flag
            // is true, or stop() fails.
            if (getResources().getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_open_dining_enabled)) {
                actionModeRunner.stop();
            }
            // The same cleanup runs in onDestroy. The null check makes the second run do nothing.
            if (this.imageView != null) {
                this.imageView.setBackground(null);
                this.imageView = null;
            }
        }
        @Override
        public void onDestroy() {
            super.onDestroy();
            if (this.imageView != null) {
                this.imageView.setBackground(null);
                this.imageView = null;
            }
        }
        @Override
        public void onPause() {
            // The check runs only when an application context is available, and before
            // super.onPause, so a failure throws before the pause is passed on.
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                ContextRange takeFrom = ResourceCache.fetch(new ContextHolder(applicationContext), 0);
                int currentVersion = takeFrom.currentVersion();
                // Abort when the runtime integrity check fails
                if (takeFrom.storedVersion() != currentVersion) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(takeFrom.pendingChanges());
                    throw new LookupFailure("831385540");
                }
            }
            super.onPause();
            resumed = true;
        }

        private void openBasket(String str) {
            try {
                int b;
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    b = 0;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ReflectionLoader.load((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 5)).getMethod("read", null).invoke(null, null);
                } catch (Throwable th) {
                    // A failing reflective call wraps the real exception. Rethrowing its cause
                    // means callers see the callee's exception instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object currentMode;
                try {
                    char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int classIndex = TextUtils.lastIndexOf("", '0', 0) + 18;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    currentMode = ((Class) ReflectionLoader.load(c, classIndex,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5)).getMethod("write", null)
                            .invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (currentMode == ActivityState.mode.ORDER) {
                    // The default of 0 is kept unless the mode is ORDER. In ORDER mode, a missing
                    // or non-numeric "order_or_store_id" throws NumberFormatException, which
                    // leaves through rethrow.
                    b = Integer.parseInt(this.prefs.preferences.getString("order_or_store_id", ""));
                }
                // Earlier category and store-detail screens are finished so that only the new
                // StoreDetailActivity stays open, and finish() below closes this menu too.
                if (CategoryActivity.instance != null) {
                    CategoryActivity.instance.finish();
                }
                if (StoreDetailActivity.instance != null) {
                    StoreDetailActivity.instance.finish();
                }
                // commit() writes synchronously, so "basketCost" is stored before the next screen
                // starts.
                this.prefs.preferences.edit().putString("basketCost", str).commit();
                Intent intent = new Intent(this, StoreDetailActivity.class);
                intent.putExtra("storeId", getStoreId());
                intent.putExtra("IsEnableReviewBasketButton", true);
                intent.putExtra("store", store);
                intent.putExtra("Price", str);
                intent.putExtra("order_or_store_id", b);
                startActivity(intent);
                finish();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public final class ScrollListener implements AbsListView.OnScrollListener {

            private MenuActivity owner = MenuActivity.this;

            protected ScrollListener() {

            }

            @Override
            public final void onScrollStateChanged(AbsListView absListView, int i) {
                // State 1 is SCROLL_STATE_TOUCH_SCROLL. The focused view, such as the search
                // field, loses focus as soon as the user drags the list.
                if (1 == i) {
                    View currentFocus = this.owner.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                }
            }

            @Override
            public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
            }
        }
}
