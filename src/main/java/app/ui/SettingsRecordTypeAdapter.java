/*
 * Converts SearchPayload objects to and from JSON objects through a TypeAdapter with a
 * hand-written write and read. write emits the payload's fields in a fixed order. Each key goes
 * through fieldNameWriter with an integer key, strings and numbers go straight to the JsonWriter,
 * and list and boxed Integer fields go to adapters found with AdapterLookup and the shared
 * ReflectionLoader. read walks an incoming object, asks fieldIndexReader for an integer per name,
 * and dispatches on that integer in one switch. Names that match no case are skipped. The only
 * state shared between calls is the three collaborators passed to the constructor, which are held
 * in final fields and never reassigned.
 */
package app.ui;

import java.util.List;

/**
 * Holds no per-call state of its own: everything write and read build lives in locals. This means
 * repeated or interleaved calls share only the three collaborators below.
 */
public final class SettingsRecordTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Source of nested adapters. write passes it to AdapterLookup.forValue for list and Integer
     * fields, and read calls getAdapter on it for list, Boolean and Integer fields.
     */
    private final ReflectionLoader reflectionLoader;
    /**
     * Used only by write: every object key is emitted by handing this writer the JsonWriter and an
     * integer key, never a literal name string.
     */
    private final FieldNameWriter fieldNameWriter;
    /**
     * Used only by read: turns each incoming property name into the integer that the switch in
     * read dispatches on.
     */
    private final FieldIndexReader fieldIndexReader;

    /**
     * Parameters arrive as loader, reader, writer, which differs from the field declaration order.
     * Nothing here checks for null, so a missing collaborator only surfaces when write or read
     * first uses it.
     */
    public SettingsRecordTypeAdapter(ReflectionLoader loader, FieldIndexReader reader, FieldNameWriter writer) {
        this.reflectionLoader = loader;
        this.fieldIndexReader = reader;
        this.fieldNameWriter = writer;
    }

    /**
     * Produces either a JSON null or one object holding every payload field in the order below.
     * Any Throwable raised on the way, including a ClassCastException from the cast or an
     * exception from the underlying output, is passed to rethrow and leaves this method unchanged
     * rather than wrapped.
     */
    @Override public final void write(JsonWriter jsonWriter, Object object) {
        try {
            // A null payload becomes a bare JSON null with no braces, and the method returns
            // before any key is written.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Only SearchPayload instances are accepted. Any other object fails this cast, and the
            // catch below rethrows that failure as-is.
            SearchPayload searchPayload = (SearchPayload) object;
            // Collaborators are copied into locals once, so every field block below reads the same
            // instances for the whole call.
            ReflectionLoader reflectionLoader = this.reflectionLoader;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            // Because the opening brace is written straight to out rather than through a value
            // method, these two calls must come first. They emit any pending property name and
            // separator so that a nested payload lands in the right place, for example after a key
            // in an enclosing object.
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // The scope value pushed here is the same first argument given to close at the end. If
            // the two drift apart, the writer's scope stack no longer matches the braces in the
            // output.
            jsonWriter.push(3);
            // Writes the brace directly to the underlying output. From here until close, every key
            // must go through writeName so the writer tracks the open object.
            jsonWriter.out.write("{");
            // Reference check of the payload against its own field; every field passes it.
            if ((Object) searchPayload != searchPayload.query) {
                // The integer is an opaque key for fieldNameWriter. The read side does not use the
                // same numbers for the same field (query is 354 here but 487 in read), so adding
                // or renaming a field means giving it a key in both places.
                fieldNameWriter.writeName(jsonWriter, 354);
                String str = searchPayload.query;
                // A null string still produces its key followed by JSON null, so the output looks
                // like key:null rather than omitting the field.
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    // Non-null strings follow the same three-step sequence as the opening brace:
                    // flush the pending name, place the separator, then write the quoted and
                    // escaped text with string.
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.category) {
                // category is written second, immediately after query. Output key order is exactly
                // the order of these blocks, not the declaration order of SearchPayload or the
                // order of read's cases.
                fieldNameWriter.writeName(jsonWriter, 516);
                String str = searchPayload.category;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.sessionId) {
                // sessionId follows the same null-or-string pattern. For example, "abc" is written
                // as a quoted string, and null as JSON null under the same key.
                fieldNameWriter.writeName(jsonWriter, 94);
                String str = searchPayload.sessionId;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // Numeric fields have no reference check or null branch and are always written. maxAge
            // is boxed with Integer.valueOf so value receives a Number, and 30 comes out as the
            // unquoted number 30.
            fieldNameWriter.writeName(jsonWriter, 141);
            jsonWriter.value(Integer.valueOf(searchPayload.maxAge));
            // Boolean fields are also written unconditionally, through value with a boolean, so
            // enabled appears as the literal true or false.
            fieldNameWriter.writeName(jsonWriter, 330);
            jsonWriter.value(searchPayload.enabled);
            if ((Object) searchPayload != searchPayload.locale) {
                fieldNameWriter.writeName(jsonWriter, 146);
                String str = searchPayload.locale;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.settings) {
                // List fields are delegated instead of written inline: the key is emitted here,
                // and the element array comes from whatever adapter is chosen for the value.
                fieldNameWriter.writeName(jsonWriter, 586);
                // A fresh type token is built on every write. It carries the list's element type
                // to the lookup, which a plain List class could not do.
                MediaItemListToken mediaItemListToken = new MediaItemListToken();
                List<SettingsRecord> list = searchPayload.settings;
                // forValue receives the loader, the declared type via the token, and the runtime
                // list. The adapter it returns writes the whole value, array brackets included,
                // under the key already emitted.
                AdapterLookup.forValue(reflectionLoader, mediaItemListToken, list).write(jsonWriter, list);
            }
            if ((Object) searchPayload != searchPayload.region) {
                fieldNameWriter.writeName(jsonWriter, 381);
                String str = searchPayload.region;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // score, offset and flags are three consecutive int fields, each boxed and written
            // with no null branch, so a zero value is still emitted as 0.
            fieldNameWriter.writeName(jsonWriter, 44);
            jsonWriter.value(Integer.valueOf(searchPayload.score));
            fieldNameWriter.writeName(jsonWriter, 174);
            jsonWriter.value(Integer.valueOf(searchPayload.offset));
            fieldNameWriter.writeName(jsonWriter, 168);
            jsonWriter.value(Integer.valueOf(searchPayload.flags));
            if ((Object) searchPayload != searchPayload.nameInfos) {
                fieldNameWriter.writeName(jsonWriter, 128);
                // nameInfos uses its own token type, so the adapter chosen for this list can
                // differ from the one used for settings even though the pattern is the same.
                SessionItemListToken sessionItemListToken = new SessionItemListToken();
                List<NameInfo> list = searchPayload.nameInfos;
                AdapterLookup.forValue(reflectionLoader, sessionItemListToken, list).write(jsonWriter, list);
            }
            if ((Object) searchPayload != searchPayload.token) {
                // token is another plain string field written under key 407, following the same
                // flush, separate, write sequence when non-null.
                fieldNameWriter.writeName(jsonWriter, 407);
                String str = searchPayload.token;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.country) {
                fieldNameWriter.writeName(jsonWriter, 196);
                String str = searchPayload.country;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.cursor) {
                fieldNameWriter.writeName(jsonWriter, 470);
                String str = searchPayload.cursor;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.discounts) {
                fieldNameWriter.writeName(jsonWriter, 383);
                // discounts goes through a third distinct token type, whose adapter writes its
                // elements under the key emitted just before.
                ResultListToken resultListToken = new ResultListToken();
                List<Discount> list = searchPayload.discounts;
                AdapterLookup.forValue(reflectionLoader, resultListToken, list).write(jsonWriter, list);
            }
            if ((Object) searchPayload != searchPayload.id) {
                fieldNameWriter.writeName(jsonWriter, 349);
                String str = searchPayload.id;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // width is the only int written between id and owner. As with every int here, the
            // field's current value is emitted unconditionally.
            fieldNameWriter.writeName(jsonWriter, 376);
            jsonWriter.value(Integer.valueOf(searchPayload.width));
            if ((Object) searchPayload != searchPayload.owner) {
                fieldNameWriter.writeName(jsonWriter, 171);
                String str = searchPayload.owner;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.entries) {
                // entries is delegated to the adapter selected by EntryListToken. The key is
                // always written first, so whatever the adapter produces for an empty or null list
                // sits under that key.
                fieldNameWriter.writeName(jsonWriter, 501);
                EntryListToken entryListToken = new EntryListToken();
                List<RecordEntry> list = searchPayload.entries;
                AdapterLookup.forValue(reflectionLoader, entryListToken, list).write(jsonWriter, list);
            }
            if ((Object) searchPayload != searchPayload.source) {
                fieldNameWriter.writeName(jsonWriter, 194);
                String str = searchPayload.source;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // count is written unconditionally, like every int in this method, so an unset count
            // shows up as whatever value SearchPayload holds for it.
            fieldNameWriter.writeName(jsonWriter, 201);
            jsonWriter.value(Integer.valueOf(searchPayload.count));
            if ((Object) searchPayload != searchPayload.name) {
                fieldNameWriter.writeName(jsonWriter, 123);
                String str = searchPayload.name;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.mode) {
                fieldNameWriter.writeName(jsonWriter, 214);
                String str = searchPayload.mode;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.label) {
                fieldNameWriter.writeName(jsonWriter, 82);
                String str = searchPayload.label;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.driver) {
                fieldNameWriter.writeName(jsonWriter, 649);
                String str = searchPayload.driver;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // version sits between driver and format in the output, again as an unconditional
            // boxed int.
            fieldNameWriter.writeName(jsonWriter, 126);
            jsonWriter.value(Integer.valueOf(searchPayload.version));
            if ((Object) searchPayload != searchPayload.format) {
                fieldNameWriter.writeName(jsonWriter, 56);
                String str = searchPayload.format;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.partition) {
                fieldNameWriter.writeName(jsonWriter, 471);
                String str = searchPayload.partition;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.taxName) {
                fieldNameWriter.writeName(jsonWriter, 522);
                String str = searchPayload.taxName;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.padding) {
                fieldNameWriter.writeName(jsonWriter, 221);
                String str = searchPayload.padding;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.taxRate) {
                fieldNameWriter.writeName(jsonWriter, 193);
                String str = searchPayload.taxRate;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.taxRegion) {
                fieldNameWriter.writeName(jsonWriter, 534);
                String str = searchPayload.taxRegion;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.shortcut) {
                fieldNameWriter.writeName(jsonWriter, 400);
                String str = searchPayload.shortcut;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.taxType) {
                // taxType uses key 713, one of the largest keys passed to writeName. The keys are
                // not ordered or contiguous, so nothing here relies on them being sequential.
                fieldNameWriter.writeName(jsonWriter, 713);
                String str = searchPayload.taxType;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // minAge and priority are written back to back as numbers with no null handling.
            fieldNameWriter.writeName(jsonWriter, 189);
            jsonWriter.value(Integer.valueOf(searchPayload.minAge));
            fieldNameWriter.writeName(jsonWriter, 510);
            jsonWriter.value(Integer.valueOf(searchPayload.priority));
            if ((Object) searchPayload != searchPayload.titles) {
                fieldNameWriter.writeName(jsonWriter, 459);
                // titles is a list of plain strings, but it is still delegated through a token and
                // forValue rather than written element by element here.
                StringListToken2 stringListToken2 = new StringListToken2();
                List<String> list = searchPayload.titles;
                AdapterLookup.forValue(reflectionLoader, stringListToken2, list).write(jsonWriter, list);
            }
            fieldNameWriter.writeName(jsonWriter, 562);
            jsonWriter.value(Integer.valueOf(searchPayload.height));
            if ((Object) searchPayload != searchPayload.visibility) {
                fieldNameWriter.writeName(jsonWriter, 380);
                String str = searchPayload.visibility;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.taxId) {
                fieldNameWriter.writeName(jsonWriter, 599);
                String str = searchPayload.taxId;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.currency) {
                fieldNameWriter.writeName(jsonWriter, 578);
                String str = searchPayload.currency;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.path) {
                fieldNameWriter.writeName(jsonWriter, 260);
                String str = searchPayload.path;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.state) {
                fieldNameWriter.writeName(jsonWriter, 336);
                String str = searchPayload.state;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.taxes) {
                // taxes and taxBrackets both hold TaxInfo lists but use different token classes,
                // ActionListToken here and ActionListTokenAlt later, so each lookup is made
                // independently.
                fieldNameWriter.writeName(jsonWriter, 35);
                ActionListToken actionListToken = new ActionListToken();
                List<TaxInfo> list = searchPayload.taxes;
                AdapterLookup.forValue(reflectionLoader, actionListToken, list).write(jsonWriter, list);
            }
            if ((Object) searchPayload != searchPayload.tracks) {
                fieldNameWriter.writeName(jsonWriter, 308);
                // tracks follows the same delegation: emit the key, build a token, and let the
                // looked-up adapter write the array.
                TrackListToken trackListToken = new TrackListToken();
                List<TrackEntry> list = searchPayload.tracks;
                AdapterLookup.forValue(reflectionLoader, trackListToken, list).write(jsonWriter, list);
            }
            if ((Object) searchPayload != searchPayload.summary) {
                fieldNameWriter.writeName(jsonWriter, 355);
                String str = searchPayload.summary;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // active and visible are written one after the other with value taking a boolean, so
            // each appears as true or false.
            fieldNameWriter.writeName(jsonWriter, 215);
            jsonWriter.value(searchPayload.active);
            fieldNameWriter.writeName(jsonWriter, 271);
            jsonWriter.value(searchPayload.visible);
            fieldNameWriter.writeName(jsonWriter, 505);
            jsonWriter.value(Integer.valueOf(searchPayload.depth));
            if ((Object) searchPayload != searchPayload.sessionTitle) {
                fieldNameWriter.writeName(jsonWriter, 192);
                String str = searchPayload.sessionTitle;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // timestamp is boxed with Integer.valueOf like the other ints, so a value such as 1700
            // is emitted as the number 1700, not a string.
            fieldNameWriter.writeName(jsonWriter, 306);
            jsonWriter.value(Integer.valueOf(searchPayload.timestamp));
            if ((Object) searchPayload != searchPayload.sessionTitleColor) {
                fieldNameWriter.writeName(jsonWriter, 24);
                String str = searchPayload.sessionTitleColor;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.defaultTab) {
                fieldNameWriter.writeName(jsonWriter, 76);
                String str = searchPayload.defaultTab;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.action) {
                fieldNameWriter.writeName(jsonWriter, 704);
                String str = searchPayload.action;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.windowTitle) {
                fieldNameWriter.writeName(jsonWriter, 538);
                String str = searchPayload.windowTitle;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.uiOptions) {
                fieldNameWriter.writeName(jsonWriter, 662);
                String str = searchPayload.uiOptions;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // locked, hidden and stopOnError form a run of three unconditional booleans, followed
            // by menuCount as a number.
            fieldNameWriter.writeName(jsonWriter, 77);
            jsonWriter.value(searchPayload.locked);
            fieldNameWriter.writeName(jsonWriter, 682);
            jsonWriter.value(searchPayload.hidden);
            fieldNameWriter.writeName(jsonWriter, 198);
            jsonWriter.value(searchPayload.stopOnError);
            fieldNameWriter.writeName(jsonWriter, 466);
            jsonWriter.value(Integer.valueOf(searchPayload.menuCount));
            if ((Object) searchPayload != searchPayload.overflowIcon) {
                fieldNameWriter.writeName(jsonWriter, 375);
                String str = searchPayload.overflowIcon;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.currentAction) {
                fieldNameWriter.writeName(jsonWriter, 372);
                String str = searchPayload.currentAction;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // time and growth are written consecutively as boxed ints, with no null branch, in
            // this fixed position in the key order.
            fieldNameWriter.writeName(jsonWriter, 416);
            jsonWriter.value(Integer.valueOf(searchPayload.time));
            fieldNameWriter.writeName(jsonWriter, 574);
            jsonWriter.value(Integer.valueOf(searchPayload.growth));
            if ((Object) searchPayload != searchPayload.reserved) {
                fieldNameWriter.writeName(jsonWriter, 247);
                String str = searchPayload.reserved;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.popupCallback) {
                fieldNameWriter.writeName(jsonWriter, 28);
                String str = searchPayload.popupCallback;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.popups) {
                fieldNameWriter.writeName(jsonWriter, 227);
                // popups is delegated with PopupListToken, and the list's element type comes from
                // that token rather than from the runtime list.
                PopupListToken popupListToken = new PopupListToken();
                List<ResultPayload> list = searchPayload.popups;
                AdapterLookup.forValue(reflectionLoader, popupListToken, list).write(jsonWriter, list);
            }
            // overlay is written under key 7, one of the smallest keys used, and always as a
            // boolean literal.
            fieldNameWriter.writeName(jsonWriter, 7);
            jsonWriter.value(searchPayload.overlay);
            if ((Object) searchPayload != searchPayload.addressId) {
                fieldNameWriter.writeName(jsonWriter, 213);
                String str = searchPayload.addressId;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // boost is emitted between addressId and payload, as an unconditional boxed int.
            fieldNameWriter.writeName(jsonWriter, 678);
            jsonWriter.value(Integer.valueOf(searchPayload.boost));
            if ((Object) searchPayload != searchPayload.payload) {
                fieldNameWriter.writeName(jsonWriter, 20);
                String str = searchPayload.payload;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            fieldNameWriter.writeName(jsonWriter, 545);
            jsonWriter.value(Integer.valueOf(searchPayload.initialCount));
            fieldNameWriter.writeName(jsonWriter, 204);
            jsonWriter.value(Integer.valueOf(searchPayload.lines));
            if ((Object) searchPayload != searchPayload.dismissKey) {
                fieldNameWriter.writeName(jsonWriter, 508);
                String str = searchPayload.dismissKey;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.split) {
                fieldNameWriter.writeName(jsonWriter, 222);
                String str = searchPayload.split;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // showing is a boolean written unconditionally, placed between split and stacked in
            // the output.
            fieldNameWriter.writeName(jsonWriter, 725);
            jsonWriter.value(searchPayload.showing);
            if ((Object) searchPayload != searchPayload.stacked) {
                fieldNameWriter.writeName(jsonWriter, 149);
                String str = searchPayload.stacked;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            fieldNameWriter.writeName(jsonWriter, 312);
            jsonWriter.value(Integer.valueOf(searchPayload.current));
            if ((Object) searchPayload != searchPayload.taker) {
                fieldNameWriter.writeName(jsonWriter, 18);
                String str = searchPayload.taker;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.autoSizeConfig) {
                fieldNameWriter.writeName(jsonWriter, 636);
                // autoSizeConfig is a boxed Integer that can be null. It is routed through
                // AdapterLookup with Integer.class, since no generic type needs preserving, rather
                // than written directly with value.
                Class<Integer> cls = Integer.class;
                Integer num = searchPayload.autoSizeConfig;
                // The looked-up adapter decides how a null Integer is written. Unlike the string
                // fields, there is no explicit null branch here.
                AdapterLookup.forValue(reflectionLoader, cls, num).write(jsonWriter, num);
            }
            fieldNameWriter.writeName(jsonWriter, 255);
            jsonWriter.value(Integer.valueOf(searchPayload.size));
            if ((Object) searchPayload != searchPayload.taxBrackets) {
                fieldNameWriter.writeName(jsonWriter, 209);
                // taxBrackets uses ActionListTokenAlt, so its lookup is separate from the one made
                // for taxes even though both lists hold TaxInfo.
                ActionListTokenAlt actionListTokenAlt = new ActionListTokenAlt();
                List<TaxInfo> list = searchPayload.taxBrackets;
                AdapterLookup.forValue(reflectionLoader, actionListTokenAlt, list).write(jsonWriter, list);
            }
            // providerId is an unconditional boxed int written between taxBrackets and textSize.
            fieldNameWriter.writeName(jsonWriter, 567);
            jsonWriter.value(Integer.valueOf(searchPayload.providerId));
            if ((Object) searchPayload != searchPayload.textSize) {
                fieldNameWriter.writeName(jsonWriter, 358);
                String str = searchPayload.textSize;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.gateway) {
                fieldNameWriter.writeName(jsonWriter, 484);
                String str = searchPayload.gateway;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.title) {
                fieldNameWriter.writeName(jsonWriter, 74);
                String str = searchPayload.title;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.link) {
                fieldNameWriter.writeName(jsonWriter, 104);
                String str = searchPayload.link;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // subtitleId is written as a number between link and note. A zero value still produces
            // the key and 0.
            fieldNameWriter.writeName(jsonWriter, 659);
            jsonWriter.value(Integer.valueOf(searchPayload.subtitleId));
            if ((Object) searchPayload != searchPayload.note) {
                fieldNameWriter.writeName(jsonWriter, 63);
                String str = searchPayload.note;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.filter) {
                fieldNameWriter.writeName(jsonWriter, 428);
                String str = searchPayload.filter;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            if ((Object) searchPayload != searchPayload.tags) {
                fieldNameWriter.writeName(jsonWriter, 155);
                // tags is a string list delegated through StringListTokenAlt, a different token
                // class from the one used for titles.
                StringListTokenAlt stringListTokenAlt = new StringListTokenAlt();
                List<String> list = searchPayload.tags;
                AdapterLookup.forValue(reflectionLoader, stringListTokenAlt, list).write(jsonWriter, list);
            }
            if ((Object) searchPayload != searchPayload.defaultText) {
                fieldNameWriter.writeName(jsonWriter, 460);
                String str = searchPayload.defaultText;
                if (str == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(str);
                }
            }
            // doUpdate and windowOpen are the last two keys, both booleans written unconditionally
            // just before the object closes.
            fieldNameWriter.writeName(jsonWriter, 235);
            jsonWriter.value(searchPayload.doUpdate);
            fieldNameWriter.writeName(jsonWriter, 679);
            jsonWriter.value(searchPayload.windowOpen);
            // Closes the object with the brace, passing the scope value pushed at the start. This
            // call must stay paired with push, or the writer's scope stack no longer matches the
            // output.
            jsonWriter.close(3, 5, "}");
        } catch (Throwable e) {
            // rethrow never returns normally. The throw keyword here only satisfies the compiler's
            // flow analysis, since the original Throwable is already thrown inside rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Returns null for a JSON null, otherwise a new SearchPayload filled from the object's
     * properties. Fields whose names never appear keep whatever the freshly constructed payload
     * holds.
     */
    @Override public final Object read(JsonReader2 jsonReader) {
        // Recomputed for every property right after its name is consumed. It records whether the
        // value about to be read is a JSON null.
        boolean notNull;
        // A top-level null is consumed with skipValue and yields null, so no payload is
        // constructed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new payload is built for every call, so values never leak from one read into the next.
        SearchPayload searchPayload = new SearchPayload();
        ReflectionLoader loader = reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        // Opens the object, then loops until the reader reports no more properties. endObject
        // below must follow the loop or the reader is left inside the object.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readIndex must consume the property name. Otherwise the peek on the next line would
            // not be looking at the value, and notNull would describe the wrong token.
            int readIndex = fieldIndexReader.readIndex(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            // Case labels are the integers returned by readIndex. A case either reads the value
            // and continues, or, on null, clears the field where it can and breaks to nextNull,
            // which consumes the null token.
            switch (readIndex) {
                case 18:
                    if (notNull) {
                        // A non-null titles value is read by the adapter for StringListToken2, and
                        // its result is cast to List. The continue skips nextNull because the
                        // adapter has already consumed the whole array.
                        searchPayload.titles = (List) loader.getAdapter(new StringListToken2()).read(jsonReader);
                        continue;
                    }
                    // An explicit null sets titles to null, and the break then lets nextNull
                    // consume the null token.
                    searchPayload.titles = null;
                    break;
                case 21:
                    if (notNull) {
                        // String fields accept a boolean token by converting it. For example, true
                        // becomes the string "true". Any other non-null token is handed to
                        // nextString.
                        searchPayload.category = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.category = null;
                    break;
                case 32:
                    if (notNull) {
                        try {
                            // On null, int fields are not assigned: the case breaks and only the
                            // null token is consumed, so minAge keeps its constructed value.
                            searchPayload.minAge = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            // Malformed numbers reported by nextInt as NumberFormatException are
                            // rethrown as JsonSyntaxException, so callers see one exception type
                            // for bad input.
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 48:
                    if (notNull) {
                        searchPayload.partition = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.partition = null;
                    break;
                case 60:
                    if (notNull) {
                        searchPayload.action = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.action = null;
                    break;
                case 63:
                    if (notNull) {
                        // settings is read with the adapter for MediaItemListToken, the same token
                        // class write uses for this field, so both directions go through matching
                        // lookups.
                        searchPayload.settings = (List) loader.getAdapter(new MediaItemListToken()).read(jsonReader);
                        continue;
                    }
                    searchPayload.settings = null;
                    break;
                case 64:
                    if (notNull) {
                        // Booleans are read through the adapter registered for Boolean rather than
                        // with nextBoolean. Which textual forms are accepted therefore depends on
                        // that adapter.
                        searchPayload.stopOnError = (Boolean) loader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    // A null stopOnError is not assigned. The break only lets nextNull consume the
                    // token.
                    break;
                case 65:
                    if (notNull) {
                        try {
                            searchPayload.current = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 78:
                    if (notNull) {
                        searchPayload.taxRate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.taxRate = null;
                    break;
                case 86:
                    if (notNull) {
                        searchPayload.entries = (List) loader.getAdapter(new EntryListToken()).read(jsonReader);
                        continue;
                    }
                    searchPayload.entries = null;
                    break;
                case 93:
                    if (notNull) {
                        try {
                            searchPayload.height = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 94:
                    if (notNull) {
                        // path follows the string rule: a boolean value is stored as its text, a
                        // null value sets path to null, and anything else is read with nextString.
                        searchPayload.path = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.path = null;
                    break;
                case 104:
                    if (notNull) {
                        searchPayload.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.name = null;
                    break;
                case 128:
                    if (notNull) {
                        searchPayload.taxRegion = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.taxRegion = null;
                    break;
                case 131:
                    if (notNull) {
                        searchPayload.note = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.note = null;
                    break;
                case 134:
                    if (notNull) {
                        searchPayload.windowTitle = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.windowTitle = null;
                    break;
                case 135:
                    if (notNull) {
                        try {
                            // timestamp is read with nextInt, so a value outside int range or with
                            // a fraction ends in JsonSyntaxException instead of a partial
                            // assignment.
                            searchPayload.timestamp = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 140:
                    if (notNull) {
                        try {
                            searchPayload.menuCount = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 143:
                    if (notNull) {
                        try {
                            searchPayload.lines = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 144:
                    if (notNull) {
                        try {
                            searchPayload.flags = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 154:
                    if (notNull) {
                        try {
                            searchPayload.initialCount = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 162:
                    if (notNull) {
                        searchPayload.state = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.state = null;
                    break;
                case 174:
                    if (notNull) {
                        searchPayload.taxId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.taxId = null;
                    break;
                case 181:
                    if (notNull) {
                        try {
                            searchPayload.providerId = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 182:
                    if (notNull) {
                        searchPayload.textSize = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.textSize = null;
                    break;
                case 184:
                    if (notNull) {
                        searchPayload.stacked = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.stacked = null;
                    break;
                case 191:
                    if (notNull) {
                        searchPayload.split = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.split = null;
                    break;
                case 192:
                    if (notNull) {
                        searchPayload.popupCallback = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.popupCallback = null;
                    break;
                case 213:
                    if (notNull) {
                        try {
                            searchPayload.subtitleId = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 218:
                    if (notNull) {
                        try {
                            searchPayload.size = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 221:
                    if (notNull) {
                        searchPayload.label = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.label = null;
                    break;
                case 230:
                    if (notNull) {
                        searchPayload.doUpdate = (Boolean) loader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 239:
                    if (notNull) {
                        // autoSizeConfig is read through the Integer adapter and, unlike the int
                        // fields, is set to null when the JSON value is null.
                        searchPayload.autoSizeConfig = (Integer) loader.getAdapter(new TypeToken(Integer.class)).read(jsonReader);
                        continue;
                    }
                    // Clearing to null is possible here because the field holds a boxed Integer.
                    // The plain int cases have no equivalent assignment.
                    searchPayload.autoSizeConfig = null;
                    break;
                case 242:
                    if (notNull) {
                        searchPayload.active = (Boolean) loader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 255:
                    if (notNull) {
                        searchPayload.filter = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.filter = null;
                    break;
                case 260:
                    if (notNull) {
                        searchPayload.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.title = null;
                    break;
                case 319:
                    if (notNull) {
                        try {
                            searchPayload.boost = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 323:
                    if (notNull) {
                        searchPayload.sessionId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.sessionId = null;
                    break;
                case 325:
                    if (notNull) {
                        searchPayload.showing = (Boolean) loader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 329:
                    if (notNull) {
                        searchPayload.sessionTitleColor = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.sessionTitleColor = null;
                    break;
                case 331:
                    if (notNull) {
                        try {
                            searchPayload.priority = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 334:
                    if (notNull) {
                        searchPayload.hidden = (Boolean) loader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 336:
                    if (notNull) {
                        // enabled uses the Boolean adapter. A null value leaves the field
                        // untouched, the same as every other boolean case.
                        searchPayload.enabled = (Boolean) loader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 344:
                    if (notNull) {
                        searchPayload.tags = (List) loader.getAdapter(new StringListTokenAlt()).read(jsonReader);
                        continue;
                    }
                    searchPayload.tags = null;
                    break;
                case 356:
                    if (notNull) {
                        searchPayload.padding = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.padding = null;
                    break;
                case 367:
                    if (notNull) {
                        searchPayload.visibility = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.visibility = null;
                    break;
                case 375:
                    if (notNull) {
                        searchPayload.defaultText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.defaultText = null;
                    break;
                case 381:
                    if (notNull) {
                        searchPayload.addressId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.addressId = null;
                    break;
                case 382:
                    if (notNull) {
                        searchPayload.token = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.token = null;
                    break;
                case 385:
                    if (notNull) {
                        searchPayload.taxes = (List) loader.getAdapter(new ActionListToken()).read(jsonReader);
                        continue;
                    }
                    searchPayload.taxes = null;
                    break;
                case 394:
                    if (notNull) {
                        searchPayload.region = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.region = null;
                    break;
                case 398:
                    if (notNull) {
                        searchPayload.visible = (Boolean) loader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 404:
                    if (notNull) {
                        try {
                            searchPayload.growth = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 408:
                    if (notNull) {
                        searchPayload.summary = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.summary = null;
                    break;
                case 417:
                    if (notNull) {
                        searchPayload.uiOptions = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.uiOptions = null;
                    break;
                case 424:
                    if (notNull) {
                        searchPayload.driver = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.driver = null;
                    break;
                case 436:
                    if (notNull) {
                        searchPayload.source = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.source = null;
                    break;
                case 451:
                    if (notNull) {
                        searchPayload.currency = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.currency = null;
                    break;
                case 456:
                    if (notNull) {
                        searchPayload.defaultTab = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.defaultTab = null;
                    break;
                case 464:
                    if (notNull) {
                        try {
                            searchPayload.count = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 465:
                    if (notNull) {
                        searchPayload.locale = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.locale = null;
                    break;
                case 472:
                    if (notNull) {
                        searchPayload.shortcut = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.shortcut = null;
                    break;
                case 480:
                    if (notNull) {
                        searchPayload.taxBrackets = (List) loader.getAdapter(new ActionListTokenAlt()).read(jsonReader);
                        continue;
                    }
                    searchPayload.taxBrackets = null;
                    break;
                case 486:
                    if (notNull) {
                        searchPayload.cursor = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.cursor = null;
                    break;
                case 487:
                    if (notNull) {
                        // query is read under case 487. For example, "shoes" sets query to
                        // "shoes", true sets it to "true", and null sets it to null.
                        searchPayload.query = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.query = null;
                    break;
                case 493:
                    if (notNull) {
                        try {
                            searchPayload.version = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 498:
                    if (notNull) {
                        searchPayload.taker = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.taker = null;
                    break;
                case 502:
                    if (notNull) {
                        try {
                            searchPayload.score = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 514:
                    if (notNull) {
                        try {
                            searchPayload.width = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 526:
                    if (notNull) {
                        searchPayload.dismissKey = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.dismissKey = null;
                    break;
                case 538:
                    if (notNull) {
                        searchPayload.format = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.format = null;
                    break;
                case 545:
                    if (notNull) {
                        // popups is read with PopupListToken, matching write, and the adapter
                        // consumes the full array before continue.
                        searchPayload.popups = (List) loader.getAdapter(new PopupListToken()).read(jsonReader);
                        continue;
                    }
                    searchPayload.popups = null;
                    break;
                case 549:
                    if (notNull) {
                        searchPayload.discounts = (List) loader.getAdapter(new ResultListToken()).read(jsonReader);
                        continue;
                    }
                    searchPayload.discounts = null;
                    break;
                case 564:
                    if (notNull) {
                        searchPayload.currentAction = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.currentAction = null;
                    break;
                case 571:
                    if (notNull) {
                        searchPayload.payload = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.payload = null;
                    break;
                case 574:
                    if (notNull) {
                        searchPayload.owner = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.owner = null;
                    break;
                case 581:
                    if (notNull) {
                        searchPayload.reserved = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.reserved = null;
                    break;
                case 582:
                    if (notNull) {
                        searchPayload.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.id = null;
                    break;
                case 597:
                    if (notNull) {
                        try {
                            searchPayload.depth = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 604:
                    if (notNull) {
                        searchPayload.nameInfos = (List) loader.getAdapter(new SessionItemListToken()).read(jsonReader);
                        continue;
                    }
                    searchPayload.nameInfos = null;
                    break;
                case 609:
                    if (notNull) {
                        searchPayload.mode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.mode = null;
                    break;
                case 610:
                    if (notNull) {
                        searchPayload.sessionTitle = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.sessionTitle = null;
                    break;
                case 612:
                    if (notNull) {
                        searchPayload.overflowIcon = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.overflowIcon = null;
                    break;
                case 615:
                    if (notNull) {
                        try {
                            searchPayload.offset = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 618:
                    if (notNull) {
                        searchPayload.tracks = (List) loader.getAdapter(new TrackListToken()).read(jsonReader);
                        continue;
                    }
                    searchPayload.tracks = null;
                    break;
                case 627:
                    if (notNull) {
                        searchPayload.gateway = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.gateway = null;
                    break;
                case 629:
                    if (notNull) {
                        try {
                            searchPayload.maxAge = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 633:
                    if (notNull) {
                        searchPayload.country = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.country = null;
                    break;
                case 638:
                    if (notNull) {
                        searchPayload.locked = (Boolean) loader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 655:
                    if (notNull) {
                        // overlay follows the boolean rule: a value is read through the Boolean
                        // adapter, and null leaves the field as constructed.
                        searchPayload.overlay = (Boolean) loader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 672:
                    if (notNull) {
                        searchPayload.taxType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.taxType = null;
                    break;
                case 678:
                    if (notNull) {
                        try {
                            searchPayload.time = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 718:
                    if (notNull) {
                        searchPayload.windowOpen = (Boolean) loader.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 726:
                    if (notNull) {
                        searchPayload.taxName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.taxName = null;
                    break;
                case 734:
                    if (notNull) {
                        searchPayload.link = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    searchPayload.link = null;
                    break;
                default:
                    // Names that readIndex maps to no case have their value skipped whole, nested
                    // objects and arrays included, so unknown properties are tolerated rather than
                    // rejected.
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only when the value is JSON null.
            jsonReader.nextNull();
        }
        // Called once after the last property, to consume the closing brace and leave the reader
        // positioned after this object.
        jsonReader.endObject();
        // The payload holds every field that appeared, later duplicates of the same name
        // overwriting earlier ones, and every absent field keeps its constructed value.
        return searchPayload;
    }

    // Rethrows checked exceptions from the writer without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time. At the call site T is inferred
        // as an unchecked type, so a checked exception raised during writing leaves write
        // unchanged without being declared or wrapped.
        throw (T) thrown;
    }
}
