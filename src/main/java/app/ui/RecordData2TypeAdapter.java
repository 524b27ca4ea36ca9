/*
 * Converts RecordData2 objects to and from JSON objects, with one key per field. write emits the
 * keys in a fixed sequence and asks FieldNameWriter to emit each key from an integer. It writes
 * strings and boxed flags directly and hands lists, nested objects and long values to adapters
 * from AdapterFactory. read walks the incoming object key by key, turns each key into an integer
 * through FieldIndexReader, dispatches on it in a switch and gets nested adapters from
 * ReflectionLoader. The two methods share only the three collaborators given to the constructor,
 * and the integers used on write and the case labels on read are separate numberings.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the adapter for RecordData2 and also implements AdapterFactory2. Its only state is the
 * three collaborators, which write and read use but never reassign, so one instance serves any
 * number of calls.
 */
public final class RecordData2TypeAdapter extends TypeAdapter implements AdapterFactory2 {
    /**
     * Supplies adapters for nested values in read through getAdapter, and is passed to
     * AdapterFactory.create for every list, nested object and long value in write.
     */
    private ReflectionLoader reflectionLoader;
    /**
     * Turns each incoming key into the integer that read's switch dispatches on; an integer with
     * no matching case makes read skip that member's value.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Emits each key in write from an integer. The text each integer stands for is held by this
     * writer, so changing a key's name means changing it there, not here.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * Stores the collaborators exactly as given. Nothing checks them for null, so a null one fails
     * only when write or read first calls a method on it.
     */
    public RecordData2TypeAdapter(ReflectionLoader reflectionLoader, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Writes one record as a JSON object, or as a JSON null for a null record. The argument is
     * cast without a check, so an object of another type fails with a ClassCastException. The
     * catch below passes that exception, and any other throwable from the writer or a nested
     * adapter, to the caller unchanged. The output may then hold a partly written object.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object recordData) {
        try {
            // A null record becomes a bare JSON null, with no braces and no keys, and read turns
            // that same null back into a null record.
            if (recordData == null) {
                jsonWriter.nullValue();
                return;
            }
            RecordData2 recordData2 = (RecordData2) recordData;
            // The collaborators are copied into locals once and then used for every field below.
            ReflectionLoader reflectionLoader = this.reflectionLoader;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            // These four calls open the object: the writer is prepared for a value, 3 goes on its
            // nesting stack and the opening brace is written straight to the output. The close
            // call at the end pops that same 3, so anything inserted between must leave the stack
            // as it found it.
            jsonWriter.beginValue();
            jsonWriter.beforeValue();
            jsonWriter.push(3);
            jsonWriter.out.write("{");
            // A field value is never the record itself, so every reference field is written, null or not
            if ((Object) recordData2 != recordData2.tags) {
                // Keys are emitted by number, and write and read number them separately: tags goes
                // out under 55, but read assigns tags in case 695.
                fieldNameWriter.writeName(jsonWriter, 55);
                // A new token object is built for each list write. tags and attributes both use
                // StringListTypeTokenTwo, which is also the token read uses for each of them.
                StringListTypeTokenTwo typeToken = new StringListTypeTokenTwo();
                List<String> list = recordData2.tags;
                // The adapter is chosen from the loader, the token and the value, then immediately
                // writes the value, null included, since nothing here checks the list for null.
                AdapterFactory.create(reflectionLoader, typeToken, list).write(jsonWriter, list);
            }
            if ((Object) recordData2 != recordData2.attributes) {
                // Numbers can clash across the two sides: attributes is written under 566, while
                // case 566 in read assigns author, so never copy a number from one method to the
                // other.
                fieldNameWriter.writeName(jsonWriter, 566);
                StringListTypeTokenTwo typeToken = new StringListTypeTokenTwo();
                List<String> map = recordData2.attributes;
                AdapterFactory.create(reflectionLoader, typeToken, map).write(jsonWriter, map);
            }
            // Boxed flags skip the adapter machinery: the Boolean, null or not, goes straight to
            // jsonWriter.value, which decides how a null is written.
            if ((Object) recordData2 != recordData2.expired) {
                fieldNameWriter.writeName(jsonWriter, 399);
                Boolean bl = recordData2.expired;
                jsonWriter.value(bl);
            }
            // size has no identity check because a long value cannot be compared with the record
            // reference, so its key is always present in the output.
            fieldNameWriter.writeName(jsonWriter, 623);
            // Long.TYPE, the primitive long class, selects the adapter, and the field is boxed
            // into l. The same clazz and l are reused for startTime, endTime, createdAt,
            // updatedAt, timestamp and version.
            Class<Long> clazz = Long.TYPE;
            Long l = recordData2.size;
            AdapterFactory.create(reflectionLoader, clazz, l).write(jsonWriter, l);
            if ((Object) recordData2 != recordData2.active) {
                // active is written under 91 and read back in case 714.
                fieldNameWriter.writeName(jsonWriter, 91);
                Boolean bl = recordData2.active;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.aliases) {
                fieldNameWriter.writeName(jsonWriter, 472);
                // aliases has its own token class, StringListTypeTokenFour. Case 149 in read uses
                // the same class, so both sides ask for an adapter with the same type.
                StringListTypeTokenFour typeToken = new StringListTypeTokenFour();
                List<String> list = recordData2.aliases;
                AdapterFactory.create(reflectionLoader, typeToken, list).write(jsonWriter, list);
            }
            if ((Object) recordData2 != recordData2.rated) {
                fieldNameWriter.writeName(jsonWriter, 73);
                Boolean bl = recordData2.rated;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.archived) {
                fieldNameWriter.writeName(jsonWriter, 402);
                Boolean bl = recordData2.archived;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.enabled) {
                fieldNameWriter.writeName(jsonWriter, 529);
                Boolean bl = recordData2.enabled;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.disabled) {
                fieldNameWriter.writeName(jsonWriter, 368);
                Boolean bl = recordData2.disabled;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.labels) {
                fieldNameWriter.writeName(jsonWriter, 323);
                // labels uses StringListTypeTokenThree, matched by case 720 in read.
                StringListTypeTokenThree typeToken = new StringListTypeTokenThree();
                List<String> list = recordData2.labels;
                AdapterFactory.create(reflectionLoader, typeToken, list).write(jsonWriter, list);
            }
            if ((Object) recordData2 != recordData2.flags) {
                fieldNameWriter.writeName(jsonWriter, 49);
                // Nested objects such as Flags pass their Class instead of a token subclass,
                // because the type has no parameters to capture. Read passes
                // ClassToken(Flags.class) for the same field.
                Class<Flags> flagsClass = Flags.class;
                Flags flags = recordData2.flags;
                AdapterFactory.create(reflectionLoader, flagsClass, flags).write(jsonWriter, flags);
            }
            if ((Object) recordData2 != recordData2.id) {
                // Strings are written inline rather than through an adapter. A null becomes a JSON
                // null; otherwise the writer is prepared for a value and the text is written as a
                // JSON string. The same pattern repeats for every String field below.
                fieldNameWriter.writeName(jsonWriter, 663);
                String string = recordData2.id;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.name) {
                // name goes out under 164 and comes back in case 53. Read also accepts a JSON
                // boolean for it and stores the text of that boolean.
                fieldNameWriter.writeName(jsonWriter, 164);
                String string = recordData2.name;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.code) {
                fieldNameWriter.writeName(jsonWriter, 640);
                String string = recordData2.code;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.type) {
                // type is written under 441 and read in case 195.
                fieldNameWriter.writeName(jsonWriter, 441);
                String string = recordData2.type;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.curbside) {
                fieldNameWriter.writeName(jsonWriter, 207);
                // curbside is an OptionsHolder and is written through the adapter for
                // OptionsHolder.class; read fills it in case 188 with an adapter for the same
                // class.
                Class<OptionsHolder> optionsHolderClass = OptionsHolder.class;
                OptionsHolder optionsHolder = recordData2.curbside;
                AdapterFactory.create(reflectionLoader, optionsHolderClass, optionsHolder).write(jsonWriter, optionsHolder);
            }
            if ((Object) recordData2 != recordData2.email) {
                fieldNameWriter.writeName(jsonWriter, 473);
                String string = recordData2.email;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.recordEntries) {
                fieldNameWriter.writeName(jsonWriter, 134);
                // recordEntries uses RecordEntryListTypeToken, and case 121 builds the same token
                // for read.
                RecordEntryListTypeToken typeToken = new RecordEntryListTypeToken();
                List<RecordEntry> list = recordData2.recordEntries;
                AdapterFactory.create(reflectionLoader, typeToken, list).write(jsonWriter, list);
            }
            if ((Object) recordData2 != recordData2.status) {
                fieldNameWriter.writeName(jsonWriter, 575);
                // status and syncStatus both use the adapter for IoStatus.class; they differ only
                // in key, 575 and 138 here, and cases 54 and 258 in read.
                Class<IoStatus> ioStatusClass = IoStatus.class;
                IoStatus ioStatus = recordData2.status;
                AdapterFactory.create(reflectionLoader, ioStatusClass, ioStatus).write(jsonWriter, ioStatus);
            }
            if ((Object) recordData2 != recordData2.url) {
                fieldNameWriter.writeName(jsonWriter, 310);
                String string = recordData2.url;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            // startTime is another long, always written under 386 and read in case 683.
            fieldNameWriter.writeName(jsonWriter, 386);
            clazz = Long.TYPE;
            l = recordData2.startTime;
            AdapterFactory.create(reflectionLoader, clazz, l).write(jsonWriter, l);
            if ((Object) recordData2 != recordData2.kind) {
                // The number 173 is kind's key here, yet case 173 in read assigns id; kind itself
                // is read in case 535.
                fieldNameWriter.writeName(jsonWriter, 173);
                String string = recordData2.kind;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.ownerId) {
                fieldNameWriter.writeName(jsonWriter, 303);
                String string = recordData2.ownerId;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.tracks) {
                fieldNameWriter.writeName(jsonWriter, 604);
                // tracks is held as an ArrayList, which is why read casts the adapter's result to
                // ArrayList in case 271.
                TrackEntryListTypeToken typeToken = new TrackEntryListTypeToken();
                ArrayList<TrackEntry> arrayList = recordData2.tracks;
                AdapterFactory.create(reflectionLoader, typeToken, arrayList).write(jsonWriter, arrayList);
            }
            if ((Object) recordData2 != recordData2.visible) {
                // visible is written under 387 and read in case 447.
                fieldNameWriter.writeName(jsonWriter, 387);
                Boolean bl = recordData2.visible;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.label) {
                fieldNameWriter.writeName(jsonWriter, 355);
                String string = recordData2.label;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            // hidden has no identity check and no adapter; its value goes straight to
            // jsonWriter.value, so the key always appears.
            fieldNameWriter.writeName(jsonWriter, 610);
            jsonWriter.value(recordData2.hidden);
            if ((Object) recordData2 != recordData2.locked) {
                fieldNameWriter.writeName(jsonWriter, 225);
                Boolean bl = recordData2.locked;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.extraRecords) {
                // extraRecords uses ExtraRecordListTypeToken, matched by case 122 in read.
                fieldNameWriter.writeName(jsonWriter, 246);
                ExtraRecordListTypeToken typeToken = new ExtraRecordListTypeToken();
                List<ExtraRecord> list = recordData2.extraRecords;
                AdapterFactory.create(reflectionLoader, typeToken, list).write(jsonWriter, list);
            }
            if ((Object) recordData2 != recordData2.title) {
                // The number 597 is title's key only on read: title is written under 505, while
                // read's case 597 assigns title and write's 597 is token's key.
                fieldNameWriter.writeName(jsonWriter, 505);
                String string = recordData2.title;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.subtitle) {
                fieldNameWriter.writeName(jsonWriter, 306);
                String string = recordData2.subtitle;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            fieldNameWriter.writeName(jsonWriter, 602);
            // endTime is always written, under 602, and read back in case 228.
            clazz = Long.TYPE;
            l = recordData2.endTime;
            AdapterFactory.create(reflectionLoader, clazz, l).write(jsonWriter, l);
            if ((Object) recordData2 != recordData2.pairs) {
                fieldNameWriter.writeName(jsonWriter, 234);
                // pairs uses StringPair2ListTypeToken, matched by case 409 in read.
                StringPair2ListTypeToken typeToken = new StringPair2ListTypeToken();
                List<StringPair2> list = recordData2.pairs;
                AdapterFactory.create(reflectionLoader, typeToken, list).write(jsonWriter, list);
            }
            // createdAt and updatedAt follow each other as two unconditional long keys, 127 and
            // 440, read in cases 62 and 298.
            fieldNameWriter.writeName(jsonWriter, 127);
            clazz = Long.TYPE;
            l = recordData2.createdAt;
            AdapterFactory.create(reflectionLoader, clazz, l).write(jsonWriter, l);
            fieldNameWriter.writeName(jsonWriter, 440);
            clazz = Long.TYPE;
            l = recordData2.updatedAt;
            AdapterFactory.create(reflectionLoader, clazz, l).write(jsonWriter, l);
            if ((Object) recordData2 != recordData2.heading) {
                fieldNameWriter.writeName(jsonWriter, 447);
                String string = recordData2.heading;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.body) {
                fieldNameWriter.writeName(jsonWriter, 76);
                String string = recordData2.body;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.syncStatus) {
                fieldNameWriter.writeName(jsonWriter, 138);
                // syncStatus reuses the IoStatus class and adapter lookup used for status above.
                Class<IoStatus> ioStatusClass = IoStatus.class;
                IoStatus ioStatus = recordData2.syncStatus;
                AdapterFactory.create(reflectionLoader, ioStatusClass, ioStatus).write(jsonWriter, ioStatus);
            }
            if ((Object) recordData2 != recordData2.description) {
                fieldNameWriter.writeName(jsonWriter, 621);
                String string = recordData2.description;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.published) {
                fieldNameWriter.writeName(jsonWriter, 370);
                Boolean bl = recordData2.published;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.directions) {
                fieldNameWriter.writeName(jsonWriter, 243);
                // directions uses DirectionsListTypeToken; in read it is case 12, the lowest label
                // in the switch.
                DirectionsListTypeToken typeToken = new DirectionsListTypeToken();
                List<Directions> list = recordData2.directions;
                AdapterFactory.create(reflectionLoader, typeToken, list).write(jsonWriter, list);
            }
            if ((Object) recordData2 != recordData2.required) {
                fieldNameWriter.writeName(jsonWriter, 646);
                Boolean bl = recordData2.required;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.category) {
                fieldNameWriter.writeName(jsonWriter, 379);
                String string = recordData2.category;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            // timestamp is the fifth long in the sequence and is always present, under 681.
            fieldNameWriter.writeName(jsonWriter, 681);
            clazz = Long.TYPE;
            l = recordData2.timestamp;
            AdapterFactory.create(reflectionLoader, clazz, l).write(jsonWriter, l);
            if ((Object) recordData2 != recordData2.author) {
                fieldNameWriter.writeName(jsonWriter, 324);
                String string = recordData2.author;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.iconUrl) {
                fieldNameWriter.writeName(jsonWriter, 424);
                String string = recordData2.iconUrl;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.thumbUrl) {
                fieldNameWriter.writeName(jsonWriter, 374);
                String string = recordData2.thumbUrl;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.notes) {
                fieldNameWriter.writeName(jsonWriter, 675);
                String string = recordData2.notes;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.emails) {
                fieldNameWriter.writeName(jsonWriter, 284);
                // emails uses StringListTypeTokenFive, matched by case 696 in read.
                StringListTypeTokenFive typeToken = new StringListTypeTokenFive();
                List<String> list = recordData2.emails;
                AdapterFactory.create(reflectionLoader, typeToken, list).write(jsonWriter, list);
            }
            if ((Object) recordData2 != recordData2.phones) {
                fieldNameWriter.writeName(jsonWriter, 90);
                // phones uses StringListTypeTokenEight, matched by case 586 in read.
                StringListTypeTokenEight typeToken = new StringListTypeTokenEight();
                List<String> list = recordData2.phones;
                AdapterFactory.create(reflectionLoader, typeToken, list).write(jsonWriter, list);
            }
            if ((Object) recordData2 != recordData2.optional) {
                // optional is written under 258, while case 258 in read assigns syncStatus;
                // optional itself is read in case 76.
                fieldNameWriter.writeName(jsonWriter, 258);
                Boolean bl = recordData2.optional;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.selected) {
                fieldNameWriter.writeName(jsonWriter, 390);
                Boolean bl = recordData2.selected;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.deleted) {
                fieldNameWriter.writeName(jsonWriter, 452);
                Boolean bl = recordData2.deleted;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.editable) {
                fieldNameWriter.writeName(jsonWriter, 701);
                Boolean bl = recordData2.editable;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.favorite) {
                fieldNameWriter.writeName(jsonWriter, 706);
                Boolean bl = recordData2.favorite;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.starred) {
                fieldNameWriter.writeName(jsonWriter, 178);
                Boolean bl = recordData2.starred;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.pinned) {
                fieldNameWriter.writeName(jsonWriter, 278);
                Boolean bl = recordData2.pinned;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.flagged) {
                fieldNameWriter.writeName(jsonWriter, 345);
                Boolean bl = recordData2.flagged;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.featured) {
                fieldNameWriter.writeName(jsonWriter, 109);
                Boolean bl = recordData2.featured;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.muted) {
                fieldNameWriter.writeName(jsonWriter, 651);
                Boolean bl = recordData2.muted;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.ready) {
                fieldNameWriter.writeName(jsonWriter, 378);
                Boolean bl = recordData2.ready;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.dirty) {
                fieldNameWriter.writeName(jsonWriter, 528);
                Boolean bl = recordData2.dirty;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.loaded) {
                // loaded is written under 14 and read in case 513.
                fieldNameWriter.writeName(jsonWriter, 14);
                Boolean bl = recordData2.loaded;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.draft) {
                fieldNameWriter.writeName(jsonWriter, 654);
                Boolean bl = recordData2.draft;
                jsonWriter.value(bl);
            }
            if ((Object) recordData2 != recordData2.premium) {
                fieldNameWriter.writeName(jsonWriter, 629);
                Boolean bl = recordData2.premium;
                jsonWriter.value(bl);
            }
            // verified is boxed with Boolean.valueOf before being written and has no identity
            // check, so like hidden its key always appears.
            fieldNameWriter.writeName(jsonWriter, 340);
            jsonWriter.value(Boolean.valueOf(recordData2.verified));
            if ((Object) recordData2 != recordData2.locale) {
                fieldNameWriter.writeName(jsonWriter, 716);
                String string = recordData2.locale;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.mimeType) {
                fieldNameWriter.writeName(jsonWriter, 315);
                String string = recordData2.mimeType;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            if ((Object) recordData2 != recordData2.urls) {
                fieldNameWriter.writeName(jsonWriter, 302);
                // urls uses StringListTypeTokenSeven, matched by case 723 in read.
                StringListTypeTokenSeven typeToken = new StringListTypeTokenSeven();
                List<String> list = recordData2.urls;
                AdapterFactory.create(reflectionLoader, typeToken, list).write(jsonWriter, list);
            }
            if ((Object) recordData2 != recordData2.token) {
                // token is written under 597, the same number read uses as the case for title;
                // token itself is read in case 430.
                fieldNameWriter.writeName(jsonWriter, 597);
                String string = recordData2.token;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            // version is the last long in the sequence, written under 326; read takes it in case
            // 315.
            fieldNameWriter.writeName(jsonWriter, 326);
            clazz = Long.TYPE;
            l = recordData2.version;
            AdapterFactory.create(reflectionLoader, clazz, l).write(jsonWriter, l);
            if ((Object) recordData2 != recordData2.phone) {
                // phone is the last key written. Its number 576 has no case in read, where phone
                // is taken in case 475.
                fieldNameWriter.writeName(jsonWriter, 576);
                String string = recordData2.phone;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginValue();
                    jsonWriter.beforeValue();
                    jsonWriter.value(string);
                }
            }
            // Closes the object opened at the top. It passes the 3 pushed there, 5 and the closing
            // brace, so the writer can pop the level this method opened.
            jsonWriter.close(3, 5, "}");
        } catch (Throwable throwable) {
            // rethrow never returns normally. The throw here only tells the compiler that control
            // ends, and the caller receives the original throwable, not a wrapper.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a RecordData2 from the next JSON value: a JSON null gives null, and an object fills a
     * fresh record key by key. Keys may come in any order. A repeated key overwrites the earlier
     * value, except that a JSON null for a long field, hidden or verified leaves that field alone.
     * Nothing here catches throwables, so reader and adapter errors reach the caller as thrown.
     */
    @Override
    public final Object read(JsonReader2 jsonReader2) {
        // A top-level JSON null is consumed and mapped to a null record, which matches what write
        // emits for a null record.
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.skipValue();
            return null;
        }
        // Fields start at whatever the RecordData2 constructor leaves them, and that stays the
        // value of any key absent from the input.
        RecordData2 recordData2 = new RecordData2();
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        // A value that is neither null nor an object fails here, inside beginObject, before any
        // field is touched.
        jsonReader2.beginObject();
        while (jsonReader2.hasNext()) {
            // Consumes the member's key and maps it to an integer. How unknown names map is up to
            // FieldIndexReader, but any integer without a case below falls through to default.
            int index = fieldIndexReader.readIndex(jsonReader2);
            // Checked once, before the switch. When true, a case reads the value and continues the
            // loop. When false, a case sets or keeps the field and breaks to the nextNull call
            // after the switch.
            boolean hasValue = jsonReader2.peek() != JsonToken.NULL;
            switch (index) {
                case 12:
                    if (hasValue) {
                        // continue goes straight back to hasNext and bypasses the nextNull after
                        // the switch, which is meant only for members whose value is null.
                        recordData2.directions = (List) reflectionLoader.getAdapter(new DirectionsListTypeToken()).read(jsonReader2);
                        continue;
                    }
                    recordData2.directions = null;
                    break;
                case 27:
                    if (hasValue) {
                        // Boolean fields are read through the loader's adapter for Boolean.class,
                        // with a new ClassToken each time. This differs from write, which passes
                        // them to value() directly.
                        recordData2.locked = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.locked = null;
                    break;
                case 30:
                    if (hasValue) {
                        recordData2.muted = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.muted = null;
                    break;
                case 53:
                    if (hasValue) {
                        // String fields accept a JSON boolean and store its text; any other token
                        // goes to nextString. For example, the input true stores the string
                        // "true", not a Boolean.
                        recordData2.name = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.name = null;
                    break;
                case 54:
                    if (hasValue) {
                        recordData2.status = (IoStatus) reflectionLoader.getAdapter(new ClassToken(IoStatus.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.status = null;
                    break;
                case 62:
                    if (hasValue) {
                        // For a long field, the adapter's Long is unboxed into the field. On a
                        // JSON null nothing is assigned, so the field keeps its earlier value and
                        // the break leads to nextNull.
                        recordData2.createdAt = ((Long) reflectionLoader.getAdapter(new ClassToken(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                    // No assignment on null: createdAt keeps its constructor value, or the value
                    // from an earlier duplicate key.
                    break;
                case 76:
                    if (hasValue) {
                        recordData2.optional = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.optional = null;
                    break;
                case 102:
                    if (hasValue) {
                        recordData2.premium = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.premium = null;
                    break;
                case 114:
                    if (hasValue) {
                        // size follows the same pattern as the other long fields: unboxed on a
                        // value, left unchanged on null.
                        recordData2.size = ((Long) reflectionLoader.getAdapter(new ClassToken(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                    break;
                case 117:
                    if (hasValue) {
                        recordData2.heading = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.heading = null;
                    break;
                case 118:
                    if (hasValue) {
                        recordData2.editable = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.editable = null;
                    break;
                case 121:
                    if (hasValue) {
                        // recordEntries uses the same RecordEntryListTypeToken that write builds.
                        // The raw List cast does not check element types.
                        recordData2.recordEntries = (List) reflectionLoader.getAdapter(new RecordEntryListTypeToken()).read(jsonReader2);
                        continue;
                    }
                    recordData2.recordEntries = null;
                    break;
                case 122:
                    if (hasValue) {
                        recordData2.extraRecords = (List) reflectionLoader.getAdapter(new ExtraRecordListTypeToken()).read(jsonReader2);
                        continue;
                    }
                    recordData2.extraRecords = null;
                    break;
                case 132:
                    if (hasValue) {
                        // Flags is read through a ClassToken, mirroring write's use of
                        // Flags.class.
                        recordData2.flags = (Flags) reflectionLoader.getAdapter(new ClassToken(Flags.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.flags = null;
                    break;
                case 135:
                    if (hasValue) {
                        recordData2.subtitle = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.subtitle = null;
                    break;
                case 149:
                    if (hasValue) {
                        // aliases uses StringListTypeTokenFour here, as write does, so the list
                        // adapter requested on both sides has the same type.
                        recordData2.aliases = (List) reflectionLoader.getAdapter(new StringListTypeTokenFour()).read(jsonReader2);
                        continue;
                    }
                    recordData2.aliases = null;
                    break;
                case 166:
                    if (hasValue) {
                        recordData2.description = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.description = null;
                    break;
                case 173:
                    if (hasValue) {
                        // id arrives as case 173, the number write uses for kind, which shows that
                        // the two numberings are independent.
                        recordData2.id = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.id = null;
                    break;
                case 176:
                    if (hasValue) {
                        recordData2.deleted = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.deleted = null;
                    break;
                case 179:
                    if (hasValue) {
                        recordData2.iconUrl = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.iconUrl = null;
                    break;
                case 188:
                    if (hasValue) {
                        // curbside is read with the adapter for OptionsHolder.class and set to
                        // null on a JSON null.
                        recordData2.curbside = (OptionsHolder) reflectionLoader.getAdapter(new ClassToken(OptionsHolder.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.curbside = null;
                    break;
                case 190:
                    if (hasValue) {
                        recordData2.notes = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.notes = null;
                    break;
                case 195:
                    if (hasValue) {
                        recordData2.type = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.type = null;
                    break;
                case 197:
                    if (hasValue) {
                        recordData2.timestamp = ((Long) reflectionLoader.getAdapter(new ClassToken(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                    break;
                case 228:
                    if (hasValue) {
                        recordData2.endTime = ((Long) reflectionLoader.getAdapter(new ClassToken(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                    break;
                case 232:
                    if (hasValue) {
                        // verified takes the adapter's Boolean. A JSON null leaves it unchanged,
                        // since only the break runs, as for hidden and the long fields.
                        recordData2.verified = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    break;
                case 254:
                    if (hasValue) {
                        recordData2.ready = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.ready = null;
                    break;
                case 258:
                    if (hasValue) {
                        // syncStatus shares the IoStatus adapter with status in case 54; only the
                        // key differs.
                        recordData2.syncStatus = (IoStatus) reflectionLoader.getAdapter(new ClassToken(IoStatus.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.syncStatus = null;
                    break;
                case 271:
                    if (hasValue) {
                        // The result is cast to ArrayList because tracks holds an ArrayList, as
                        // write's local of that type shows.
                        recordData2.tracks = (ArrayList) reflectionLoader.getAdapter(new TrackEntryListTypeToken()).read(jsonReader2);
                        continue;
                    }
                    recordData2.tracks = null;
                    break;
                case 281:
                    if (hasValue) {
                        recordData2.locale = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.locale = null;
                    break;
                case 298:
                    if (hasValue) {
                        recordData2.updatedAt = ((Long) reflectionLoader.getAdapter(new ClassToken(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                    break;
                case 301:
                    if (hasValue) {
                        recordData2.disabled = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.disabled = null;
                    break;
                case 305:
                    if (hasValue) {
                        recordData2.flagged = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.flagged = null;
                    break;
                case 310:
                    if (hasValue) {
                        recordData2.pinned = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.pinned = null;
                    break;
                case 315:
                    if (hasValue) {
                        // version is unboxed like the other long fields. The case label 315 is
                        // unrelated to write's use of 315, which is mimeType's key.
                        recordData2.version = ((Long) reflectionLoader.getAdapter(new ClassToken(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                    break;
                case 342:
                    if (hasValue) {
                        recordData2.enabled = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.enabled = null;
                    break;
                case 362:
                    if (hasValue) {
                        recordData2.email = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.email = null;
                    break;
                case 369:
                    if (hasValue) {
                        recordData2.expired = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.expired = null;
                    break;
                case 405:
                    if (hasValue) {
                        recordData2.dirty = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.dirty = null;
                    break;
                case 408:
                    if (hasValue) {
                        recordData2.label = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.label = null;
                    break;
                case 409:
                    if (hasValue) {
                        recordData2.pairs = (List) reflectionLoader.getAdapter(new StringPair2ListTypeToken()).read(jsonReader2);
                        continue;
                    }
                    recordData2.pairs = null;
                    break;
                case 429:
                    if (hasValue) {
                        // attributes is read with StringListTypeTokenTwo, the same token tags uses
                        // in case 695.
                        recordData2.attributes = (List) reflectionLoader.getAdapter(new StringListTypeTokenTwo()).read(jsonReader2);
                        continue;
                    }
                    recordData2.attributes = null;
                    break;
                case 430:
                    if (hasValue) {
                        recordData2.token = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.token = null;
                    break;
                case 447:
                    if (hasValue) {
                        recordData2.visible = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.visible = null;
                    break;
                case 456:
                    if (hasValue) {
                        recordData2.body = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.body = null;
                    break;
                case 475:
                    if (hasValue) {
                        // phone is read here in case 475. Write sends it last, under 576, but
                        // order does not matter on read.
                        recordData2.phone = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.phone = null;
                    break;
                case 500:
                    if (hasValue) {
                        recordData2.ownerId = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.ownerId = null;
                    break;
                case 509:
                    if (hasValue) {
                        recordData2.starred = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.starred = null;
                    break;
                case 513:
                    if (hasValue) {
                        recordData2.loaded = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.loaded = null;
                    break;
                case 519:
                    if (hasValue) {
                        recordData2.featured = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.featured = null;
                    break;
                case 520:
                    if (hasValue) {
                        recordData2.required = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.required = null;
                    break;
                case 535:
                    if (hasValue) {
                        recordData2.kind = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.kind = null;
                    break;
                case 541:
                    if (hasValue) {
                        recordData2.code = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.code = null;
                    break;
                case 542:
                    if (hasValue) {
                        recordData2.category = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.category = null;
                    break;
                case 552:
                    if (hasValue) {
                        recordData2.archived = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.archived = null;
                    break;
                case 566:
                    if (hasValue) {
                        recordData2.author = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.author = null;
                    break;
                case 586:
                    if (hasValue) {
                        recordData2.phones = (List) reflectionLoader.getAdapter(new StringListTypeTokenEight()).read(jsonReader2);
                        continue;
                    }
                    recordData2.phones = null;
                    break;
                case 590:
                    if (hasValue) {
                        recordData2.rated = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.rated = null;
                    break;
                case 597:
                    if (hasValue) {
                        recordData2.title = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.title = null;
                    break;
                case 601:
                    if (hasValue) {
                        recordData2.mimeType = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.mimeType = null;
                    break;
                case 603:
                    if (hasValue) {
                        recordData2.draft = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.draft = null;
                    break;
                case 608:
                    if (hasValue) {
                        recordData2.selected = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.selected = null;
                    break;
                case 645:
                    if (hasValue) {
                        recordData2.favorite = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.favorite = null;
                    break;
                case 651:
                    if (hasValue) {
                        recordData2.published = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.published = null;
                    break;
                case 661:
                    if (hasValue) {
                        recordData2.thumbUrl = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.thumbUrl = null;
                    break;
                case 674:
                    if (hasValue) {
                        // hidden, like verified, has no assignment on a JSON null and keeps its
                        // previous value.
                        recordData2.hidden = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    break;
                case 679:
                    if (hasValue) {
                        recordData2.url = jsonReader2.peek() != JsonToken.BOOLEAN ? jsonReader2.nextString() : Boolean.toString(jsonReader2.nextBoolean());
                        continue;
                    }
                    recordData2.url = null;
                    break;
                case 683:
                    if (hasValue) {
                        // startTime is unboxed from the Long adapter's result; case 683 is its
                        // only entry point.
                        recordData2.startTime = ((Long) reflectionLoader.getAdapter(new ClassToken(Long.class)).read(jsonReader2)).longValue();
                        continue;
                    }
                    break;
                case 695:
                    if (hasValue) {
                        // tags is read with StringListTypeTokenTwo, the same token write used
                        // under key 55.
                        recordData2.tags = (List) reflectionLoader.getAdapter(new StringListTypeTokenTwo()).read(jsonReader2);
                        continue;
                    }
                    recordData2.tags = null;
                    break;
                case 696:
                    if (hasValue) {
                        recordData2.emails = (List) reflectionLoader.getAdapter(new StringListTypeTokenFive()).read(jsonReader2);
                        continue;
                    }
                    recordData2.emails = null;
                    break;
                case 714:
                    if (hasValue) {
                        recordData2.active = (Boolean) reflectionLoader.getAdapter(new ClassToken(Boolean.class)).read(jsonReader2);
                        continue;
                    }
                    recordData2.active = null;
                    break;
                case 720:
                    if (hasValue) {
                        recordData2.labels = (List) reflectionLoader.getAdapter(new StringListTypeTokenThree()).read(jsonReader2);
                        continue;
                    }
                    recordData2.labels = null;
                    break;
                case 723:
                    if (hasValue) {
                        recordData2.urls = (List) reflectionLoader.getAdapter(new StringListTypeTokenSeven()).read(jsonReader2);
                        continue;
                    }
                    recordData2.urls = null;
                    break;
                default:
                    // An unrecognised key has its whole value skipped, nested objects and arrays
                    // included. continue bypasses nextNull because skipValue has already consumed
                    // the value.
                    jsonReader2.skipValue();
                    continue;
            }
            // The value is a JSON null; consume it
            jsonReader2.nextNull();
        }
        // Consumes the closing brace once hasNext reports no more members, and returns the record
        // even if some keys never appeared.
        jsonReader2.endObject();
        return recordData2;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, and no
        // throws clause has to list checked types. The RuntimeException return type exists only so
        // write can say throw rethrow(...).
        throw (T) thrown;
    }
}
