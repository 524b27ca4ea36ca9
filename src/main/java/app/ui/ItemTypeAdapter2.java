/*
 * Converts Choice objects to and from a brace-delimited form through the TypeAdapter methods it
 * overrides. Writing opens with "{", calls nameWriter.writeField with a fixed int before each of
 * the five field values, and closes with "}". Reading builds a new Choice, asks indexReader for an
 * int for each entry and dispatches on it, so entry order does not matter. The two Boolean fields
 * are read through an adapter fetched from reflection, and the three String fields are read
 * directly from the reader. The ints differ by direction: selected is written after 31 but read
 * under case 13.
 */
package app.ui;

import app.ui.ac;
import app.ui.TypeToken;
import app.ui.aj;
import app.ui.JsonToken;
import app.ui.getByte;
import app.ui.TypeAdapter;

/**
 * Carries no state besides the three collaborators stored by the constructor; writing uses only
 * nameWriter, and reading uses reflection and indexReader.
 */
public final class ItemTypeAdapter2 extends TypeAdapter implements IndexedFieldAdapter {
    private getByte reflection;
    private FieldIndexReader indexReader;
    private FieldNameWriter nameWriter;

    public ItemTypeAdapter2(getByte reflection, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.reflection = reflection;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * A null value results only in writer.IconCompatParcelizer(), with no braces. Any other value
     * is cast to Choice, so a value of another type throws ClassCastException inside the try, and
     * the catch passes it on unchanged.
     */
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(aj writer, Object value) {
        try {
            if (value == null) {
                writer.IconCompatParcelizer();
            } else {
                Choice choice = (Choice) value;
                FieldNameWriter nameWriter = this.nameWriter;
                writer.write();
                writer.RemoteActionCompatParcelizer();
                writer.RemoteActionCompatParcelizer(3);
                writer.MediaBrowserCompat$CustomActionResultReceiver.write("{");
                // isDefault and selected are written first and on every call, with no null branch.
                // The String fields follow in the order id, name, description, and that is the
                // output order.
                nameWriter.writeField(writer, 591);
                writer.write(choice.isDefault);
                nameWriter.writeField(writer, 31);
                writer.write(choice.selected);
                // Each field is compared with the choice itself, which holds for any value,
                // so null fields are written as well.
                if ((Object) choice != choice.id) {
                    nameWriter.writeField(writer, 76);
                    String label = choice.id;
                    // writeField has already run for this entry, so a null id still produces the
                    // entry. IconCompatParcelizer() stands in for the value, the same call used
                    // for a null Choice.
                    if (label == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(label);
                    }
                }
                if ((Object) choice != choice.name) {
                    nameWriter.writeField(writer, 504);
                    String hint = choice.name;
                    if (hint == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(hint);
                    }
                }
                if ((Object) choice != choice.description) {
                    nameWriter.writeField(writer, 564);
                    String value_ = choice.description;
                    if (value_ == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(value_);
                    }
                }
                // Closes the object opened with "{". Its leading 3 matches the
                // RemoteActionCompatParcelizer(3) call made before the opening brace.
                writer.IconCompatParcelizer(3, 5, "}");
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw keyword only tells the compiler that this path
            // ends, and the caught Throwable leaves the method as it is, not wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object RemoteActionCompatParcelizer(ac reader) {
        // A leading null token is passed to MediaSessionCompat$Token() and null is returned, so no
        // Choice is created.
        if (reader.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
            reader.MediaSessionCompat$Token();
            return null;
        }
        Choice choice = new Choice();
        getByte reflection = this.reflection;
        FieldIndexReader indexReader = this.indexReader;
        // Called once before the loop and matched by reader.write() on the way out, so the two
        // calls bracket the entries of one object.
        reader.read();
        while (true) {
            // Each pass handles one entry. The loop ends only when this call returns false, and
            // that branch is the only path that returns a Choice.
            if (reader.MediaBrowserCompat$ItemReceiver()) {
                int index = indexReader.readIndex(reader);
                boolean notNull;
                // notNull is decided once per entry, before dispatch. Each case uses it to choose
                // between reading a value and calling RatingCompat().
                if (reader.MediaSessionCompat$QueueItem() != JsonToken.NULL) {
                    notNull = true;
                } else {
                    notNull = false;
                }
                // Every matched case ends in continue, so the call after the switch runs only for
                // an index with no case, and that entry is not stored.
                switch (index) {
                    case 13:
                        if (notNull) {
                            java.lang.Class<Boolean> boolType = Boolean.class;
                            TypeToken boolToken = new TypeToken(boolType);
                            // A new TypeToken for Boolean.class is built and its adapter fetched
                            // from reflection on every selected entry, and the result is cast to
                            // Boolean.
                            TypeAdapter adapter = reflection.read(boolToken);
                            Boolean boolValue = (Boolean) adapter.RemoteActionCompatParcelizer(reader);
                            choice.selected = boolValue;
                        } else {
                            // For a null token, selected is left unassigned and keeps whatever
                            // value the Choice constructor gave it. isDefault is handled the same
                            // way, whereas the String fields are set to null.
                            reader.RatingCompat();
                        }
                        continue;
                    case 238:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            // A boolean token is turned into text with Boolean.toString, so true
                            // becomes "true"; any other non-null token is read as a String. name
                            // and description use the same steps.
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            choice.name = value;
                        } else {
                            choice.name = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 245:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            choice.description = value;
                        } else {
                            choice.description = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 418:
                        if (notNull) {
                            java.lang.Class<Boolean> boolType = Boolean.class;
                            TypeToken boolToken = new TypeToken(boolType);
                            TypeAdapter adapter = reflection.read(boolToken);
                            Boolean boolValue = (Boolean) adapter.RemoteActionCompatParcelizer(reader);
                            choice.isDefault = boolValue;
                        } else {
                            reader.RatingCompat();
                        }
                        continue;
                    case 456:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            choice.id = value;
                        } else {
                            choice.id = null;
                            reader.RatingCompat();
                        }
                        continue;
                }
                reader.MediaSessionCompat$Token();
            } else {
                reader.write();
                return choice;
            }
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable is thrown unchanged. At the call
        // site T is inferred as RuntimeException, so no throws clause is required.
        throw (T) thrown;
    }
}
