/*
 * Converts ElementNode objects to and from a brace-delimited form through the TypeAdapter methods
 * it overrides. Writing opens with "{", writes each of the twenty fields after a
 * nameWriter.writeField call with a fixed int, and closes with "}". The two lists and uid are
 * handed to adapters from AdapterLookup.create, and the other fields are written directly. Reading
 * builds a new ElementNode, takes an int for each entry from indexReader and dispatches on it, so
 * entries may arrive in any order and missing ones leave constructor values. The lists and uid are
 * read through adapters fetched from reflection, and Strings and ints come straight from the
 * reader.
 */
package app.ui;

import java.util.List;

import app.ui.ac;
import app.ui.TypeToken;
import app.ui.aj;
import app.ui.JsonToken;
import app.ui.getByte;
import app.ui.TypeAdapter;
import app.ui.JsonSyntaxException;

/**
 * Carries no state besides the three collaborators stored by the constructor. Unlike
 * ItemTypeAdapter2, both directions use reflection, because the lists and the long field go
 * through looked-up adapters.
 */
public final class NodeTypeAdapter extends TypeAdapter implements IndexedFieldAdapter {
    private getByte reflection;
    private FieldIndexReader indexReader;
    private FieldNameWriter nameWriter;

    /**
     * Stores the collaborators without null checks, so a null one fails only when a method that
     * uses it runs; for example, a null indexReader fails on the first entry read.
     */
    public NodeTypeAdapter(getByte reflection, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.reflection = reflection;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * A null value results only in writer.IconCompatParcelizer(), with no braces. Any other value
     * is cast to ElementNode. A wrong type throws ClassCastException inside the try and leaves
     * through the catch unchanged, as does anything thrown by a delegated adapter.
     */
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(aj writer, Object value) {
        try {
            if (value == null) {
                writer.IconCompatParcelizer();
            } else {
                ElementNode element = (ElementNode) value;
                // reflection is used on this side because attributes, children and uid are written
                // by adapters that AdapterLookup.create finds from it, together with a type token
                // and the value.
                getByte reflection = this.reflection;
                FieldNameWriter nameWriter = this.nameWriter;
                writer.write();
                writer.RemoteActionCompatParcelizer();
                writer.RemoteActionCompatParcelizer(3);
                writer.MediaBrowserCompat$CustomActionResultReceiver.write("{");
                // Each field is compared with the element itself, which holds for any value,
                // so null fields are written as well.
                if ((Object) element != element.attributes) {
                    nameWriter.writeField(writer, 224);
                    // A fresh FieldListTypeToken is made on every write and passed with the list
                    // to AdapterLookup.create. There is no null branch here, so a null attributes
                    // list is handed to that adapter as it is.
                    FieldListTypeToken fieldListType = new FieldListTypeToken();
                    List<FieldValue> attributes = element.attributes;
                    TypeAdapter adapter = AdapterLookup.create(reflection,
                        fieldListType, attributes);
                    adapter.MediaBrowserCompat$CustomActionResultReceiver(writer, attributes);
                }
                if ((Object) element != element.children) {
                    nameWriter.writeField(writer, 667);
                    // children goes the same way with NodeListTypeToken, which is also the token
                    // type the reading case for children uses. FieldListTypeToken pairs with the
                    // attributes reading case in the same way.
                    NodeListTypeToken nodeListType = new NodeListTypeToken();
                    List<ElementNode> children = element.children;
                    TypeAdapter adapter = AdapterLookup.create(reflection,
                        nodeListType, children);
                    adapter.MediaBrowserCompat$CustomActionResultReceiver(writer, children);
                }
                // Every String field below follows this pattern: writeField first, then
                // IconCompatParcelizer() for null, or write(), RemoteActionCompatParcelizer() and
                // read(value) otherwise. So each String field always produces an entry.
                if ((Object) element != element.name) {
                    nameWriter.writeField(writer, 490);
                    String name = element.name;
                    if (name == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(name);
                    }
                }
                // version, level, depth, order and index are boxed with Integer.valueOf and
                // written on every call, with no null branch, after their writeField call.
                nameWriter.writeField(writer, 470);
                writer.IconCompatParcelizer(Integer.valueOf(element.version));
                nameWriter.writeField(writer, 510);
                writer.IconCompatParcelizer(Integer.valueOf(element.level));
                if ((Object) element != element.comment) {
                    nameWriter.writeField(writer, 733);
                    // Local names in this method do not match the fields they hold. namespace
                    // holds comment, prefix holds cost, suffix holds childKey, timestamp holds
                    // uid, type holds quantity, category holds metric, role holds price, title
                    // holds indent and mode holds optionId. The field on the right side is what
                    // gets written.
                    String namespace = element.comment;
                    if (namespace == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(namespace);
                    }
                }
                if ((Object) element != element.cost) {
                    nameWriter.writeField(writer, 355);
                    String prefix = element.cost;
                    if (prefix == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(prefix);
                    }
                }
                if ((Object) element != element.childKey) {
                    nameWriter.writeField(writer, 446);
                    String suffix = element.childKey;
                    if (suffix == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(suffix);
                    }
                }
                nameWriter.writeField(writer, 10);
                writer.IconCompatParcelizer(Integer.valueOf(element.depth));
                if ((Object) element != element.id) {
                    nameWriter.writeField(writer, 249);
                    String id = element.id;
                    if (id == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(id);
                    }
                }
                nameWriter.writeField(writer, 543);
                // uid is boxed and written through an adapter that AdapterLookup.create finds for
                // long.class, while the reading case fetches one for Long.class from reflection.
                // Long.valueOf never yields null, and like the int fields uid is written on every
                // call.
                java.lang.Class<Long> longType = long.class;
                Long timestamp = Long.valueOf(element.uid);
                TypeAdapter adapter = AdapterLookup.create(reflection, longType,
                    timestamp);
                adapter.MediaBrowserCompat$CustomActionResultReceiver(writer, timestamp);
                if ((Object) element != element.quantity) {
                    nameWriter.writeField(writer, 203);
                    String type = element.quantity;
                    if (type == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(type);
                    }
                }
                if ((Object) element != element.metric) {
                    // The 76 passed here is the same int ItemTypeAdapter2 writes before Choice.id,
                    // and metric is read under 456 just as Choice.id is there. optionId shares 504
                    // for writing and 238 for reading with Choice.name in the same way.
                    nameWriter.writeField(writer, 76);
                    String category = element.metric;
                    if (category == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(category);
                    }
                }
                if ((Object) element != element.tag) {
                    nameWriter.writeField(writer, 704);
                    String tag = element.tag;
                    if (tag == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(tag);
                    }
                }
                if ((Object) element != element.price) {
                    nameWriter.writeField(writer, 102);
                    String role = element.price;
                    if (role == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(role);
                    }
                }
                if ((Object) element != element.indent) {
                    nameWriter.writeField(writer, 580);
                    String title = element.indent;
                    if (title == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(title);
                    }
                }
                nameWriter.writeField(writer, 415);
                writer.IconCompatParcelizer(Integer.valueOf(element.order));
                if ((Object) element != element.optionId) {
                    nameWriter.writeField(writer, 504);
                    String mode = element.optionId;
                    if (mode == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(mode);
                    }
                }
                if ((Object) element != element.note) {
                    nameWriter.writeField(writer, 483);
                    String note = element.note;
                    if (note == null) {
                        writer.IconCompatParcelizer();
                    } else {
                        writer.write();
                        writer.RemoteActionCompatParcelizer();
                        writer.read(note);
                    }
                }
                // index is the last field written. The output order has no effect on reading,
                // which dispatches each entry by its int.
                nameWriter.writeField(writer, 373);
                writer.IconCompatParcelizer(Integer.valueOf(element.index));
                // Closes the object opened with "{". Its leading 3 matches the
                // RemoteActionCompatParcelizer(3) call before the opening brace.
                writer.IconCompatParcelizer(3, 5, "}");
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw only tells the compiler that this path ends, and
            // the caught Throwable, checked or not, propagates unwrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object RemoteActionCompatParcelizer(ac reader) {
        // A leading null token is passed to MediaSessionCompat$Token() and null is returned
        // without creating an ElementNode.
        if (reader.MediaSessionCompat$QueueItem() == JsonToken.NULL) {
            reader.MediaSessionCompat$Token();
            return null;
        }
        ElementNode element = new ElementNode();
        getByte reflection = this.reflection;
        FieldIndexReader indexReader = this.indexReader;
        // Called once before the loop and matched by reader.write() when the loop ends, so the two
        // calls bracket the entries of one object.
        reader.read();
        while (true) {
            if (reader.MediaBrowserCompat$ItemReceiver()) {
                // indexReader turns each entry into an int. A repeated index overwrites the
                // earlier value, since every case assigns without checking whether the field was
                // already set.
                int index = indexReader.readIndex(reader);
                boolean notNull;
                // notNull comes from a look at the token before dispatch. Every case checks it
                // first, so the value readers below are reached only for a non-null token.
                if (reader.MediaSessionCompat$QueueItem() != JsonToken.NULL) {
                    notNull = true;
                } else {
                    notNull = false;
                }
                // Every matched case ends in continue, so the call after the switch runs only for
                // an int with no case, and that entry is not stored.
                switch (index) {
                    // All String cases follow this form. A boolean token is turned into text by
                    // Boolean.toString, so false becomes "false". Any other non-null token is read
                    // as a String, and a null token sets the field to null before RatingCompat().
                    case 9:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            element.indent = value;
                        } else {
                            element.indent = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 43:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            element.childKey = value;
                        } else {
                            element.childKey = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 60:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            element.tag = value;
                        } else {
                            element.tag = null;
                            reader.RatingCompat();
                        }
                        continue;
                    // order, level, version, index and depth are read by
                    // MediaBrowserCompat$MediaItem() directly from the reader, without an adapter
                    // from reflection.
                    case 214:
                        if (notNull) {
                            // A NumberFormatException while reading the int is rethrown wrapped in
                            // JsonSyntaxException, so callers see that type instead. The other int cases do the
                            // same.
                            try {
                                element.order = reader.MediaBrowserCompat$MediaItem();
                            } catch (NumberFormatException numberException) {
                                throw new JsonSyntaxException(numberException);
                            }
                        } else {
                            // For a null token, order is not assigned and keeps the value the
                            // ElementNode constructor gave it. level, version, index, depth and
                            // uid behave the same, whereas String and list fields are set to null.
                            reader.RatingCompat();
                        }
                        continue;
                    case 238:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            element.optionId = value;
                        } else {
                            element.optionId = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 267:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            element.comment = value;
                        } else {
                            element.comment = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 331:
                        if (notNull) {
                            try {
                                element.level = reader.MediaBrowserCompat$MediaItem();
                            } catch (NumberFormatException numberException) {
                                throw new JsonSyntaxException(numberException);
                            }
                        } else {
                            reader.RatingCompat();
                        }
                        continue;
                    case 360:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            element.id = value;
                        } else {
                            element.id = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 408:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            element.cost = value;
                        } else {
                            element.cost = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 426:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            element.price = value;
                        } else {
                            element.price = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 434:
                        if (notNull) {
                            // A new TypeToken for Long.class is built and its adapter fetched from
                            // reflection on every uid entry. The result is cast to Long and
                            // unboxed with longValue() before being stored.
                            java.lang.Class<Long> longType = Long.class;
                            TypeToken longToken = new TypeToken(longType);
                            TypeAdapter adapter = reflection.read(longToken);
                            long longValue = ((Long) adapter.RemoteActionCompatParcelizer(reader)).longValue();
                            element.uid = longValue;
                        } else {
                            reader.RatingCompat();
                        }
                        continue;
                    case 439:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            element.quantity = value;
                        } else {
                            element.quantity = null;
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
                            element.metric = value;
                        } else {
                            element.metric = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 481:
                        if (notNull) {
                            // The attributes adapter comes from reflection for FieldListTypeToken
                            // and reads the whole list. The cast to List<FieldValue> is unchecked,
                            // since generic element types are erased at runtime.
                            FieldListTypeToken fieldListToken = new FieldListTypeToken();
                            TypeAdapter adapter = reflection.read(fieldListToken);
                            List<FieldValue> list = (List<FieldValue>) adapter.RemoteActionCompatParcelizer(reader);
                            element.attributes = list;
                        } else {
                            element.attributes = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 486:
                        if (notNull) {
                            try {
                                element.version = reader.MediaBrowserCompat$MediaItem();
                            } catch (NumberFormatException numberException) {
                                throw new JsonSyntaxException(numberException);
                            }
                        } else {
                            reader.RatingCompat();
                        }
                        continue;
                    case 489:
                        if (notNull) {
                            try {
                                element.index = reader.MediaBrowserCompat$MediaItem();
                            } catch (NumberFormatException numberException) {
                                throw new JsonSyntaxException(numberException);
                            }
                        } else {
                            reader.RatingCompat();
                        }
                        continue;
                    case 511:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            element.name = value;
                        } else {
                            element.name = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 521:
                        if (notNull) {
                            // Each element of the children list is read by the adapter that
                            // reflection returns for NodeListTypeToken, not by this loop. The list
                            // it returns replaces any earlier children value.
                            NodeListTypeToken nodeListToken = new NodeListTypeToken();
                            TypeAdapter adapter = reflection.read(nodeListToken);
                            List<ElementNode> list = (List<ElementNode>) adapter.RemoteActionCompatParcelizer(reader);
                            element.children = list;
                        } else {
                            element.children = null;
                            reader.RatingCompat();
                        }
                        continue;
                    case 585:
                        if (notNull) {
                            try {
                                element.depth = reader.MediaBrowserCompat$MediaItem();
                            } catch (NumberFormatException numberException) {
                                throw new JsonSyntaxException(numberException);
                            }
                        } else {
                            reader.RatingCompat();
                        }
                        continue;
                    case 673:
                        if (notNull) {
                            JsonToken token = reader.MediaSessionCompat$QueueItem();
                            String value;
                            if (token != JsonToken.BOOLEAN) {
                                value = reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                            } else {
                                boolean bool = reader.MediaMetadataCompat();
                                value = Boolean.toString(bool);
                            }
                            element.note = value;
                        } else {
                            element.note = null;
                            reader.RatingCompat();
                        }
                        continue;
                }
                // Reached only for an int with no case. The entry goes to
                // MediaSessionCompat$Token(), the same call used for a leading null, and nothing
                // is stored.
                reader.MediaSessionCompat$Token();
            } else {
                // Runs when the entry check returns false. write() closes the bracket opened by
                // read() before the loop, and the ElementNode is returned with every field that
                // had no entry still at its constructor value.
                reader.write();
                return element;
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
