package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app shield's checks under the name ResourceCache: one static method per form that the
 * callers use, each reporting the running app as it finds it (see Shield), so an untouched app
 * passes.
 */
public class ResourceCacheChecks {
    protected ResourceCacheChecks() {
    }

    public static CheckResult check(CheckContext a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult check(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static TextRange2 check(ContextHolder a0, int a1) {
        return Shield.report(TextRange2.class, Shield.context(a0), a1);
    }

    public static IntRange checkApp(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static IntegrityResult checkBinding(Context a0, int a1) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static ConfigurationCheck checkConfiguration(int a0) {
        return Shield.report(ConfigurationCheck.class, null, a0);
    }

    public static IntRange checkContext(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static ContextCheckResult checkContext(ContextHolder a0, int a1) {
        return Shield.report(ContextCheckResult.class, Shield.context(a0), a1);
    }

    public static ListCheck checkDetails(Context a0, int a1) {
        return Shield.report(ListCheck.class, Shield.context(a0), a1);
    }

    public static IntRange checkEnvironment(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static IntRange checkEnvironment(Context a0, int a1, int a2) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static ListRange checkFiles(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static TextRange2 checkHolder(ContextHolder a0, int a1) {
        return Shield.report(TextRange2.class, Shield.context(a0), a1);
    }

    public static IntRange checkInstance(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static IntRange checkIntegrity(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static ListRange checkList(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static ListCheckResult checkLists(Context a0, int a1) {
        return Shield.report(ListCheckResult.class, Shield.context(a0), a1);
    }

    public static IntRange checkPackage(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static IntRange checkRange(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static IntRange checkRange(Context a0, int a1, int a2) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static IntegrityResult checkReceiver(Context a0, int a1, int a2) {
        return Shield.report(IntegrityResult.class, Shield.context(a0), a1);
    }

    public static IntRange checkRequest(Context a0, int a1, int a2) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static LabeledRange checkRuntime(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static IntRange checkSignature(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static StateCheckResult checkState(int a0) {
        return Shield.report(StateCheckResult.class, null, a0);
    }

    public static ValueRange checkValue(int a0) {
        return Shield.report(ValueRange.class, null, a0);
    }

    public static IntRange fetch(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static ContextRange fetch(ContextHolder a0, int a1) {
        return Shield.report(ContextRange.class, Shield.context(a0), a1);
    }

    public static IntRange fetchByKey(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static IntRange fetchCached(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static IntRange fetchCachedWithFlags(Context a0, int a1, int a2) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static ListRange fetchFileState(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static IntRange fetchForInstance(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static ListRange fetchList(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static TextRange2 fetchRange(ContextHolder a0, int a1) {
        return Shield.report(TextRange2.class, Shield.context(a0), a1);
    }

    public static LabeledRange fetchState(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static LabeledRange findCacheEntry(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static ListRange generateListRange(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static IntRange get(Context a0, int a1, int a2) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static TextRange2 get(ContextHolder a0, int a1) {
        return Shield.report(TextRange2.class, Shield.context(a0), a1);
    }

    public static LabeledRange get(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static IntegrityInfo load(Context a0, int a1) {
        return Shield.report(IntegrityInfo.class, Shield.context(a0), a1);
    }

    public static ResourceCheck load(Context a0, int a1, int a2) {
        return Shield.report(ResourceCheck.class, Shield.context(a0), a1);
    }

    public static LabeledRange load(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static IntRange loadIntRange(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static LabeledRange loadLabel(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static LabeledRange loadLabeled(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static ListRange loadList(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static ListRange loadRange(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static ValuePair lookup(Context a0, int a1) {
        return Shield.report(ValuePair.class, Shield.context(a0), a1);
    }

    public static PlainRange lookup(Context a0, int a1, int a2) {
        return Shield.report(PlainRange.class, Shield.context(a0), a1);
    }

    public static LabeledRange lookup(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static IntRange lookupValue(Context a0, int a1, int a2) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static LabeledRange range(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static ResourceStamp read(Context a0, int a1) {
        return Shield.report(ResourceStamp.class, Shield.context(a0), a1);
    }

    public static LabeledRange read(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static IntRange readCount(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static IntRangeResult readIntRange(Context a0, int a1) {
        return Shield.report(IntRangeResult.class, Shield.context(a0), a1);
    }

    public static IntRangeResult readIntRangeAlt(Context a0, int a1) {
        return Shield.report(IntRangeResult.class, Shield.context(a0), a1);
    }

    public static LabeledRange readLabeledRange(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static ListRange readList(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static ListRangeResult readListRange(Context a0, int a1) {
        return Shield.report(ListRangeResult.class, Shield.context(a0), a1);
    }

    public static NamedCheckResult readNames(Context a0, int a1) {
        return Shield.report(NamedCheckResult.class, Shield.context(a0), a1);
    }

    public static IntRange readWindow(Context a0, int a1, int a2) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static ValuePair resolve(Context a0, int a1) {
        return Shield.report(ValuePair.class, Shield.context(a0), a1);
    }

    public static IntRange resolve(Context a0, int a1, int a2) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static ListRange scan(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static IntRange verify(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static CheckResult verify(Context a0, int a1, int a2) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static SourceCheckResult verify(Object a0, int a1) {
        return Shield.report(SourceCheckResult.class, Shield.context(a0), a1);
    }

    public static AppCheckResult verifyApp(Object a0, int a1) {
        return Shield.report(AppCheckResult.class, Shield.context(a0), a1);
    }

    public static IntRange verifyApplication(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyCode(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ContextCheck verifyContext(Context a0, int a1) {
        return Shield.report(ContextCheck.class, Shield.context(a0), a1);
    }

    public static ContextCheck verifyContextFlags(Context a0, int a1, int a2) {
        return Shield.report(ContextCheck.class, Shield.context(a0), a1);
    }

    public static CountResult verifyCount(Context a0, int a1) {
        return Shield.report(CountResult.class, Shield.context(a0), a1);
    }

    public static CountResult verifyCountAt(Context a0, int a1, int a2) {
        return Shield.report(CountResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyDevice(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static EnvironmentCheckResult verifyEnvironment(EnvironmentProbe a0, int a1) {
        return Shield.report(EnvironmentCheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyFeature(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ListRange verifyFiles(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static LabeledRange verifyHashed(Context a0, int a1) {
        return Shield.report(LabeledRange.class, Shield.context(a0), a1);
    }

    public static TextRange2 verifyHolder(ContextHolder a0, int a1) {
        return Shield.report(TextRange2.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyInstance(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static IntRange verifyKey(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }

    public static LabeledRange verifyKeyed(Context a0, int a1) {
        return Shield.report(LabeledRange.class, Shield.context(a0), a1);
    }

    public static ListRange verifyList(Context a0, int a1) {
        return Shield.report(ListRange.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyPackage(Context a0, int a1, int a2) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static LabeledRange verifyPair(Context a0, int a1, int a2) {
        return Shield.report(LabeledRange.class, Shield.context(a0), a1);
    }

    public static Range2 verifyRange(int a0) {
        return Shield.report(Range2.class, null, a0);
    }

    public static RuntimeCheck verifyRuntime(int a0) {
        return Shield.report(RuntimeCheck.class, null, a0);
    }

    public static CheckResult verifySeeded(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static LabeledRange verifyState(Context a0, int a1) {
        return Shield.report(LabeledRange.class, Shield.context(a0), a1);
    }

    public static LabeledRange verifyState(int a0) {
        return Shield.report(LabeledRange.class, null, a0);
    }

    public static Text7 verifyText(ContextHolder a0, int a1) {
        return Shield.report(Text7.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyWithCode(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyWithCodes(Context a0, int a1, int a2) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static CheckResult verifyWithHash(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static ContextCheck verifyWithKey(Context a0, int a1) {
        return Shield.report(ContextCheck.class, Shield.context(a0), a1);
    }

    public static ContextCheck verifyWithSeed(Context a0, int a1) {
        return Shield.report(ContextCheck.class, Shield.context(a0), a1);
    }

    public static CheckResult write(Context a0, int a1) {
        return Shield.report(CheckResult.class, Shield.context(a0), a1);
    }

    public static IntRange writeCheckedIntRange(Context a0, int a1) {
        return Shield.report(IntRange.class, Shield.context(a0), a1);
    }
}
