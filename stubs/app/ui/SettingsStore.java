package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name SettingsStore: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class SettingsStore {
    /** Results under this class's names (see CheckResult). */
    public static class CountResult extends app.ui.CountResult {
        public CountResult(int expected, int found, java.util.List<String> expectedItems, java.util.List<String> foundItems, String message) {
            super(expected, found, expectedItems, foundItems, message);
        }
    }

    public static class ListResult extends app.ui.ListResult {
        public ListResult(int expected, int found, java.util.List<String> expectedItems, java.util.List<String> foundItems, String message) {
            super(expected, found, expectedItems, foundItems, message);
        }
    }

    public static class LabeledRange extends CheckResult {
        public LabeledRange(int expected, int found, java.util.List<String> expectedItems, java.util.List<String> foundItems, String message) {
            super(expected, found, expectedItems, foundItems, message);
        }
    }

    protected SettingsStore() {
    }

    public static StoreResult check(Context a0, int a1) {
        return Shield.report(StoreResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkApplication(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult checkContext(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static FileCheckResult checkFiles(Context a0, int a1) {
        return Shield.report(FileCheckResult.class, Shield.context(a0), a1);
    }

    public static HolderCheckResult checkHolder(ContextHolder a0, int a1) {
        return Shield.report(HolderCheckResult.class, Shield.context(a0), a1);
    }

    public static app.ui.LabeledRange checkRange(int a0) {
        return Shield.report(app.ui.LabeledRange.class, null, a0);
    }

    public static ResourceInformation checkResources(ResourceContext a0, int a1) {
        return Shield.report(ResourceInformation.class, Shield.context(a0), a1);
    }

    public static app.ui.CountResult countAlternateFor(Context a0, int a1) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static app.ui.CountResult countFor(Context a0, int a1) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static app.ui.CountResult countOf(Context a0, int a1) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static app.ui.CountResult getCountResult(Context a0, int a1, int a2) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static ContextStatus inspect(Object a0, int a1) {
        return Shield.report(ContextStatus.class, Shield.context(a0), a1);
    }

    public static app.ui.LabeledRange labelFor(int a0) {
        return Shield.report(app.ui.LabeledRange.class, null, a0);
    }

    public static app.ui.ListResult listFor(Context a0, int a1) {
        return Shield.report(app.ui.ListResult.class, Shield.context(a0), a1);
    }

    public static app.ui.CountResult load(Context a0, int a1) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static SingleResult load(int a0) {
        return Shield.report(SingleResult.class, null, a0);
    }

    public static CountResult loadCount(Context a0, int a1) {
        return Shield.report(CountResult.class, Shield.context(a0), a1);
    }

    public static app.ui.CountResult loadCount(Context a0, int a1, int a2) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static CountResult loadCountFallback(Context a0, int a1) {
        return Shield.report(CountResult.class, Shield.context(a0), a1);
    }

    public static ListResult loadList(Context a0, int a1) {
        return Shield.report(ListResult.class, Shield.context(a0), a1);
    }

    public static SettingsResult loadRange(ContextHolder a0, int a1) {
        return Shield.report(SettingsResult.class, Shield.context(a0), a1);
    }

    public static LabeledRange loadRange(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static TextRange2 loadTextRange(ContextHolder a0, int a1) {
        return Shield.report(TextRange2.class, Shield.context(a0), a1);
    }

    public static app.ui.CountResult read(Context a0, int a1) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static StringResult read(int a0) {
        return Shield.report(StringResult.class, null, a0);
    }

    public static CountInformation readCount(Context a0, int a1) {
        return Shield.report(CountInformation.class, Shield.context(a0), a1);
    }

    public static app.ui.CountResult readCountAt(Context a0, int a1) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static app.ui.CountResult readCountChecked(Context a0, int a1) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static app.ui.CountResult readCountResultFor(Context a0, int a1) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static app.ui.ListResult readFileList(Context a0, int a1) {
        return Shield.report(app.ui.ListResult.class, Shield.context(a0), a1);
    }

    public static app.ui.LabeledRange readLabeled(int a0) {
        return Shield.report(app.ui.LabeledRange.class, null, a0);
    }

    public static ListInformation readList(Context a0, int a1) {
        return Shield.report(ListInformation.class, Shield.context(a0), a1);
    }

    public static app.ui.ListResult readListResult(Context a0, int a1) {
        return Shield.report(app.ui.ListResult.class, Shield.context(a0), a1);
    }

    public static PlainRange readRange(Context a0, int a1, int a2) {
        return Shield.report(PlainRange.class, Shield.context(a0), a1);
    }

    public static TextRange2 readRange(ContextHolder a0, int a1) {
        return Shield.report(TextRange2.class, Shield.context(a0), a1);
    }

    public static CountCheck readState(Context a0, int a1) {
        return Shield.report(CountCheck.class, Shield.context(a0), a1);
    }

    public static StateInformation readState(int a0) {
        return Shield.report(StateInformation.class, null, a0);
    }

    public static app.ui.CountResult readStoredCount(Context a0, int a1) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static TextResult readTextResult(ContextHolder a0, int a1) {
        return Shield.report(TextResult.class, Shield.context(a0), a1);
    }

    public static ResolvedSpacing resolve(ContextHolder a0, int a1) {
        return Shield.report(ResolvedSpacing.class, Shield.context(a0), a1);
    }

    public static StoreStatus status(int a0) {
        return Shield.report(StoreStatus.class, null, a0);
    }

    public static app.ui.CountResult tagCountFor(Context a0, int a1) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static TrackedResult trackedCountFor(CheckContext a0, int a1) {
        return Shield.report(TrackedResult.class, Shield.context(a0), a1);
    }

    public static app.ui.CountResult write(Context a0, int a1) {
        return Shield.report(app.ui.CountResult.class, Shield.context(a0), a1);
    }

    public static CountInformation writeCount(Context a0, int a1) {
        return Shield.report(CountInformation.class, Shield.context(a0), a1);
    }
}
