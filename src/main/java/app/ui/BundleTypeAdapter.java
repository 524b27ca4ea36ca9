/*
 * Converts a Program to and from a JSON object using a streaming writer and reader. write opens
 * the object directly and emits six fields, each under a numeric index that fieldNameWriter turns
 * into a property name. It writes the two strings inline and hands the four lists to adapters
 * obtained through reflectionLoader. read maps each property name to an index with
 * fieldIndexReader and dispatches on that index to fill a fresh Program, skipping keys it does not
 * handle. The three collaborators are injected once in the constructor and shared by both
 * directions.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

public final class BundleTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Supplies adapters for the nested list types: read asks it directly with a type object, while
     * write passes it to TypeAdapterUtil.adapterFor together with the value.
     */
    private ReflectionLoader reflectionLoader;

    /**
     * Turns each property name into the int index that read dispatches on; only read uses it.
     */
    private FieldIndexReader fieldIndexReader;

    /**
     * Writes a property name for a numeric index and is used only by write. Its indices are not
     * the ones read tests (cardTypes is 417 here but 177 in read), so adding or renaming a field
     * means updating both tables.
     */
    private FieldNameWriter fieldNameWriter;

public BundleTypeAdapter(
        ReflectionLoader reflectionLoader,
        FieldIndexReader fieldIndexReader,
        FieldNameWriter fieldNameWriter) {
        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null Program becomes a single JSON null literal and no object is opened.
        if (value == null) {
            out.nullValue();
            return;
        }

        Program program = (Program) value;
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        // 等同于 beginObject()
        out.writeDeferredName();
        // These steps stand in for beginObject and must stay in this order; push(3) sets the state
        // that the close(3, 5, "}") call at the end expects.
        out.beforeValue();
        out.push(3);
        out.out.write("{");
        // 字段名按编号由 fieldNameWriter 写出
        if ((Object) program != program.cardTypes) {
            // Each list field writes its name first and then lets the adapter chosen for the
            // list's type object and value encode the list itself.
            fieldNameWriter.writeField(out, 417);
            // CodeLabelListType is the type object for List<CodeLabel>; read passes a new instance
            // of the same class to reflectionLoader, so both directions use the same element type.
            CodeLabelListType listAdapter = new CodeLabelListType();
            List<CodeLabel> codeLabels = program.cardTypes;
            Object encoded = TypeAdapterUtil.adapterFor(reflectionLoader, listAdapter, codeLabels);
            ((TypeAdapter) encoded).write(out, codeLabels);
        }
        if ((Object) program != program.deliveryMethods) {
            fieldNameWriter.writeField(out, 22);
            StringListType3 listAdapter = new StringListType3();
            List<String> names = program.deliveryMethods;
            Object encoded = TypeAdapterUtil.adapterFor(reflectionLoader, listAdapter, names);
            ((TypeAdapter) encoded).write(out, names);
        }
        if ((Object) program != program.itemConfigs) {
            fieldNameWriter.writeField(out, 511);
            ProductItemListType listAdapter = new ProductItemListType();
            List<ProductItem> products = program.itemConfigs;
            Object encoded = TypeAdapterUtil.adapterFor(reflectionLoader, listAdapter, products);
            ((TypeAdapter) encoded).write(out, products);
        }
        if (program != (Object) program.label) {
            fieldNameWriter.writeField(out, 298);
            String title = program.label;
            // A null label is still written, as an explicit JSON null under its name, rather than
            // being dropped from the object.
            if (title == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.string(title);
            }
        }
        if ((Object) program != program.paymentMethodTypes) {
            fieldNameWriter.writeField(out, 641);
            CodeLabel2ListType listAdapter = new CodeLabel2ListType();
            List<CodeLabel2> extraLabels = program.paymentMethodTypes;
            Object encoded = TypeAdapterUtil.adapterFor(reflectionLoader, listAdapter, extraLabels);
            ((TypeAdapter) encoded).write(out, extraLabels);
        }
        if ((Object) program != program.programType) {
            fieldNameWriter.writeField(out, 656);
            String summary = program.programType;
            if (summary == null) {
                out.nullValue();
            } else {
                out.writeDeferredName();
                out.beforeValue();
                out.string(summary);
            }
        }
        // 等同于 endObject()
        out.close(3, 5, "}");
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and yields null, not an empty Program.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Keys absent from the input leave whatever values Program's constructor gives.
        Program program = new Program();
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.beginObject();
        // 按 fieldIndexReader 返回的编号分派字段；值为 null 时由 nextNull() 消费
        while (in.hasNext()) {
            // isPresent records whether the value after the name is JSON null. Every branch
            // consumes exactly one value, so the loop stays aligned on the next name.
            int fieldIndex = fieldIndexReader.read(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // Indices are tested in ascending order, and each one maps to a single field. For
            // example, 639 fails the 177, 327 and 613 tests and fills deliveryMethods. Any
            // unmatched index has its value skipped, so unknown keys do not fail the read.
            if (fieldIndex != 177) {
                if (fieldIndex != 327) {
                    if (fieldIndex != 613) {
                        if (fieldIndex != 639) {
                            if (fieldIndex != 647) {
                                if (fieldIndex != 713) {
                                    in.skipValue();
                                } else if (isPresent) {
                                    // A JSON boolean is accepted as text, so true is stored as the
                                    // string "true"; any other token goes through nextString.
                                    Object adapter = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                                        : Boolean.toString(in.nextBoolean());
                                    program.label = (String) adapter;
                                } else {
                                    program.label = null;
                                    in.nextNull();
                                }
                            } else if (isPresent) {
                                Object adapter = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                                    : Boolean.toString(in.nextBoolean());
                                program.programType = (String) adapter;
                            } else {
                                program.programType = null;
                                in.nextNull();
                            }
                        } else if (isPresent) {
                            // The list adapter is looked up again on every occurrence of this key,
                            // using the same type object that write uses.
                            Object adapter = reflectionLoader.read(new StringListType3());
                            program.deliveryMethods = (List<String>) ((TypeAdapter) adapter).read(in);
                        } else {
                            program.deliveryMethods = null;
                            in.nextNull();
                        }
                    } else if (isPresent) {
                        Object adapter = reflectionLoader.read(new ProductItemListType());
                        program.itemConfigs = (List<ProductItem>) ((TypeAdapter) adapter).read(in);
                    } else {
                        program.itemConfigs = null;
                        in.nextNull();
                    }
                } else if (isPresent) {
                    Object adapter = reflectionLoader.read(new CodeLabel2ListType());
                    program.paymentMethodTypes = (List<CodeLabel2>) ((TypeAdapter) adapter).read(in);
                } else {
                    program.paymentMethodTypes = null;
                    in.nextNull();
                }
            } else if (isPresent) {
                Object adapter = reflectionLoader.read(new CodeLabelListType());
                program.cardTypes = (List<CodeLabel>) ((TypeAdapter) adapter).read(in);
            } else {
                program.cardTypes = null;
                in.nextNull();
            }
        }
        // Succeeds only because every member value has been consumed by a read, skipValue or
        // nextNull above.
        in.endObject();
        return program;
    }

}
