/*
 * Converts a ConfigRecord, made of six strings and an enabled flag, to and from a JSON object.
 * write emits each string under a numeric index through fieldNameWriter, turns null strings into
 * JSON null, and writes the flag with out.value; reflectionLoader plays no part on this side. read
 * maps each key with fieldIndexReader and reads the strings inline, accepting booleans as text. It
 * reads enabled through a Boolean adapter from reflectionLoader. Keys read does not handle are
 * skipped, and the write and read index tables differ per field.
 */
package app.ui;

import java.io.IOException;

public final class HeaderTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private ReflectionLoader reflectionLoader;

    private FieldIndexReader fieldIndexReader;

    /**
     * Write-side indices: 414 firstValue, 311 fourthValue, 600 fifthValue, 665 enabled, 551
     * sixthValue, 298 thirdValue, 350 secondValue.
     */
    private FieldNameWriter fieldNameWriter;

public HeaderTypeAdapter(
        ReflectionLoader reflectionLoader,
        FieldIndexReader fieldIndexReader,
        FieldNameWriter fieldNameWriter) {
        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null ConfigRecord becomes JSON null and no object is opened.
        if (value == null) {
            out.nullValue();
            return;
        }

        ConfigRecord configRecord = (ConfigRecord) value;
        // Only fieldNameWriter is fetched, because every value here is a string or the flag, each
        // written straight to out.
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        // 等同于 beginObject()
        out.writeDeferredName();
        out.beforeValue();
        // push(3) must pair with the close(3, 5, "}") call at the end of the method.
        out.push(3);
        out.out.write("{");
        // 字段名按编号由 fieldNameWriter 写出
        if (configRecord != (Object) configRecord.firstValue) {
            fieldNameWriter.writeField(out, 414);
            String first = configRecord.firstValue;
            // A null string is kept as an explicit JSON null under its name; for example, a null
            // firstValue gives a null value under index 414.
            if (first == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.string(first);
            }
        }
        if (configRecord != (Object) configRecord.fourthValue) {
            fieldNameWriter.writeField(out, 311);
            String second = configRecord.fourthValue;
            if (second == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.string(second);
            }
        }
        if (configRecord != (Object) configRecord.fifthValue) {
            fieldNameWriter.writeField(out, 600);
            String third = configRecord.fifthValue;
            if (third == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.string(third);
            }
        }
        // enabled has no presence test, so every object this method produces contains the flag.
        fieldNameWriter.writeField(out, 665);
        boolean enabled = configRecord.enabled;
        out.value(enabled);
        if (configRecord != (Object) configRecord.sixthValue) {
            fieldNameWriter.writeField(out, 551);
            String fourth = configRecord.sixthValue;
            if (fourth == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.string(fourth);
            }
        }
        if (configRecord != (Object) configRecord.thirdValue) {
            fieldNameWriter.writeField(out, 298);
            String fifth = configRecord.thirdValue;
            if (fifth == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.string(fifth);
            }
        }
        if (configRecord != (Object) configRecord.secondValue) {
            fieldNameWriter.writeField(out, 350);
            String sixth = configRecord.secondValue;
            if (sixth == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.string(sixth);
            }
        }
        // 等同于 endObject()
        out.close(3, 5, "}");
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // A JSON null is consumed and returns null rather than an empty record.
            in.skipValue();
            return null;
        }

        // Keys missing from the input leave the values ConfigRecord's constructor sets, including
        // enabled.
        ConfigRecord configRecord = new ConfigRecord();
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.beginObject();
        // 按 fieldIndexReader 返回的编号分派字段；值为 null 时由 nextNull() 消费
        while (in.hasNext()) {
            int fieldIndex = fieldIndexReader.read(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // Read-side indices: 80 sixthValue, 84 fourthValue, 112 secondValue, 262 firstValue,
            // 278 enabled, 713 thirdValue, 731 fifthValue. Any other index is skipped. For
            // example, 262 fails the 80, 84 and 112 tests and sets firstValue.
            if (fieldIndex != 80) {
                if (fieldIndex != 84) {
                    if (fieldIndex != 112) {
                        if (fieldIndex != 262) {
                            if (fieldIndex != 278) {
                                if (fieldIndex != 713) {
                                    if (fieldIndex != 731) {
                                        in.skipValue();
                                    } else if (isPresent) {
                                        // A boolean token is kept as text, so false is stored as
                                        // the string "false"; other tokens go through nextString.
                                        Object adapter = in.peek() != JsonToken.BOOLEAN ?
                                            in.nextString() : Boolean.toString(in.nextBoolean());
                                        configRecord.fifthValue = (String) adapter;
                                    } else {
                                        configRecord.fifthValue = null;
                                        in.nextNull();
                                    }
                                } else if (isPresent) {
                                    Object adapter = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                                        : Boolean.toString(in.nextBoolean());
                                    configRecord.thirdValue = (String) adapter;
                                } else {
                                    configRecord.thirdValue = null;
                                    in.nextNull();
                                }
                            } else if (isPresent) {
                                // The Boolean adapter is reached only for a non-null token,
                                // because nulls take the branch below.
                                Object adapter = reflectionLoader.read(new TypeToken(Boolean.class));
                                configRecord.enabled = (Boolean) ((TypeAdapter) adapter).read(in);
                            } else {
                                // 基本类型字段遇到 null 时保持原值
                                in.nextNull();
                            }
                        } else if (isPresent) {
                            Object adapter = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                            configRecord.firstValue = (String) adapter;
                        } else {
                            configRecord.firstValue = null;
                            in.nextNull();
                        }
                    } else if (isPresent) {
                        Object adapter = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                            : Boolean.toString(in.nextBoolean());
                        configRecord.secondValue = (String) adapter;
                    } else {
                        configRecord.secondValue = null;
                        in.nextNull();
                    }
                } else if (isPresent) {
                    Object adapter = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                        : Boolean.toString(in.nextBoolean());
                    configRecord.fourthValue = (String) adapter;
                } else {
                    configRecord.fourthValue = null;
                    in.nextNull();
                }
            } else if (isPresent) {
                Object adapter = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                    : Boolean.toString(in.nextBoolean());
                configRecord.sixthValue = (String) adapter;
            } else {
                configRecord.sixthValue = null;
                in.nextNull();
            }
        }
        // Succeeds only because each member value was consumed by one of the branches above.
        in.endObject();
        return configRecord;
    }

}
