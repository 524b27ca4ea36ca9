/*
 * Converts UserModel objects to and from JSON using a streaming writer and reader, covering the
 * model's ten string fields. The write path emits an object with the fields in a fixed order. It
 * asks the injected FieldNameWriter to emit each name from a fixed number, then writes each value
 * as a JSON string or null. The read path walks the object's members and turns each name into an
 * integer id with the injected FieldIndexReader. It dispatches on that id to the matching field
 * and skips members it does not know. Both helpers are held for the adapter's life and shared by
 * every call, while each call works only on its own writer or reader.
 */
package app.ui;

/**
 * Handles null on both sides: a null object is written as JSON null, and a top-level JSON null
 * read back yields null rather than an empty UserModel.
 */
public final class RecordJsonAdapter extends ValueAdapter implements GeneratedAdapter {

    /**
     * Maps each member name read from the input to an integer id; read compares that id against a
     * fixed set of values, one per UserModel field, and skips any other.
     */
    private FieldIndexReader fieldIndexReader;

    /**
     * Writes a member name given a fixed number; write passes a different constant for each field,
     * and those constants are not the same numbers read uses for the same fields.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * Both collaborators are stored as given and nothing here checks them for null, so a null one
     * fails only when write or read first reaches it; a null object or null token never touches
     * either.
     */
    public RecordJsonAdapter(FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Casts obj to UserModel, so any other non-null type raises ClassCastException, which the
     * catch below rethrows unchanged.
     */
    @Override
    public final void write(JsonStreamWriter writer, Object obj) {
        try {
            if (obj == null) {
                writer.nullValue();
            } else {
                UserModel user = (UserModel) obj;

                // Open the object by hand: pending name, separator, empty-object scope, brace.
                writer.writeDeferredName();
                writer.beforeValue();
                writer.push(3);
                writer.out.write("{");

                // An object is never the same reference as one of its strings, so every field is written.
                if ((Object) user != user.city) {
                    // Each field repeats the same steps: name from fieldNameWriter, then JSON null
                    // for a null string, or the deferred name, separator and string value for a
                    // non-null one; the order of these blocks is the order of members in the
                    // output, so city comes first and address last.
                    fieldNameWriter.writeFieldName(writer, 565);
                    String value = user.city;

                    if (value == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(value);
                    }
                }

                if ((Object) user != user.last) {
                    fieldNameWriter.writeFieldName(writer, 663);
                    String value = user.last;

                    if (value == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(value);
                    }
                }

                if ((Object) user != user.phone) {
                    fieldNameWriter.writeFieldName(writer, 425);
                    String value = user.phone;

                    if (value == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(value);
                    }
                }

                if ((Object) user != user.state) {
                    fieldNameWriter.writeFieldName(writer, 191);
                    String value = user.state;

                    if (value == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(value);
                    }
                }

                if ((Object) user != user.userId) {
                    fieldNameWriter.writeFieldName(writer, 726);
                    String value = user.userId;

                    if (value == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(value);
                    }
                }

                if ((Object) user != user.suite) {
                    fieldNameWriter.writeFieldName(writer, 467);
                    String value = user.suite;

                    if (value == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(value);
                    }
                }

                if ((Object) user != user.zip) {
                    fieldNameWriter.writeFieldName(writer, 324);
                    String value = user.zip;

                    if (value == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(value);
                    }
                }

                if ((Object) user != user.dateOfBirth) {
                    fieldNameWriter.writeFieldName(writer, 699);
                    String value = user.dateOfBirth;

                    if (value == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(value);
                    }
                }

                if ((Object) user != user.first) {
                    fieldNameWriter.writeFieldName(writer, 627);
                    String value = user.first;

                    if (value == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(value);
                    }
                }

                if ((Object) user != user.address) {
                    fieldNameWriter.writeFieldName(writer, 576);
                    String value = user.address;

                    if (value == null) {
                        writer.nullValue();
                    } else {
                        writer.writeDeferredName();
                        writer.beforeValue();
                        writer.string(value);
                    }
                }

                // Ends the scope pushed above, passing the same 3 given to push, and writes the
                // closing brace.
                writer.close(3, 5, "}");
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from writing to writer.out, leaves here
            // through sneakyThrow without wrapping, so callers see the original exception type
            // even though write declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike write, read has no catch, so any exception from the reader propagates directly to the
     * caller.
     */
    @Override
    public final Object read(JsonStreamReader reader) {
        // A top-level JSON null is consumed with skipValue and gives null; any other token goes on
        // to beginObject, which expects an object.
        if (reader.peek() == JsonTokenKind.NULL) {
            reader.skipValue();

            return null;
        } else {
            // Members missing from the input leave the field at whatever new UserModel() set, and
            // a repeated member overwrites the earlier value because each match assigns again.
            UserModel user = new UserModel();
            // Read once into a local and used for every member name in the loop.
            FieldIndexReader fieldIndexReader = this.fieldIndexReader;
            reader.beginObject();

            while (reader.hasNext()) {
                // Field names are mapped to numeric ids; unknown ids are skipped.
                int fieldId = fieldIndexReader.read(reader);
                boolean shouldAssign;

                // Peeked after the name is read, so it looks at the member's value token; false
                // means the value is JSON null, which is consumed by nextNull at the bottom of the
                // loop, not here.
                shouldAssign = reader.peek() != JsonTokenKind.NULL;

                // The chain matches ids as follows: 161 first, 167 phone, 173 last, 206
                // dateOfBirth, 294 state, 370 userId, 450 city, 475 address, 566 zip, 681 suite;
                // any other id has its value skipped and the loop moves on.
                if (fieldId != 161) {
                    if (fieldId != 167) {
                        if (fieldId != 173) {
                            if (fieldId != 206) {
                                if (fieldId != 294) {
                                    if (fieldId != 370) {
                                        if (fieldId != 450) {
                                            if (fieldId != 475) {
                                                if (fieldId != 566) {
                                                    if (fieldId != 681) {
                                                        reader.skipValue();
                                                        continue;
                                                    } else {
                                                        if (shouldAssign) {
                                                            // A JSON boolean is stored as its text, so true
                                                            // becomes "true"; any other non-null token goes to
                                                            // nextString, and continue skips the nextNull at the
                                                            // bottom because the value is already consumed.
                                                            // Every branch below follows the same pattern.
                                                            user.suite = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                                            continue;
                                                        } else {
                                                            // A null value clears the field and then leaves the
                                                            // chain without continue, reaching nextNull, which
                                                            // consumes the null token; for example {"suite":
                                                            // null} maps to id 681, so suite ends up null and
                                                            // the reader moves past the null.
                                                            user.suite = null;
                                                        }
                                                    }
                                                } else {
                                                    if (shouldAssign) {
                                                        user.zip = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                                        continue;
                                                    } else {
                                                        user.zip = null;
                                                    }
                                                }
                                            } else {
                                                if (shouldAssign) {
                                                    user.address = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                                    continue;
                                                } else {
                                                    user.address = null;
                                                }
                                            }
                                        } else {
                                            if (shouldAssign) {
                                                user.city = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                                continue;
                                            } else {
                                                user.city = null;
                                            }
                                        }
                                    } else {
                                        if (shouldAssign) {
                                            user.userId = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                            continue;
                                        } else {
                                            user.userId = null;
                                        }
                                    }
                                } else {
                                    if (shouldAssign) {
                                        user.state = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                        continue;
                                    } else {
                                        user.state = null;
                                    }
                                }
                            } else {
                                if (shouldAssign) {
                                    user.dateOfBirth = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                    continue;
                                } else {
                                    user.dateOfBirth = null;
                                }
                            }
                        } else {
                            if (shouldAssign) {
                                user.last = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                                continue;
                            } else {
                                user.last = null;
                            }
                        }
                    } else {
                        if (shouldAssign) {
                            user.phone = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        } else {
                            user.phone = null;
                        }
                    }
                } else {
                    if (shouldAssign) {
                        user.first = reader.peek() != JsonTokenKind.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    } else {
                        user.first = null;
                    }
                }

                // Consume the JSON null that was just mapped to a null field.
                reader.nextNull();
            }

            // Only reached after hasNext reports no more members, so endObject consumes the
            // closing brace of the object opened by beginObject.
            reader.endObject();

            return user;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and T is inferred at the call site, so the compiler needs no
        // throws clause; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
