/*
 * Converts a PageResult, holding an Integer total and a List<ItemGroup3> of items, to and from a
 * JSON object. write emits both fields under numeric indices through fieldNameWriter and passes
 * each value to an adapter obtained via reflectionLoader. read maps each key to an index with
 * fieldIndexReader and fills a new PageResult, skipping any other key.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

public final class CounterTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private ReflectionLoader reflectionLoader;

    private FieldIndexReader fieldIndexReader;

    /**
     * Writes names for index 677 (total) and 263 (items); read dispatches on 607 and 248 for the
     * same fields.
     */
    private FieldNameWriter fieldNameWriter;

public CounterTypeAdapter(
        ReflectionLoader reflectionLoader,
        FieldIndexReader fieldIndexReader,
        FieldNameWriter fieldNameWriter) {
        this.reflectionLoader = reflectionLoader;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null PageResult is written as JSON null and no object is opened.
        if (value == null) {
            out.nullValue();
            return;
        }

        PageResult pageResult = (PageResult) value;
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        // 等同于 beginObject()
        out.writeDeferredName();
        out.beforeValue();
        // push(3) must pair with the close(3, 5, "}") call at the end of the method.
        out.push(3);
        out.out.write("{");
        // 字段名按编号由 fieldNameWriter 写出
        if (pageResult != (Object) pageResult.total) {
            fieldNameWriter.writeField(out, 677);
            // total is boxed, so it is encoded by the adapter for Integer.class instead of
            // out.value, and that adapter receives the value even when it is null.
            Class<Integer> typeToken = Integer.class;
            Integer count = pageResult.total;
            Object encoded = TypeAdapterUtil.adapterFor(reflectionLoader, typeToken, count);
            ((TypeAdapter) encoded).write(out, count);
        }
        if (pageResult != (Object) pageResult.items) {
            fieldNameWriter.writeField(out, 263);
            // ItemGroup3ListType serves as the type object for the items list. read() passes the same
            // one.
            ItemGroup3ListType listAdapter = new ItemGroup3ListType();
            List<ItemGroup3> items = pageResult.items;
            Object encoded = TypeAdapterUtil.adapterFor(reflectionLoader, listAdapter, items);
            ((TypeAdapter) encoded).write(out, items);
        }
        // 等同于 endObject()
        out.close(3, 5, "}");
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and returns null rather than an empty PageResult.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        PageResult pageResult = new PageResult();
        ReflectionLoader reflectionLoader = this.reflectionLoader;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        in.beginObject();
        // 按 fieldIndexReader 返回的编号分派字段；值为 null 时由 nextNull() 消费
        while (in.hasNext()) {
            int fieldIndex = fieldIndexReader.read(in);
            boolean isPresent = in.peek() != JsonToken.NULL;
            // Index 248 fills items and 607 fills total; any other index, such as 500, fails both
            // tests and its value is skipped.
            if (fieldIndex != 248) {
                if (fieldIndex != 607) {
                    in.skipValue();
                } else if (isPresent) {
                    // A new TypeToken for Integer is built on each total key, and the returned
                    // adapter reads the number.
                    Object adapter = reflectionLoader.read(new TypeToken(Integer.class));
                    pageResult.total = (Integer) ((TypeAdapter) adapter).read(in);
                } else {
                    // An explicit null clears total, and nextNull consumes the token so the next
                    // name is read correctly.
                    pageResult.total = null;
                    in.nextNull();
                }
            } else if (isPresent) {
                Object adapter = reflectionLoader.read(new ItemGroup3ListType());
                pageResult.items = (List<ItemGroup3>) ((TypeAdapter) adapter).read(in);
            } else {
                pageResult.items = null;
                in.nextNull();
            }
        }
        in.endObject();
        return pageResult;
    }

}
