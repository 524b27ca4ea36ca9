/*
 * Holds one keyed record of string, long, boolean and list values, and tracks whether any of them
 * changed since the changed flag was last cleared. Every method, the constructor included, first
 * asks the owner's scheduler to confirm it is running on the worker thread; the fields have no
 * synchronization of their own. Each setter compares the new value with the stored one and ORs the
 * difference into the shared flag, and incrementIndex sets the flag outright. No setter ever
 * resets the flag, so only clearChanged returns it to false.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class TrackedFields {
    /**
     * Fixed at construction and must be non-empty. It is also logged in the index-overflow
     * warning.
     */
    private final String key;
    /**
     * Supplies the scheduler used for every thread check and the logger used by incrementIndex.
     */
    private final MeasurementHost owner;
    // Set whenever a tracked value changes; cleared by clearChanged().
    private boolean changed;
    private String value;
    private String token;
    private String checkedText;
    private String backgroundResource;
    private String queueItem;
    private String resultText;
    private long longJ;
    private long longH;
    private String name3;
    private long longG;
    private String name2;
    private long longI;
    private long longF;
    private long longA;
    private String text3;
    private long longB;
    private long longC;
    private long longD;
    private long longE;
    private long longK;
    private long longL;
    private long longM;
    private long longN;
    private long longO;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private long index;
    /**
     * Boxed, so null is a third state besides true and false.
     */
    private Boolean boxedFlag;
    /**
     * Holds the copy made in setList, or null.
     */
    private List<String> list;

    TrackedFields(MeasurementHost owner, String key) {
        // Owner and key are validated before they are stored, and the thread check runs last.
        Validation.Checks.checkNotNull(owner);
        Validation.Checks.checkNotEmpty(key);
        this.owner = owner;
        this.key = key;
        owner.getScheduler().checkOnWorkerThread();
    }

    public final boolean isChanged() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.changed;
    }

    public final void clearChanged() {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed = false;
    }

    public final String getKey() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.key;
    }

    public final String getValue() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.value;
    }

    public final void setValue(String value) {
        this.owner.getScheduler().checkOnWorkerThread();
        // The OR-assignment makes the flag sticky. With value "a", setValue("b") sets changed, and
        // a later setValue("a") leaves it true even though the original value is back.
        this.changed |= !Equality.stringsEqual(this.value, value);
        this.value = value;
    }

    public final String getToken() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.token;
    }

    public final void setToken(String token) {
        this.owner.getScheduler().checkOnWorkerThread();
        // TextUtils.isEmpty is true for both null and "", so the field never holds an empty string
        // and passing "" has the same effect as passing null.
        if (TextUtils.isEmpty(token)) {
            token = null;
        }
        this.changed |= !Equality.stringsEqual(this.token, token);
        this.token = token;
    }

    public final String getCheckedText() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.checkedText;
    }

    public final void setCheckedText(String checkedText) {
        this.owner.getScheduler().checkOnWorkerThread();
        // Uses the same normalization as setToken: an empty string is stored as null.
        if (TextUtils.isEmpty(checkedText)) {
            checkedText = null;
        }
        this.changed |= !Equality.stringsEqual(this.checkedText, checkedText);
        this.checkedText = checkedText;
    }

    public final String getBackgroundResource() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.backgroundResource;
    }

    public final void setBackgroundResource(String backgroundResource) {
        this.owner.getScheduler().checkOnWorkerThread();
        // Empty input is stored as null, matching setToken and setCheckedText.
        if (TextUtils.isEmpty(backgroundResource)) {
            backgroundResource = null;
        }
        this.changed |= !Equality.stringsEqual(this.backgroundResource, backgroundResource);
        this.backgroundResource = backgroundResource;
    }

    public final String getResultText() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.resultText;
    }

    public final void setResultText(String resultText) {
        this.owner.getScheduler().checkOnWorkerThread();
        // There is no empty-to-null step here, so "" is stored as it is.
        this.changed |= !Equality.stringsEqual(this.resultText, resultText);
        this.resultText = resultText;
    }

    public final String getQueueItem() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.queueItem;
    }

    public final void setQueueItem(String queueItem) {
        this.owner.getScheduler().checkOnWorkerThread();
        // Compared by string equality, like the other plain string setters.
        this.changed |= !Equality.stringsEqual(this.queueItem, queueItem);
        this.queueItem = queueItem;
    }

    public final long getLongJ() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longJ;
    }

    public final void setLongJ(long longJ) {
        this.owner.getScheduler().checkOnWorkerThread();
        // Primitive fields are compared with !=. For example, longJ going from 0 to 7 sets
        // changed, while 7 to 7 leaves the flag as it was.
        this.changed |= this.longJ != longJ;
        this.longJ = longJ;
    }

    public final long getLongH() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longH;
    }

    public final void setLongH(long longH) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longH != longH;
        this.longH = longH;
    }

    public final String getName3() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.name3;
    }

    public final void setName3(String name3) {
        this.owner.getScheduler().checkOnWorkerThread();
        // Like setValue, this setter does no empty-string normalization.
        this.changed |= !Equality.stringsEqual(this.name3, name3);
        this.name3 = name3;
    }

    public final long getLongG() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longG;
    }

    public final void setLongG(long longG) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longG != longG;
        this.longG = longG;
    }

    public final String getName2() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.name2;
    }

    public final void setName2(String name2) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= !Equality.stringsEqual(this.name2, name2);
        this.name2 = name2;
    }

    public final long getLongI() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longI;
    }

    public final void setLongI(long longI) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longI != longI;
        this.longI = longI;
    }

    public final long getLongF() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longF;
    }

    public final void setLongF(long longF) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longF != longF;
        this.longF = longF;
    }

    public final long getLongL() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longL;
    }

    public final void setLongL(long longL) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longL != longL;
        this.longL = longL;
    }

    public final boolean isFlagA() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.flagA;
    }

    public final void setFlagA(boolean flagA) {
        this.owner.getScheduler().checkOnWorkerThread();
        // Booleans use the same != test: flagA going from false to true sets changed.
        this.changed |= this.flagA != flagA;
        this.flagA = flagA;
    }

    public final void setIndex(long index) {
        // The argument check requires index >= 0, so 0 and values above Integer.MAX_VALUE both
        // pass. It runs before the thread check.
        Validation.Checks.checkArgument(index >= 0);
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.index != index;
        this.index = index;
    }

    public final long getIndex() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.index;
    }

    public final long getLongD() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longD;
    }

    public final void setLongD(long longD) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longD != longD;
        this.longD = longD;
    }

    public final long getLongE() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longE;
    }

    public final void setLongE(long longE) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longE != longE;
        this.longE = longE;
    }

    // Wraps to 0 once the index would exceed Integer.MAX_VALUE.
    public final void incrementIndex() {
        this.owner.getScheduler().checkOnWorkerThread();
        // The sum is computed as a long, so it cannot overflow before the bound test. An index of
        // 5 becomes 6. An index of 2147483647 gives 2147483648, which exceeds the bound, logs the
        // key and stores 0. An index of 5000000000 stored through setIndex also resets to 0 on the
        // next increment.
        long newIndex = this.index + 1;
        if (newIndex > 2147483647L) {
            this.owner.getLogger().warn().log("Bundle index overflow. appId", LogValues.wrap(this.key));
            newIndex = 0;
        }
        // The flag is set directly rather than with |=, so every call raises it, including the
        // wrap to 0.
        this.changed = true;
        this.index = newIndex;
    }

    public final long getLongN() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longN;
    }

    public final void setLongN(long longN) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longN != longN;
        this.longN = longN;
    }

    public final long getLongO() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longO;
    }

    public final void setLongO(long longO) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longO != longO;
        this.longO = longO;
    }

    public final long getLongM() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longM;
    }

    public final void setLongM(long longM) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longM != longM;
        this.longM = longM;
    }

    public final long getLongK() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longK;
    }

    public final void setLongK(long longK) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longK != longK;
        this.longK = longK;
    }

    public final long getLongC() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longC;
    }

    public final void setLongC(long longC) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longC != longC;
        this.longC = longC;
    }

    public final long getLongA() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longA;
    }

    public final void setLongA(long longA) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longA != longA;
        this.longA = longA;
    }

    public final String getText3() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.text3;
    }

    // Returns the current value and clears it.
    public final String takeText3() {
        this.owner.getScheduler().checkOnWorkerThread();
        // The value is read before the clear so that it can be returned after the field becomes
        // null.
        String tmp = this.text3;
        // Clearing goes through setText3, so the change is recorded by the same comparison as any
        // other set.
        this.setText3(null);
        return tmp;
    }

    public final void setText3(String text3) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= !Equality.stringsEqual(this.text3, text3);
        this.text3 = text3;
    }

    public final long getLongB() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.longB;
    }

    public final void setLongB(long longB) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.longB != longB;
        this.longB = longB;
    }

    public final boolean isFlagC() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.flagC;
    }

    public final void setFlagC(boolean flagC) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.flagC != flagC;
        this.flagC = flagC;
    }

    public final boolean isFlagB() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.flagB;
    }

    public final void setFlagB(boolean flagB) {
        this.owner.getScheduler().checkOnWorkerThread();
        this.changed |= this.flagB != flagB;
        this.flagB = flagB;
    }

    public final Boolean getBoxedFlag() {
        this.owner.getScheduler().checkOnWorkerThread();
        return this.boxedFlag;
    }

    public final void setBoxedFlag(Boolean boxedFlag) {
        this.owner.getScheduler().checkOnWorkerThread();
        // Compared with booleansEqual because either side may be null.
        this.changed |= !Equality.booleansEqual(this.boxedFlag, boxedFlag);
        this.boxedFlag = boxedFlag;
    }

    public final List<String> getList() {
        this.owner.getScheduler().checkOnWorkerThread();
        // Returns the stored copy itself, not a new copy.
        return this.list;
    }

    public final void setList(List<String> list) {
        this.owner.getScheduler().checkOnWorkerThread();
        // When the lists are equal, nothing is assigned: the earlier copy is kept and the flag is
        // left untouched.
        if (!Equality.listsEqual(this.list, list)) {
            this.changed = true;
            // The list is copied, so later edits to the caller's list do not alter the stored
            // value. A null argument stores null.
            this.list = (list != null) ? new ArrayList<>(list) : null;
        }
    }
}
