/*
 * Converts an ItemGroup3 to and from a JSON object. Its fields are four strings, an Integer id and
 * a List<TextPair2> of pairs. write emits them under numeric indices through fieldNameWriter,
 * writing the strings inline and passing id and the list to adapters from reflectionLoader. read
 * maps each key with fieldIndexReader and fills a new ItemGroup3, skipping any unmatched key.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

public final class ItemTypeAdapter5 extends TypeAdapter implements GeneratedTypeAdapter {
    private ReflectionLoader reflectionLoader;

    private FieldIndexReader fieldIndexReader;

    /**
     * Write-side indices: 414 name, 674 pairs, 593 id, 298 title, 504 code, 483 label. read uses
     * 262, 373, 129, 713, 238 and 673 for the same fields.
     */
    private FieldNameWriter fieldNameWriter;

public ItemTypeAdapter5(
        ReflectionLoader reflectionLoader,
        FieldIndexReader fieldIndexReader,
        FieldNameWriter fieldNameWriter) {
        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null group becomes JSON null and no object is opened.
        if (value == null) {
            out.nullValue();
            return;
        }

        ItemGroup3 itemGroup = (ItemGroup3) value;
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        // 等同于 beginObject()
        out.writeDeferredName();
        out.beforeValue();
        // push(3) must pair with the close(3, 5, "}") call at the end of the method.
        out.push(3);
        out.out.write("{");
        // 字段名按编号由 fieldNameWriter 写出
        if (itemGroup != (Object) itemGroup.name) {
            fieldNameWriter.writeField(out, 414);
            String name = itemGroup.name;
            // A null string is written as an explicit JSON null rather than omitted; the same
            // holds for title, code and label below.
            if (name == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.string(name);
            }
        }
        if (itemGroup != itemGroup.pairs) {
            fieldNameWriter.writeField(out, 674);
            // ResultList is the type object for List<TextPair2>; read looks up the pairs adapter
            // with a new ResultList too, so both sides agree on the element type.
            ResultList pairsAdapter = new ResultList();
            List<TextPair2> pairs = itemGroup.pairs;
            Object encoded = TypeAdapterUtil.adapterFor(reflectionLoader, pairsAdapter, pairs);
            ((TypeAdapter) encoded).write(out, pairs);
        }
        if (itemGroup != (Object) itemGroup.id) {
            fieldNameWriter.writeField(out, 593);
            // id is a boxed Integer, so it is encoded by the adapter for Integer.class, which
            // receives the value even when it is null.
            Class<Integer> typeToken = Integer.class;
            Integer rank = itemGroup.id;
            Object encoded = TypeAdapterUtil.adapterFor(reflectionLoader, typeToken, rank);
            ((TypeAdapter) encoded).write(out, rank);
        }
        if (itemGroup != (Object) itemGroup.title) {
            fieldNameWriter.writeField(out, 298);
            String kind = itemGroup.title;
            if (kind == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.string(kind);
            }
        }
        if (itemGroup != (Object) itemGroup.code) {
            fieldNameWriter.writeField(out, 504);
            String code = itemGroup.code;
            if (code == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.string(code);
            }
        }
        if (itemGroup != (Object) itemGroup.label) {
            fieldNameWriter.writeField(out, 483);
            String note = itemGroup.label;
            if (note == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.string(note);
            }
        }
        // 等同于 endObject()
        out.close(3, 5, "}");
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and returns null rather than an empty group.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Keys absent from the input leave the values ItemGroup3's constructor sets.
        ItemGroup3 itemGroup = new ItemGroup3();
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.beginObject();
        // 按 fieldIndexReader 返回的编号分派字段；值为 null 时由 nextNull() 消费
        while (in.hasNext()) {
            int fieldIndex = fieldIndexReader.read(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // Indices are tested in ascending order, one field each. For example, 373 fails the
            // 129, 238 and 262 tests and fills pairs, while an index such as 500 reaches
            // skipValue.
            if (fieldIndex != 129) {
                if (fieldIndex != 238) {
                    if (fieldIndex != 262) {
                        if (fieldIndex != 373) {
                            if (fieldIndex != 673) {
                                if (fieldIndex != 713) {
                                    in.skipValue();
                                } else if (isPresent) {
                                    // A boolean token is stored as text, so true becomes "true";
                                    // other tokens go through nextString.
                                    Object adapter = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                                        : Boolean.toString(in.nextBoolean());
                                    itemGroup.title = (String) adapter;
                                } else {
                                    itemGroup.title = null;
                                    in.nextNull();
                                }
                            } else if (isPresent) {
                                Object adapter = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                                    : Boolean.toString(in.nextBoolean());
                                itemGroup.label = (String) adapter;
                            } else {
                                itemGroup.label = null;
                                in.nextNull();
                            }
                        } else if (isPresent) {
                            // The pairs adapter is looked up on every occurrence of this key and
                            // reads the whole list value.
                            Object adapter = reflectionLoader.read(new ResultList());
                            itemGroup.pairs = (List<TextPair2>) ((TypeAdapter) adapter).read(in);
                        } else {
                            itemGroup.pairs = null;
                            in.nextNull();
                        }
                    } else if (isPresent) {
                        Object adapter = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                            : Boolean.toString(in.nextBoolean());
                        itemGroup.name = (String) adapter;
                    } else {
                        itemGroup.name = null;
                        in.nextNull();
                    }
                } else if (isPresent) {
                    Object adapter = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                        : Boolean.toString(in.nextBoolean());
                    itemGroup.code = (String) adapter;
                } else {
                    itemGroup.code = null;
                    in.nextNull();
                }
            } else if (isPresent) {
                Object adapter = reflectionLoader.read(new TypeToken(Integer.class));
                itemGroup.id = (Integer) ((TypeAdapter) adapter).read(in);
            } else {
                // An explicit null clears id, and nextNull consumes the token so the loop stays on
                // the next name.
                itemGroup.id = null;
                in.nextNull();
            }
        }
        // Succeeds only because each member value was consumed by one of the branches above.
        in.endObject();
        return itemGroup;
    }

}
