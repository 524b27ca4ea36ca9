package app.ui;

/**
 * Serializes SettingsRecord as a JSON object whose keys are written and read as integer indices.
 * The write indices and the read case numbers are separate tables, so adding or renaming a field
 * means updating both.
 */
public final class RecordTypeAdapter4 extends TypeAdapter implements TypeAdapterFactory {

    /**
     * reflectionLoader supplies adapters for the numeric and boolean fields on both paths.
     * fieldNameWriter is used only by write and fieldIndexReader only by read.
     */
    public RecordTypeAdapter4(ReflectionLoader excluder, FieldIndexReader fieldNamingPolicy, FieldNameWriter modifiers) {
        this.reflectionLoader = excluder;
        this.fieldIndexReader = fieldNamingPolicy;
        this.fieldNameWriter = modifiers;
    }

    private ReflectionLoader reflectionLoader;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;


    @Override
    public final void write(JsonWriter out, java.lang.Object recordValue) {
        try {
            // A null record is written as JSON null and no key is emitted.
            if (recordValue == null) {
                out.nullValue();
            } else {

                // Any other type fails this cast. The ClassCastException is rethrown as-is by the
                // catch below.
                SettingsRecord mRecordValue = (SettingsRecord)recordValue;
                out.beginObject();
                ReflectionLoader excluder = reflectionLoader;
                FieldNameWriter namingPolicy = fieldNameWriter;
                java.lang.Object value;
                out.beginValue();
                // This must stay paired with close(3, 5, "}") at the end of the branch. Adding an
                // early return between them would leave the container open.
                out.beginContainer(3);
                // The opening brace goes straight to the underlying writer, so it has to match the
                // literal "}" passed to close.
                out.writer.write("{");
                namingPolicy.writeField(out, 517);
                Class<Double> type = double.class;
                value = mRecordValue.score;
                // Numeric fields get their adapter from the primitive class and the current value.
                // Booleans are written directly with out.value.
                TypeAdapters.adapterFor(excluder, type, value).write(out, value);
                namingPolicy.writeField(out, 592);
                out.value(mRecordValue.enabled);
                namingPolicy.writeField(out, 270);
                out.value(mRecordValue.visible);
                namingPolicy.writeField(out, 339);
                out.value(mRecordValue.flag);
                if ((java.lang.Object) mRecordValue != mRecordValue.name) {
                    namingPolicy.writeField(out, 16);
                    // A null string keeps its key and writes an explicit JSON null rather than
                    // omitting the field. The same holds for every string field below.
                    if (mRecordValue.name == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.name);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.title) {
                    namingPolicy.writeField(out, 311);
                    if (mRecordValue.title == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.title);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.label) {
                    namingPolicy.writeField(out, 199);
                    if (mRecordValue.label == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.label);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.hint) {
                    namingPolicy.writeField(out, 409);
                    if (mRecordValue.hint == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.hint);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.summary) {
                    namingPolicy.writeField(out, 722);
                    if (mRecordValue.summary == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.summary);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.path) {
                    namingPolicy.writeField(out, 600);
                    if (mRecordValue.path == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.path);
                    }
                }
                // Field order here is fixed. The read side dispatches on the key index, so input
                // in any order is accepted.
                namingPolicy.writeField(out, 650);
                out.value(mRecordValue.active);
                if ((java.lang.Object) mRecordValue != mRecordValue.description) {
                    namingPolicy.writeField(out, 45);
                    if (mRecordValue.description == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.description);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.key) {
                    namingPolicy.writeField(out, 729);
                    if (mRecordValue.key == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.key);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.value) {
                    namingPolicy.writeField(out, 298);
                    if (mRecordValue.value == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.value);
                    }
                }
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
                if ((java.lang.Object) mRecordValue != mRecordValue.caption) {
                    namingPolicy.writeField(out, 268);
                    if (mRecordValue.caption == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.caption);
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
                if ((java.lang.Object) mRecordValue != mRecordValue.subtitle) {
                    namingPolicy.writeField(out, 630);
                    if (mRecordValue.subtitle == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.subtitle);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.tag) {
                    namingPolicy.writeField(out, 479);
                    if (mRecordValue.tag == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.tag);
                    }
                }
                if ((java.lang.Object) mRecordValue != mRecordValue.note) {
                    namingPolicy.writeField(out, 85);
                    if (mRecordValue.note == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.note);
                    }
                }
                namingPolicy.writeField(out, 384);
                Class<Long> type6 = long.class;
                value = mRecordValue.expiresAt;
                TypeAdapters.adapterFor(excluder, type6, value).write(out, value);
                if ((java.lang.Object) mRecordValue != mRecordValue.text) {
                    namingPolicy.writeField(out, 635);
                    if (mRecordValue.text == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.beginValue();
                        out.value(mRecordValue.text);
                    }
                }
                // Closes the container opened with beginContainer(3) and the raw "{".
                out.close(3, 5, "}");

            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public final java.lang.Object read(JsonReader2 in) {
        // A top-level JSON null is consumed and yields null, not an empty record.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            // Fields absent from the input keep whatever the SettingsRecord constructor sets. If a
            // key appears twice, the later value wins.
            SettingsRecord className = new SettingsRecord();
            ReflectionLoader excluder = reflectionLoader;
            FieldIndexReader namingPolicy = fieldIndexReader;
            Object value;
            in.beginObject();

            while (in.hasNext()) {
                // Index values that no case below lists go to default, and their value is skipped.
                int fieldName = namingPolicy.readIndex(in);
                boolean notNull;
                // The null check is taken once, before dispatch. String cases peek again to choose
                // between boolean and string reading.
                if (in.peek() != JsonToken.NULL) {
                    notNull = true;
                } else {
                    notNull = false;
                }

                switch(fieldName) {
                    case 10:
                        if (notNull) {
                            // A JSON boolean in a string field is stored as "true" or "false". All
                            // other non-null tokens go through nextString.
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.key = in.nextString();
                            } else {
                                className.key = Boolean.toString(in.nextBoolean());
                            }
                            // Consuming a value ends with continue, which skips in.endValue().
                            // That call is reached only after a JSON null for a known field.
                            continue;
                        } else {
                            // An explicit null clears the field, including a value set earlier by
                            // a duplicate key.
                            className.key = null;
                        }
                        break;
                    case 25:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.label = in.nextString();
                            } else {
                                className.label = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.label = null;
                        }
                        break;
                    case 52:
                        if (notNull) {
                            // Long, Double and Boolean fields go through the loader's boxed-type
                            // adapter. A JSON null for them leaves the field unchanged and falls
                            // through to endValue.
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
                                className.title = in.nextString();
                            } else {
                                className.title = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.title = null;
                        }
                        break;
                    case 89:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.caption = in.nextString();
                            } else {
                                className.caption = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.caption = null;
                        }
                        break;
                    case 138:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.text = in.nextString();
                            } else {
                                className.text = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.text = null;
                        }
                        break;
                    case 168:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.note = in.nextString();
                            } else {
                                className.note = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.note = null;
                        }
                        break;
                    case 193:
                        if (notNull) {
                            value = excluder.getAdapter(new TypeToken(Boolean.class)).read(in);
                            className.visible = (Boolean)value;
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
                                className.subtitle = in.nextString();
                            } else {
                                className.subtitle = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.subtitle = null;
                        }
                        break;
                    case 296:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.hint = in.nextString();
                            } else {
                                className.hint = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.hint = null;
                        }
                        break;
                    case 337:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.summary = in.nextString();
                            } else {
                                className.summary = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.summary = null;
                        }
                        break;
                    case 351:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.description = in.nextString();
                            } else {
                                className.description = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.description = null;
                        }
                        break;
                    case 470:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.tag = in.nextString();
                            } else {
                                className.tag = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.tag = null;
                        }
                        break;
                    case 485:
                        if (notNull) {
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
                            className.flag = (Boolean)value;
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
                                className.value = in.nextString();
                            } else {
                                className.value = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.value = null;
                        }
                        break;
                    case 731:
                        if (notNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                className.path = in.nextString();
                            } else {
                                className.path = Boolean.toString(in.nextBoolean());
                            }
                            continue;
                        } else {
                            className.path = null;
                        }
                        break;
                    default:
                        // Unknown keys are tolerated. Their value is skipped and the loop moves on
                        // without calling endValue.
                        in.skipValue();
                        continue;
                }
                // This runs only for JSON null values of listed fields, after the null branch of a
                // case.
                in.endValue();
            }

            // This is reached once hasNext reports no more members. The record is returned only
            // after the closing brace is consumed.
            in.endObject();
            return className;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
