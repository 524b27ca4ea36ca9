/*
 * Converts a Settings object to and from JSON with a hand-written switch per property instead of
 * reflection. read turns each property name into an integer through fieldIndexReader and fills one
 * of seven fields: four lists, two strings and a nested Resource. Each list and the Resource are
 * read by the adapter that constructorConstructor returns for their type token. write emits the
 * same seven fields, naming each through fieldNameWriter, and passes lists and the Resource to
 * adapters looked up the same way. Properties not recognised are skipped on read, and explicit
 * nulls set the matching field to null.
 */
package app.ui;

import java.util.List;

public final class SettingsTypeAdapter extends ValueAdapter implements AdapterFactory2 {

    /**
     * Supplies adapters for the list and Resource fields, chosen by type tokens.
     */
    private AdapterRegistry constructorConstructor;
    /**
     * Maps each property name read from the stream to the integer that the switch in read tests.
     */
    private FieldIndexReader fieldIndexReader;
    /**
     * Writes a property name, chosen by an integer, during write.
     */
    private FieldNameWriter fieldNameWriter;


    public SettingsTypeAdapter(AdapterRegistry constructorConstructor,
                               FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.constructorConstructor = constructorConstructor;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final Object read(JsonReader2 reader) {
        // A JSON null gives null rather than an empty Settings.
        if (reader.peek() == TokenKind.NULL) {
            reader.skipValue();
            return null;
        }
        Settings settings = new Settings();
        reader.beginObject();
        while (reader.hasNext()) {
            // Field names are identified by index
            int fieldIndex = this.fieldIndexReader.readIndex(reader);
            // Computed before the switch, so a null value reaches nextNull at the end of the loop
            // after its field is set to null.
            boolean present = reader.peek() != TokenKind.NULL;
            switch (fieldIndex) {
                case 8:
                    if (present) {
                        // The token object tells the registry which list adapter to use; the
                        // result is cast to a raw List.
                        settings.entries = (List) this.constructorConstructor.getAdapter(new EntryListType()).read(reader);
                        continue;
                    }
                    settings.entries = null;
                    break;
                case 222:
                    if (present) {
                        // Booleans are accepted for text fields and stored as "true" or "false".
                        settings.secondaryText = reader.peek() != TokenKind.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    settings.secondaryText = null;
                    break;
                case 348:
                    if (present) {
                        settings.options = (List) this.constructorConstructor.getAdapter(new OptionListType()).read(reader);
                        continue;
                    }
                    settings.options = null;
                    break;
                case 397:
                    if (present) {
                        settings.extraOptions = (List) this.constructorConstructor.getAdapter(new ExtraOptionListType()).read(reader);
                        continue;
                    }
                    settings.extraOptions = null;
                    break;
                case 459:
                    if (present) {
                        // The nested Resource is read by whatever adapter the registry returns for
                        // Resource.class.
                        settings.resource = (Resource) this.constructorConstructor.getAdapter(new ClassToken(Resource.class)).read(reader);
                        continue;
                    }
                    settings.resource = null;
                    break;
                case 554:
                    if (present) {
                        settings.primaryText = reader.peek() != TokenKind.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    settings.primaryText = null;
                    break;
                case 690:
                    if (present) {
                        settings.rules = (List) this.constructorConstructor.getAdapter(new RuleListType()).read(reader);
                        continue;
                    }
                    settings.rules = null;
                    break;
                default:
                    // Indices not listed are skipped without changing settings, and the loop moves
                    // on without calling nextNull.
                    reader.skipValue();
                    continue;
            }
            // Reached only through break, that is for a JSON null on a known field, and it
            // consumes that null token.
            reader.nextNull();
        }
        reader.endObject();
        return settings;
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        try {
            if (obj == null) {
                writer.nullValue();
                return;
            }
            Settings settings = (Settings) obj;
            writer.writeDeferredName();
            writer.beforeValue();
            writer.push(3);
            writer.out.write("{");
            if ((Object) settings != settings.entries) {
                // Fields are written in the order entries, options, primaryText, secondaryText,
                // rules, extraOptions, resource; read accepts any order, since its loop switches
                // on each index as it comes.
                this.fieldNameWriter.writeName(writer, (int) 301);
                AdapterFactory.forToken(this.constructorConstructor, new EntryListType(), settings.entries).write(writer, settings.entries);
            }
            if ((Object) settings != settings.options) {
                this.fieldNameWriter.writeName(writer, (int) 485);
                AdapterFactory.forToken(this.constructorConstructor, new OptionListType(), settings.options).write(writer, settings.options);
            }
            if ((Object) settings != settings.primaryText) {
                this.fieldNameWriter.writeName(writer, (int) 75);
                if (settings.primaryText == null) {
                    // A null string is written as an explicit JSON null rather than being left
                    // out.
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.writeString(settings.primaryText);
                }
            }
            if ((Object) settings != settings.secondaryText) {
                this.fieldNameWriter.writeName(writer, (int) 697);
                if (settings.secondaryText == null) {
                    writer.nullValue();
                } else {
                    writer.writeDeferredName();
                    writer.beforeValue();
                    writer.writeString(settings.secondaryText);
                }
            }
            if ((Object) settings != settings.rules) {
                this.fieldNameWriter.writeName(writer, (int) 585);
                AdapterFactory.forToken(this.constructorConstructor, new RuleListType(), settings.rules).write(writer, settings.rules);
            }
            if ((Object) settings != settings.extraOptions) {
                this.fieldNameWriter.writeName(writer, (int) 5);
                AdapterFactory.forToken(this.constructorConstructor, new ExtraOptionListType(), settings.extraOptions).write(writer, settings.extraOptions);
            }
            if ((Object) settings != settings.resource) {
                this.fieldNameWriter.writeName(writer, (int) 147);
                // The nested Resource is written through the adapter the registry resolves for
                // Resource.class.
                AdapterFactory.forClass(this.constructorConstructor, Resource.class, settings.resource).write(writer, settings.resource);
            }
            // Matches the push(3) at the start and writes the closing brace.
            writer.closeScope(3, 5, "}");
        } catch (Throwable t) {
            // Rethrows writer failures unchanged, checked ones included.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
