package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MenuActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, ActionHandler {

    CategoryExpandableAdapter adapter;

    private ActionModeRunner actionModeRunner = null;

    private ResultPayload resultPayload;

    public static ArrayList<String> tokens;

    private Options options;

    // Streams the options, keeps those matching the tag and hands the collected list to ResultObserver.
    static void subscribe(final MenuActivity menuActivity, String tag, List options) {
        // This list starts empty and is shared with ResultObserver.
        final ArrayList flags = new ArrayList<>();
        ActionModeRunner actionModeRunner = menuActivity.actionModeRunner;
        if (options == null) {
            throw new NullPointerException("source is null");
        }
        // Stage order is map, filter by tag, error mapping, subscribeOn, observeOn, then collect
        // to a list.
        RxStream fromList = new StreamFromList<>(options);
        RxHook sourceHook = RxHooks.Registry.onStreamAssembly;
        // Each stage is passed through onStreamAssembly when a hook is installed. With no hook,
        // the stage itself is used.
        RxStream source = sourceHook != null ? (RxStream) RxHooks.Registry.apply(sourceHook, fromList) : fromList;
        ResultMapper resultMapper = new ResultMapper();
        RxStream mapped = new StreamMap<>(source, resultMapper);
        RxHook mapHook = RxHooks.Registry.onStreamAssembly;
        RxStream mappedSource = mapHook != null ? (RxStream) RxHooks.Registry.apply(mapHook, mapped) : mapped;
        NameFilter nameFilter = new NameFilter(tag);
        RxStream filtered = new StreamFilter<>(mappedSource, nameFilter);
        RxHook filterHook = RxHooks.Registry.onStreamAssembly;
        RxStream filteredSource = filterHook != null ? (RxStream) RxHooks.Registry.apply(filterHook, filtered) : filtered;
        ErrorHandler errorHandler = new ErrorHandler();
        RxStream converted = new StreamMap<>(filteredSource, errorHandler);
        RxHook convertHook = RxHooks.Registry.onStreamAssembly;
        if (convertHook != null) {
            converted = (RxStream) RxHooks.Registry.apply(convertHook, converted);
        }
        RxScheduler workerScheduler = WorkerSchedulers.get();
        if (workerScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The upstream work runs on the worker scheduler.
        RxStream subscribed = new StreamSubscribeOn<>(converted, workerScheduler);
        RxHook subscribeHook = RxHooks.Registry.onStreamAssembly;
        if (subscribeHook != null) {
            subscribed = (RxStream) RxHooks.Registry.apply(subscribeHook, subscribed);
        }
        RxScheduler deliveryScheduler = DeliverySchedulers.get();
        int bufferSize = RxBuffers.size();
        if (deliveryScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        RxChecks.verifyPositive(bufferSize, "bufferSize");
        // Results are delivered on the delivery scheduler, and bufferSize must be positive.
        RxStream observed = new StreamObserveOn<>(subscribed, deliveryScheduler, bufferSize);
        RxHook observeHook = RxHooks.Registry.onStreamAssembly;
        RxStream observedSource = observeHook != null ? (RxStream) RxHooks.Registry.apply(observeHook, observed) : observed;
        RxChecks.verifyPositive(16, "capacityHint");
        RxSingleStream collected = new StreamToList<>(observedSource);
        RxHook singleHook = RxHooks.Registry.onSingleAssembly;
        // actionModeRunner must be non-null by this point, because the subscription is handed to
        // it. Errors go to RxCallbacks.onErrorFallback.
        actionModeRunner.add((singleHook != null ? (RxSingleStream) RxHooks.Registry.apply(singleHook, collected)
                : collected).subscribe(new ResultObserver(menuActivity, flags, tag), RxCallbacks.onErrorFallback));
    }

    // Marks the items of each category that match the previously chosen modifiers.
    private void applyChoiceConfig(ChoiceConfig selectedItems) {
        try {
            List<HashMap<String, String>> modifiers = new ArrayList<HashMap<String, String>>();
            // With no payload or no elements, modifiers stays empty, every matching loop is
            // skipped, and only the size handling below runs.
            if (this.resultPayload != null && this.resultPayload.elements != null && this.resultPayload.elements.size() > 0) {
                for (int i = 0; i < this.resultPayload.elements.size(); i++) {
                    // Elements without a name are left out of both modifiers and the adapter
                    // summaries.
                    if (this.resultPayload.elements.get(i).name != null) {
                        final HashMap<String, String> arrayList2 = new HashMap<String, String>();
                        arrayList2.put("groupname", this.resultPayload.elements.get(i).groupName);
                        arrayList2.put("optionName", this.resultPayload.elements.get(i).optionName);
                        arrayList2.put("optionLevel", this.resultPayload.elements.get(i).optionLevel);
                        arrayList2.put("name", this.resultPayload.elements.get(i).name);
                        modifiers.add(arrayList2);
                        final CategoryExpandableAdapter summa = this.adapter;
                        // The summary is the text before "addItemOptionList:" plus ":" plus the
                        // text between the first and second colons, each trimmed. For example
                        // "Cheese addItemOptionList: Extra: x2" gives "Cheese:Extra". A name with
                        // no colon has no index 1 and throws.
                        final String summary = new StringBuilder().append(this.resultPayload.elements.get(i).name.split("addItemOptionList:")[0].trim()).append(":").append(this.resultPayload.elements.get(i).name.split(":")[1].trim()).toString();
                        summa.summaries.add(summary);
                    }
                }
            }
            // A non-empty groupMap selects substring matching with left/right labels. Otherwise
            // categories are matched by exact name, with counts and radio handling.
            if (selectedItems.groupMap != null && selectedItems.groupMap.size() > 0) {
                if (selectedItems.categories != null) {
                    for (int i2 = 0; i2 < modifiers.size(); i2++) {
                        for (int i3 = 0; i3 < selectedItems.categories.size(); i3++) {
                            String rightLabel = "right";
                            AbstractMap groupMap = selectedItems.groupMap;
                            String categoryName = selectedItems.categories.get(i3).name;
                            String leftLabel;
                            // The left and right labels default to "left" and "right". Labels in
                            // the category's groupMap entry that contain either word replace them.
                            // Without a usable entry, categoryName is blanked so that group is not
                            // assigned below.
                            if (!TextUtils.isEmpty(selectedItems.categories.get(i3).name) && groupMap.containsKey(categoryName)) {
                                List labels = (List) groupMap.get(categoryName);
                                if (labels != null) {
                                    leftLabel = "left";
                                    for (String label : (List<String>) labels) {
                                        if (label.toLowerCase().contains(leftLabel)) {
                                            leftLabel = label;
                                        } else if (label.toLowerCase().contains(rightLabel)) {
                                            rightLabel = label;
                                        }
                                    }
                                } else {
                                    leftLabel = "left";
                                }
                            } else {
                                categoryName = "";
                                leftLabel = "left";
                            }
                            if ((modifiers.get(i2).get("groupname").contains(selectedItems.categories.get(i3).name) || modifiers.get(i2).get("groupname").contains(leftLabel) || modifiers.get(i2).get("groupname").contains(rightLabel)) && selectedItems.categories.get(i3).items != null) {
                                for (int i4 = 0; i4 < selectedItems.categories.get(i3).items.size(); i4++) {
                                    // An item matches when its label contains optionName with
                                    // "Double" removed and trimmed, so "Double Cheese" matches
                                    // "Cheese". An empty or null optionName becomes "", which
                                    // every label contains, so every item of the category is
                                    // marked.
                                    if (selectedItems.categories.get(i3).items.get(i4).label.contains(!TextUtils.isEmpty((CharSequence) modifiers.get(i2).get("optionName")) ? modifiers.get(i2).get("optionName").contains("Double") ? modifiers.get(i2).get("optionName").replace("Double", "").trim() : (String) modifiers.get(i2).get("optionName") : "")) {
                                        selectedItems.categories.get(i3).items.get(i4).selected = true;
                                        selectedItems.categories.get(i3).items.get(i4).selectedText = "true";
                                        selectedItems.categories.get(i3).items.get(i4).state = "checked";
                                        if (!TextUtils.isEmpty(categoryName)) {
                                            // The group is "whole" when groupname equals the
                                            // category name, ignoring case. Otherwise it is the
                                            // groupname itself.
                                            selectedItems.categories.get(i3).items.get(i4).group = modifiers.get(i2).get("groupname").equalsIgnoreCase(categoryName) ? "whole" : modifiers.get(i2).get("groupname");
                                        }
                                        selectedItems.categories.get(i3).items.get(i4).level = modifiers.get(i2).get("optionLevel");
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (selectedItems.categories != null) {
                for (int i5 = 0; i5 < modifiers.size(); i5++) {
                    for (int j = 0; j < selectedItems.categories.size(); j++) {
                        // Expandable categories only receive quantities and never get selection
                        // flags set here.
                        if (selectedItems.categories.get(j).expandable) {
                            // The category name must equal groupname, ignoring case, or groupname
                            // followed by the suffix in parentheses. For example "Toppings" with
                            // suffix "Large" also matches "Toppings (Large)".
                            if (modifiers.get(i5).get("groupname").equalsIgnoreCase(selectedItems.categories.get(j).name) || (modifiers.get(i5).get("groupname") + " (" + this.resultPayload.suffix + ")").equalsIgnoreCase(selectedItems.categories.get(j).name)) {
                                for (int k = 0; k < selectedItems.categories.get(j).items.size(); k++) {
                                    if (Objects.requireNonNull(modifiers.get(i5).get("optionName")).equalsIgnoreCase(selectedItems.categories.get(j).items.get(k).label)) {
                                        // The count is the text after the first " x". For example
                                        // "Fries x3" gives 3. A name without " x" throws an index
                                        // error, and a non-numeric tail throws
                                        // NumberFormatException.
                                        selectedItems.categories.get(j).items.get(k).count = Integer.valueOf(Objects.requireNonNull(modifiers.get(i5).get("name")).split(" x")[1]).intValue();
                                    }
                                }
                            }
                        } else {
                            if (!(modifiers.get(i5).get("groupname").equalsIgnoreCase(selectedItems.categories.get(j).name) || (modifiers.get(i5).get("groupname") + " (" + this.resultPayload.suffix + ")").equalsIgnoreCase(selectedItems.categories.get(j).name))) {
                                continue;
                            }
                            if (selectedItems.categories.get(j).items == null) {
                                continue;
                            }
                            for (int m = 0; m < selectedItems.categories.get(j).items.size(); m++) {
                                // Radio categories, and categories whose validator yields 1, clear the unmatched items.
                                boolean deselectUnmatched;
                                if (!selectedItems.categories.get(j).radio) {
                                    if (!TextUtils.isEmpty(selectedItems.categories.get(j).validator) && !selectedItems.categories.get(j).validator.equalsIgnoreCase("null")) {
                                        String validator = selectedItems.categories.get(j).validator;
                                        int validatorResult;
                                        try {
                                            Object[] objArr = {validator};
                                            validatorResult = (Integer) ((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                                                    '0', 0, 0) + 1), KeyEvent.getDeadChar(0, 0) + 42,
                                                    5 - KeyEvent.getDeadChar(0, 0)))
                                                    .getMethod("write", String.class).invoke(null, objArr);
                                        } catch (Throwable e) {
                                            // Method.invoke wraps the validator's own exception,
                                            // so its cause is rethrown to surface that exception.
                                            // Lookup failures usually carry no cause and are
                                            // rethrown as they are.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // Only a result of exactly 1 clears unmatched items. Any
                                        // other value leaves them as they were.
                                        deselectUnmatched = validatorResult == 1;
                                    } else {
                                        deselectUnmatched = false;
                                    }
                                } else {
                                    deselectUnmatched = true;
                                }
                                if (modifiers.get(i5).get("optionName").equalsIgnoreCase(selectedItems.categories.get(j).items.get(m).label)) {
                                    // checkedIndex becomes the position of the first payload whose
                                    // name equals optionLevel, ignoring case. It is left unchanged
                                    // when none matches or there are no payloads.
                                    List<ParcelablePayload> optionLevelPrices = selectedItems.categories.get(j).payloadHolder != null ? selectedItems.categories.get(j).payloadHolder.payloads : null;
                                    if (!(optionLevelPrices == null || optionLevelPrices.isEmpty())) {
                                        for (int o = 0; o < optionLevelPrices.size(); o++) {
                                            if (optionLevelPrices.get(o).name.equalsIgnoreCase(modifiers.get(i5).get("optionLevel"))) {
                                                selectedItems.categories.get(j).items.get(m).checkedIndex = o;
                                                break;
                                            }
                                        }
                                    }
                                    selectedItems.categories.get(j).items.get(m).selected = true;
                                    selectedItems.categories.get(j).items.get(m).selectedText = "true";
                                    selectedItems.categories.get(j).items.get(m).state = "checked";
                                    selectedItems.categories.get(j).items.get(m).checkableText = String.valueOf(selectedItems.categories.get(j).items.get(m).checkable);
                                    selectedItems.categories.get(j).items.get(m).checkableValue = String.valueOf(selectedItems.categories.get(j).items.get(m).checkable);
                                } else if (deselectUnmatched) {
                                    selectedItems.categories.get(j).items.get(m).selected = false;
                                    selectedItems.categories.get(j).items.get(m).selectedText = "false";
                                }
                            }
                        }
                    }
                }
            }
            // Only a first category named "size" is handled here. The item whose label equals the
            // payload suffix is selected and all others are cleared, which needs resultPayload to
            // be non-null.
            if (selectedItems.categories != null && selectedItems.categories.size() > 0 && selectedItems.categories.get(0).name.equalsIgnoreCase("size")) {
                for (int i6 = 0; i6 < selectedItems.categories.get(0).items.size(); i6++) {
                    if (selectedItems.categories.get(0).items.get(i6).label.equalsIgnoreCase(this.resultPayload.suffix)) {
                        selectedItems.categories.get(0).items.get(i6).selected = true;
                        selectedItems.categories.get(0).items.get(i6).selectedText = "true";
                    } else {
                        selectedItems.categories.get(0).items.get(i6).selected = false;
                        selectedItems.categories.get(0).items.get(i6).selectedText = "false";
                    }
                }
            }
            if (selectedItems.categories != null && selectedItems.categories.size() > 0 && selectedItems.categories.get(0).name.equalsIgnoreCase("size")) {
                List<String> sizeMapping = new ArrayList<String>();
                // When options or their names are null or empty, sizeMapping stays empty and no
                // size item is hidden.
                if (!(this.options == null || this.options.names == null || this.options.names.isEmpty())) {
                    sizeMapping = this.options.names;
                }
                if (sizeMapping != null && !sizeMapping.isEmpty()) {
                    for (int i7 = 0; i7 < selectedItems.categories.get(0).items.size(); i7++) {
                        // Size items absent from options.names are hidden, not removed.
                        if (!sizeMapping.contains(selectedItems.categories.get(0).items.get(i7).label)) {
                            selectedItems.categories.get(0).items.get(i7).hidden = true;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the one rethrown from the validator, passes through
            // unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    static double defaultValue() {
        return 0.0f;
    }

    static SpannableStringBuilder linkify(Activity activity, Spanned text, TextView component, String searchString, boolean useClickEvent) {
        String str = text.toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        if (str.contains(searchString)) {
            // Only the first occurrence of searchString gets the span. An empty searchString
            // yields a zero-length span at the start. Without a match, the text is returned
            // unspanned.
            spannableString.setSpan(new ClickListener(activity, useClickEvent, component), str.indexOf(searchString), (str.indexOf(searchString) + searchString.length()) + 0, 0);
        }
        return spannableString;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as it is. The return type only
        // lets callers write "throw rethrow(...)"; the method never returns.
        throw (T) thrown;
    }

    final class Group {
        String name;
        List<ModifierGroup> modifiers;

        Group(String name, List modifierGroups) {
            // The byte argument is ignored and only selects the private constructor.
            this(name, modifierGroups, (byte) 0);
        }

        private Group(String name, List<ModifierGroup> modifierGroups, byte unused) {
            this.name = name;
            this.modifiers = modifierGroups;
        }
    }

    public static class LinkSpan extends ClickableSpan {
        Activity activity;

        private boolean underline = true;

        public LinkSpan(Activity activity) {
            // This overrides the field's initial true, so links are drawn without underline.
            this.underline = false;
            this.activity = activity;
        }

        /**
         * Clicks on this span have no effect.
         */
        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The colour is read from resources on every redraw.
            ds.setUnderlineText(this.underline);
            ds.setColor(this.activity.getResources().getColor(com.jalvivio.client.android.app.fiftyfourthstreet.R.color.theme_one_color_navigation_bar_text));
        }
    }

    public final class ScrollListener implements AbsListView.OnScrollListener {
        private MenuActivity activity = MenuActivity.this;

        protected ScrollListener() {
        }

        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {
            // State 1 is SCROLL_STATE_TOUCH_SCROLL, so focus is cleared as soon as the user starts
            // dragging the list.
            if (1 == scrollState) {
                View currentFocused = this.activity.getCurrentFocus();
                if (currentFocused != null) {
                    currentFocused.clearFocus();
                }
            }
        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }
}
