/*
 * Converts ArticleRecord objects to JSON objects and back, with every property name passed as an
 * integer index: FieldNameWriter turns an index into a name when writing, and FieldIndexReader
 * turns a read name into an index when reading. write emits a fixed sequence of ten properties,
 * nine strings plus published, between an opening brace it writes itself and a matching close
 * call. read fills a fresh ArticleRecord from properties in any order and skips indexes it does
 * not handle. The three collaborators are set once in the constructor and shared by every call.
 */
package app.ui;

/**
 * Type adapter for ArticleRecord.
 */
public final class RecordAdapter2 extends BaseTypeAdapter implements TypeAdapterFactory {

    /**
     * Supplies the Boolean adapter that read uses for published.
     */
    private ReflectionLoader loader;
    /**
     * Maps each property name read from the stream to the integer that read switches on.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Writes the property name for each integer index passed by write.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * Constructs a RecordAdapter2.
     *
     * @param loader loader used to look up type adapters
     * @param indexReader reads field indexes from JSON streams
     * @param nameWriter writes field names to JSON streams
     */
    public RecordAdapter2(ReflectionLoader loader, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        // The collaborators are stored as given, with no null check, so a null argument only fails
        // once write or read uses it.
        this.loader = loader;
        this.fieldIndexReader = indexReader;
        this.fieldNameWriter = nameWriter;
    }

    /**
     * Writes the ArticleRecord to JSON.
     *
     * @param out the JSON writer
     * @param article the ArticleRecord to write
     */
    @Override
    public final void write(JsonWriter out, Object article) {
        // Everything inside the try, including the null path, goes through the catch below, so the
        // caller sees any checked exception from the writer as it is.
        try {

            // A null record becomes a JSON null, not an empty object.
            if (article == null) {
                out.nullValue();
                return;
            }

            // A non-null argument of any other type fails this cast with ClassCastException, which
            // the catch rethrows.
            ArticleRecord rec = (ArticleRecord) article;
            FieldNameWriter nw = this.fieldNameWriter;

            // opens the JSON object
            out.writeDeferredName();
            // The opening brace is written straight to the underlying writer, so push(3) is needed
            // for the writer's nesting state to match the close(3, 5, "}") call at the end.
            out.beforeValue();
            out.push(3);
            out.out.write("{");
            // A property is skipped only when this identity check fails; a field that is merely
            // null still passes it and is written as JSON null.
            if ((Object) rec != rec.headline) {
                nw.writeName(out, 565);
                String value = rec.headline;
                if (value == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(value);
                }
            }
            if ((Object) rec != rec.url) {
                nw.writeName(out, 732);
                String subtitle = rec.url;
                if (subtitle == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(subtitle);
                }
            }
            if ((Object) rec != rec.thumbnail) {
                nw.writeName(out, 663);
                String byline = rec.thumbnail;
                if (byline == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(byline);
                }
            }
            if ((Object) rec != rec.summary) {
                nw.writeName(out, 448);
                String summary = rec.summary;
                if (summary == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(summary);
                }
            }
            if ((Object) rec != rec.date) {
                nw.writeName(out, 355);
                String body = rec.date;
                if (body == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(body);
                }
            }
            // published has no identity or null guard and is always written, between date and
            // source.
            nw.writeName(out, 150);
            out.value(rec.published);
            if ((Object) rec != rec.source) {
                nw.writeName(out, 298);
                String imageUrl = rec.source;
                if (imageUrl == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(imageUrl);
                }
            }
            if ((Object) rec != rec.category) {
                nw.writeName(out, 132);
                String imageCaption = rec.category;
                if (imageCaption == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(imageCaption);
                }
            }
            if ((Object) rec != rec.author) {
                nw.writeName(out, 324);
                String link = rec.author;
                if (link == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(link);
                }
            }
            if ((Object) rec != rec.content) {
                nw.writeName(out, 576);
                String publishedAt = rec.content;
                if (publishedAt == null) {
                    out.nullValue();
                } else {
                    out.writeDeferredName();
                    out.beforeValue();
                    out.string(publishedAt);
                }
            }
            // closes the JSON object
            out.close(3, 5, "}");
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line be a
            // throw statement the compiler accepts.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads ArticleRecord from JSON using compact field IDs.
     *
     * @param in the JSON reader
     * @return the deserialized ArticleRecord, or null if JSON value is null
     */
    @Override
    public final Object read(JsonReader2 in) {

        // skipValue consumes the null token, so the stream is positioned after the value when null
        // is returned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Fields that never appear in the input keep whatever values the ArticleRecord constructor
        // gives them.
        ArticleRecord rec = new ArticleRecord();
        ReflectionLoader dynamicCompiler = this.loader;
        // The loader and index reader are copied into locals before the loop; beginObject must
        // come before the first hasNext.
        FieldIndexReader token = this.fieldIndexReader;    in.beginObject();
        while (in.hasNext()) {
            // token.read consumes the property name, so the value is the next token for the peek
            // below and for whichever branch handles it.
            int gen_token = token.read(in);
            // Computed once per property so that every case can choose between reading a value and
            // consuming an explicit null.
            boolean gen_presolved = in.peek() != JsonToken.NULL;
            // A property that appears twice is handled twice, and the later value overwrites the
            // earlier one.
            switch (gen_token) {
                case 566:
                    if (gen_presolved) {
                        // A JSON boolean is accepted for a string field and stored as its text, so
                        // true becomes "true"; any other token is left to nextString.
                        String link = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        rec.author = link;
                        break;
                    }
                    // An explicit null clears the field and nextNull consumes the token, so the
                    // loop moves on to the next name.
                    rec.author = null;
                    in.nextNull();
                    break;
                case 634:
                    if (gen_presolved) {
                        String subtitle = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        rec.url = subtitle;
                        break;
                    }
                    rec.url = null;
                    in.nextNull();
                    break;
                case 198:
                    if (gen_presolved) {
                        // Unlike the string fields, this value goes through the loader's Boolean
                        // adapter instead of being read from the reader directly.
                        Boolean featured = (Boolean) dynamicCompiler
                                .getAdapter(new TypeToken(Boolean.class))
                                .read(in);
                        rec.published = featured;
                        break;
                    }
                    // For published a JSON null is consumed without any assignment, so the field
                    // keeps its earlier value.
                    in.nextNull();
                    break;
                case 408:
                    if (gen_presolved) {
                        String body = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        rec.date = body;
                        break;
                    }
                    rec.date = null;
                    in.nextNull();
                    break;
                case 475:
                    if (gen_presolved) {
                        String publishedAt = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        rec.content = publishedAt;
                        break;
                    }
                    rec.content = null;
                    in.nextNull();
                    break;
                case 713:
                    if (gen_presolved) {
                        String imageUrl = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        rec.source = imageUrl;
                        break;
                    }
                    rec.source = null;
                    in.nextNull();
                    break;
                case 173:
                    if (gen_presolved) {
                        String byline = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        rec.thumbnail = byline;
                        break;
                    }
                    rec.thumbnail = null;
                    in.nextNull();
                    break;
                case 453:
                    if (gen_presolved) {
                        String imageCaption = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        rec.category = imageCaption;
                        break;
                    }
                    rec.category = null;
                    in.nextNull();
                    break;
                case 450:
                    if (gen_presolved) {
                        String headline = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        rec.headline = headline;
                        break;
                    }
                    rec.headline = null;
                    in.nextNull();
                    break;
                case 233:
                    if (gen_presolved) {
                        String summary = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        rec.summary = summary;
                        break;
                    }
                    rec.summary = null;
                    in.nextNull();
                    break;
                // Unrecognised indexes are skipped as whole values, nested objects or arrays
                // included, so extra properties do not stop the read.
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        // endObject is reached only after hasNext returns false, when every property has been
        // consumed.
        in.endObject();
        return rec;
    }

    // rethrows checked exceptions from the writer without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, leave a method that declares no
        // checked exceptions.
        throw (T) thrown;
    }

}
