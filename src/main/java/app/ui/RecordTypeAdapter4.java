/*
 * Converts SettingsRecord values to and from JSON objects. write emits every member in a fixed
 * order. Before each value it passes a number to the FieldNameWriter, and then it writes the value
 * directly, through an adapter from TypeAdapters.adapterFor, or as null. read takes each incoming
 * member name, turns it into an integer with the FieldIndexReader, and switches on that integer to
 * fill a new SettingsRecord. The ReflectionLoader is shared by both directions: write hands it to
 * adapterFor, and read asks it for adapters of boxed Long, Double and Boolean.
 */
package app.ui;

/**
 * Tied to SettingsRecord: write casts its argument to that class, and read can only build that
 * class, so values of any other type fail in write with a ClassCastException.
 */
public final class RecordTypeAdapter4 extends TypeAdapter implements TypeAdapterFactory {

    /**
     * Stores the three collaborators exactly as given, matching them by role rather than by
     * parameter name. excluder becomes reflectionLoader, fieldNamingPolicy becomes
     * fieldIndexReader, and modifiers becomes fieldNameWriter. Nothing is checked here, so a null
     * collaborator only fails when write or read first reaches for it.
     */
    public RecordTypeAdapter4(ReflectionLoader excluder, FieldIndexReader fieldNamingPolicy, FieldNameWriter modifiers) {
        this.reflectionLoader = excluder;
        this.fieldIndexReader = fieldNamingPolicy;
        this.fieldNameWriter = modifiers;
    }

    /**
     * Adapter source for the numeric fields. write passes it to TypeAdapters.adapterFor, and read
     * calls getAdapter on it with a fresh TypeToken for each numeric or flag value it reads.
     */
    private ReflectionLoader reflectionLoader;
    /**
     * Used only by read, to map each member name to the int that selects a switch case.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Used only by write; each writeField call gets the fixed number for the member about to be
     * written.
     */
    private FieldNameWriter fieldNameWriter;


    /**
     * A null record becomes a JSON null without touching any collaborator. Every failure,
     * including a ClassCastException from a wrong argument type or a checked exception from
     * out.writer.write, is caught below and passed through rethrow unchanged, so write does not
     * need a throws clause.
     */
    @Override
    public final void write(JsonWriter out, java.lang.Object recordValue) {
        try {
            if (recordValue == null) {
                out.nullValue();
            } else {

                SettingsRecord mRecordValue = (SettingsRecord)recordValue;
                out.beginObject();
                // The collaborators are copied into locals once, so every field below uses the
                // same adapter source and name writer for the whole call.
                ReflectionLoader excluder = reflectionLoader;
                FieldNameWriter namingPolicy = fieldNameWriter;
                java.lang.Object value;
                // Opens the object by calling beginValue and beginContainer(3) and writing a
                // literal brace. The same 3 is passed to out.close when the object ends, so these
                // two calls bracket one container and have to change together.
                out.beginValue();
                out.beginContainer(3);
                out.writer.write("{");
                // The order of the writeField calls fixes the member order in the output. These
                // numbers are a separate numbering from read's case labels: 692 is written before
                // quota, but read's case 692 sets darkMode, so neither list can be copied into the
                // other.
                namingPolicy.writeField(out, 517);
                Class<Double> type = double.class;
                value = mRecordValue.score;
                // score goes through an adapter chosen from the primitive double.class and the
                // current value, which arrives boxed through the shared Object variable value.
                // That variable is reassigned before each later adapter call.
                TypeAdapters.adapterFor(excluder, type, value).write(out, value);
                namingPolicy.writeField(out, 592);
                // The three flag fields enabled, notifications and darkMode go straight to
                // out.value, with no adapter lookup and no null branch.
                out.value(mRecordValue.enabled);
                namingPolicy.writeField(out, 270);
                out.value(mRecordValue.notifications);
                namingPolicy.writeField(out, 339);
                out.value(mRecordValue.darkMode);
                // Every text field uses this pattern. The member is left out only if the field
                // refers to the record object itself. Otherwise its name number is written,
                // followed by either a JSON null or the string, which comes after beginObject and
                // beginValue calls on out. The same steps repeat for email, phone, language,
                // token, timezone, theme, secret, currency, sessionId, region, bio, location and
                // avatarUrl.
                if ((java.lang.Object) mRecordValue != mRecordValue.name) {
                    namingPolicy.writeField(out, 16);
                    if (mRecordValue.name == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.name);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.email) {
                    namingPolicy.writeField(out, 311);
                    if (mRecordValue.email == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.email);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.phone) {
                    namingPolicy.writeField(out, 199);
                    if (mRecordValue.phone == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.phone);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.language) {
                    namingPolicy.writeField(out, 409);
                    if (mRecordValue.language == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.language);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.token) {
                    namingPolicy.writeField(out, 722);
                    if (mRecordValue.token == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.token);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.timezone) {
                    namingPolicy.writeField(out, 600);
                    if (mRecordValue.timezone == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.timezone);
                    }
                }
                // active is written inline like the other flags, which places it between timezone
                // and theme in the output.
                namingPolicy.writeField(out, 650);
                out.value(mRecordValue.active);
                if ((java.lang.Object) mRecordValue != mRecordValue.theme) {
                    namingPolicy.writeField(out, 45);
                    if (mRecordValue.theme == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.theme);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.secret) {
                    namingPolicy.writeField(out, 729);
                    if (mRecordValue.secret == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.secret);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.currency) {
                    namingPolicy.writeField(out, 298);
                    if (mRecordValue.currency == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.currency);
                    }
                }
                // quota, userId, lastLogin, maxItems and expiresAt are looked up with the
                // primitive long.class, and rating with double.class, all through the same
                // adapterFor route as score.
                namingPolicy.writeField(out, 692);
                Class<Long> type1 = long.class;
                value = mRecordValue.quota;
                TypeAdapters.adapterFor(excluder, type1, value).write(out, value);
                namingPolicy.writeField(out, 137);
                Class<Long> type2 = long.class;
                value = mRecordValue.userId;
                TypeAdapters.adapterFor(excluder, type2, value).write(out, value);
                namingPolicy.writeField(out, 348);
                Class<Double> type3 = double.class;
                value = mRecordValue.rating;
                TypeAdapters.adapterFor(excluder, type3, value).write(out, value);
                if ((java.lang.Object) mRecordValue != mRecordValue.sessionId) {
                    namingPolicy.writeField(out, 268);
                    if (mRecordValue.sessionId == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.sessionId);
                    }
                }
                namingPolicy.writeField(out, 32);
                Class<Long> type4 = long.class;
                value = mRecordValue.lastLogin;
                TypeAdapters.adapterFor(excluder, type4, value).write(out, value);
                namingPolicy.writeField(out, 122);
                Class<Long> type5 = long.class;
                value = mRecordValue.maxItems;
                TypeAdapters.adapterFor(excluder, type5, value).write(out, value);
                if ((java.lang.Object) mRecordValue != mRecordValue.region) {
                    namingPolicy.writeField(out, 630);
                    if (mRecordValue.region == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.region);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.bio) {
                    namingPolicy.writeField(out, 479);
                    if (mRecordValue.bio == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.bio);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.location) {
                    namingPolicy.writeField(out, 85);
                    if (mRecordValue.location == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.location);
                    }
                }
                namingPolicy.writeField(out, 384);
                Class<Long> type6 = long.class;
                value = mRecordValue.expiresAt;
                TypeAdapters.adapterFor(excluder, type6, value).write(out, value);
                if ((java.lang.Object) mRecordValue != mRecordValue.avatarUrl) {
                    namingPolicy.writeField(out, 635);
                    if (mRecordValue.avatarUrl == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.avatarUrl);
                    }
                }
                // Ends the container opened above with the matching 3 and a literal closing brace.
                // No members are written after this point.
                out.close(3, 5, "}");

            }
        } catch (Throwable thrown) {
            // The result of rethrow is never actually returned; the throw keyword only tells the
            // compiler that this path ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * A top-level JSON null is consumed with skipValue and gives null. Anything else is read as an
     * object into a new SettingsRecord. Fields whose members are absent keep whatever
     * SettingsRecord's own initialisation gives them, and unknown members are skipped without
     * error.
     */
    @Override
    public final java.lang.Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            SettingsRecord className = new SettingsRecord();
            ReflectionLoader excluder = reflectionLoader;
            FieldIndexReader namingPolicy = fieldIndexReader;
            Object value;
            // Enters the object before the loop. The matching endObject runs only after hasNext
            // reports that no members are left.
            in.beginObject();

            while (in.hasNext()) {
                // After readIndex returns, the next peek is treated as the member's value, so
                // readIndex must advance past the member name.
                int fieldName = namingPolicy.readIndex(in);
                boolean notNull;
                // notNull is decided once per member, before any branch reads the value, so every
                // case below sees the same answer.
                if (in.peek() != JsonToken.NULL) {
                    notNull = true;
                } else {
                    notNull = false;
                }

                // Each case label belongs to one field of the record. A name the index reader does
                // not map to any label ends up in default and is skipped.
                switch(fieldName) {
                    // Text fields read a non-null value with nextString. A JSON boolean is turned
                    // into text through Boolean.toString, so true is stored as "true". These paths
                    // continue straight to the next member, past in.endValue. A null value instead
                    // sets the field to null and breaks out to in.endValue below.
                    case 10:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.secret = in.nextString();
                            } else {
                                className.secret = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.secret = null;
                        }
                        break;
                    case 25:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.phone = in.nextString();
                            } else {
                                className.phone = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.phone = null;
                        }
                        break;
                    // Numeric and flag fields read a non-null value with an adapter from the
                    // loader for the boxed class and cast the result; for example, 1700 is read as
                    // a Long and assigned to expiresAt. A null value leaves the field untouched
                    // and breaks out to in.endValue, instead of assigning null as the text fields
                    // do.
                    case 52:
                        if (notNull) {
                            // A new TypeToken is built and looked up on every such member; this
                            // class keeps no adapter cache between members or calls.
                            value = excluder.getAdapter(new TypeToken(Long.class)).read(in);
                            className.expiresAt = (Long)value;
                            continue;
                        }
                        break;
                    case 56:
                        if (notNull) {
                            value = excluder.getAdapter(new TypeToken(Long.class)).read(in);
                            className.userId = (Long)value;
                            continue;
                        }
                        break;
                    case 73:
                        if (notNull) {
                            value = excluder.getAdapter(new TypeToken(Long.class)).read(in);
                            className.maxItems = (Long)value;
                            continue;
                        }
                        break;
                    case 74:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.name = in.nextString();
                            } else {
                                className.name = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.name = null;
                        }
                        break;
                    case 84:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.email = in.nextString();
                            } else {
                                className.email = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.email = null;
                        }
                        break;
                    case 89:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.sessionId = in.nextString();
                            } else {
                                className.sessionId = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.sessionId = null;
                        }
                        break;
                    case 138:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.avatarUrl = in.nextString();
                            } else {
                                className.avatarUrl = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.avatarUrl = null;
                        }
                        break;
                    case 168:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.location = in.nextString();
                            } else {
                                className.location = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.location = null;
                        }
                        break;
                    case 193:
                        if (notNull) {
                            // The flag fields notifications, active, darkMode and enabled follow
                            // the same adapter route as the numeric fields, using Boolean.class.
                            value = excluder.getAdapter(new TypeToken(Boolean.class)).read(in);
                            className.notifications = (Boolean)value;
                            continue;
                        }
                        break;
                    case 229:
                        if (notNull) {
                            value = excluder.getAdapter(new TypeToken(Long.class)).read(in);
                            className.lastLogin = (Long)value;
                            continue;
                        }
                        break;
                    case 290:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.region = in.nextString();
                            } else {
                                className.region = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.region = null;
                        }
                        break;
                    case 296:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.language = in.nextString();
                            } else {
                                className.language = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.language = null;
                        }
                        break;
                    case 337:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.token = in.nextString();
                            } else {
                                className.token = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.token = null;
                        }
                        break;
                    case 351:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.theme = in.nextString();
                            } else {
                                className.theme = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.theme = null;
                        }
                        break;
                    case 470:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.bio = in.nextString();
                            } else {
                                className.bio = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.bio = null;
                        }
                        break;
                    case 485:
                        if (notNull) {
                            // score and rating are read through a Double adapter. On write, both
                            // go through an adapter chosen from the primitive double.class.
                            value = excluder.getAdapter(new TypeToken(Double.class)).read(in);
                            className.score = (Double)value;
                            continue;
                        }
                        break;
                    case 596:
                        if (notNull) {
                            value = excluder.getAdapter(new TypeToken(Double.class)).read(in);
                            className.rating = (Double)value;
                            continue;
                        }
                        break;
                    case 620:
                        if (notNull) {
                            value = excluder.getAdapter(new TypeToken(Long.class)).read(in);
                            className.quota = (Long)value;
                            continue;
                        }
                        break;
                    case 671:
                        if (notNull) {
                            value = excluder.getAdapter(new TypeToken(Boolean.class)).read(in);
                            className.active = (Boolean)value;
                            continue;
                        }
                        break;
                    case 692:
                        if (notNull) {
                            value = excluder.getAdapter(new TypeToken(Boolean.class)).read(in);
                            className.darkMode = (Boolean)value;
                            continue;
                        }
                        break;
                    case 698:
                        if (notNull) {
                            value = excluder.getAdapter(new TypeToken(Boolean.class)).read(in);
                            className.enabled = (Boolean)value;
                            continue;
                        }
                        break;
                    case 713:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.currency = in.nextString();
                            } else {
                                className.currency = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.currency = null;
                        }
                        break;
                    case 731:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.timezone = in.nextString();
                            } else {
                                className.timezone = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.timezone = null;
                        }
                        break;
                    // Unrecognised members are skipped and the loop moves on without reaching
                    // in.endValue, so one extra member in the input does not break parsing.
                    default:
                        in.skipValue();
                        continue;
                }
                // Reached only through a break, which happens for null values on known members.
                // Every non-null path and the default case continue past it.
                in.endValue();
            }

            // Runs once the loop finishes, closing the object opened before it. The record is then
            // returned with every member that matched a case applied in input order, so a later
            // duplicate member overwrites an earlier one.
            in.endObject();
            return className;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable object is
        // thrown as it is. The caller's throw rethrow(...) lets T be inferred as an unchecked
        // type, which is why no throws clause is needed there.
        throw (T) thrown;
    }
}
