/*
 * Serializes and parses ChoiceConfig, which combines four strings, three lists, a map from strings
 * to string lists and four flags read as Boolean values. write emits the members in one fixed
 * order, writing null ones as explicit nulls, and names each through FieldNameWriter by a numeric
 * key. read maps each incoming name to a key through FieldIndexReader and switches on it, so input
 * order does not matter. Collections and flags go through Gson adapters looked up from type
 * tokens, while strings are read and written inline. A field's writer key and reader key are
 * unrelated numbers, so each must be looked up separately.
 */
package app.ui;

import java.util.HashMap;
import java.util.List;

public final class RecordAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public RecordAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) {
        try {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Any object of another type fails this cast with ClassCastException, which the catch
            // below passes on unchanged.
            ChoiceConfig choiceConfig = (ChoiceConfig) object;
            Gson gson = this.gson;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            // Opens the JSON object.
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            // Pushes the scope code that the closing call below pops, so the two calls must stay
            // paired.
            jsonWriter.push(3);
            jsonWriter.out.write("{");
            if ((Object) choiceConfig != choiceConfig.imagePath) {
                fieldNameWriter.write(jsonWriter, 311);
                String string = choiceConfig.imagePath;
                // A null string still produces its member name followed by an explicit null.
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(string);
                }
            }
            if ((Object) choiceConfig != choiceConfig.odId) {
                fieldNameWriter.write(jsonWriter, 187);
                String string = choiceConfig.odId;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(string);
                }
            }
            if ((Object) choiceConfig != choiceConfig.tags) {
                fieldNameWriter.write(jsonWriter, 177);
                StringListTypeToken stringListTypeToken = new StringListTypeToken();
                List<String> list = choiceConfig.tags;
                // The tags list, null or not, is handed to the adapter the resolver returns for
                // the string-list token and this value.
                AdapterResolver.adapterFor(gson, stringListTypeToken, list).write(jsonWriter, list);
            }
            // Unlike the reference members, the flag has no guard around it and is always emitted;
            // how an unset value appears is left to jsonWriter.value.
            fieldNameWriter.write(jsonWriter, 262);
            jsonWriter.value(choiceConfig.alcohol);
            if ((Object) choiceConfig != choiceConfig.itemSlots) {
                fieldNameWriter.write(jsonWriter, 405);
                BatchListTypeToken batchListTypeToken = new BatchListTypeToken();
                List<ItemGroup> list = choiceConfig.itemSlots;
                // The item slots list is written by the adapter resolved for the ItemGroup list
                // token.
                AdapterResolver.adapterFor(gson, batchListTypeToken, list).write(jsonWriter, list);
            }
            if ((Object) choiceConfig != choiceConfig.name) {
                fieldNameWriter.write(jsonWriter, 76);
                String string = choiceConfig.name;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(string);
                }
            }
            if ((Object) choiceConfig != choiceConfig.description) {
                fieldNameWriter.write(jsonWriter, 338);
                String string = choiceConfig.description;
                if (string == null) {
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.writeDeferredName();
                    jsonWriter.beforeValue();
                    jsonWriter.string(string);
                }
            }
            if ((Object) choiceConfig != choiceConfig.optionGroups) {
                fieldNameWriter.write(jsonWriter, 514);
                ModifierGroupListTypeToken modifierGroupListTypeToken = new ModifierGroupListTypeToken();
                List<ModifierGroup> list = choiceConfig.optionGroups;
                // The option groups are written by the adapter resolved for the ModifierGroup list
                // token.
                AdapterResolver.adapterFor(gson, modifierGroupListTypeToken, list).write(jsonWriter, list);
            }
            if ((Object) choiceConfig != choiceConfig.valueMap) {
                fieldNameWriter.write(jsonWriter, 457);
                StringListMapTypeToken stringListMapTypeToken = new StringListMapTypeToken();
                HashMap<String, List<String>> hashMap = choiceConfig.valueMap;
                // The map is handed to the adapter resolved for its token, which produces the JSON
                // for its keys and lists.
                AdapterResolver.adapterFor(gson, stringListMapTypeToken, hashMap).write(jsonWriter, hashMap);
            }
            // The remaining three flags come last in this fixed order; read accepts them in any
            // order.
            fieldNameWriter.write(jsonWriter, 80);
            jsonWriter.value(choiceConfig.skipSteps);
            fieldNameWriter.write(jsonWriter, 41);
            jsonWriter.value(choiceConfig.useStepDescription);
            fieldNameWriter.write(jsonWriter, 111);
            jsonWriter.value(choiceConfig.skipPopup);
            // Closes the JSON object.
            jsonWriter.close(3, 5, "}");
        } catch (Throwable throwable) {
            // Lets checked exceptions from the writer, such as IOException, pass through write
            // unwrapped even though write declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ChoiceConfig choiceConfig = new ChoiceConfig();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The returned key selects a case below; any key with no case goes to default and has
            // its value skipped. The numbering differs from the writer's, so imagePath is written
            // under 311 but matched here on 84.
            int fieldIndex = fieldIndexReader.read(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Each case either consumes a non-null value and continues with the next member, or
            // breaks to the nextNull after the switch. Only default consumes the value on its own.
            switch (fieldIndex) {
                case 19:
                    if (notNull) {
                        // Parsed by the adapter Gson returns for the ModifierGroup list token.
                        choiceConfig.optionGroups = (List) gson.getAdapter(new ModifierGroupListTypeToken()).read(jsonReader);
                        continue;
                    }
                    choiceConfig.optionGroups = null;
                    break;
                case 22:
                    if (notNull) {
                        // The cast assumes the adapter for the Boolean token returns a Boolean.
                        choiceConfig.skipSteps = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    // On null there is no assignment, so skipSteps keeps the value the new
                    // ChoiceConfig began with, whereas reference fields are set to null.
                    break;
                case 59:
                    if (notNull) {
                        choiceConfig.tags = (List) gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                        continue;
                    }
                    choiceConfig.tags = null;
                    break;
                case 71:
                    if (notNull) {
                        // A JSON boolean becomes "true" or "false", and nextString also accepts a
                        // number and returns it as text.
                        choiceConfig.odId = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    choiceConfig.odId = null;
                    break;
                case 84:
                    if (notNull) {
                        choiceConfig.imagePath = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    choiceConfig.imagePath = null;
                    break;
                case 236:
                    if (notNull) {
                        choiceConfig.alcohol = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    // Like the other flags, alcohol is left unchanged when the input holds null.
                    break;
                case 252:
                    if (notNull) {
                        // The cast assumes the adapter for the map token yields a HashMap; any
                        // other map type throws ClassCastException here.
                        choiceConfig.valueMap = (HashMap) gson.getAdapter(new StringListMapTypeToken()).read(jsonReader);
                        continue;
                    }
                    choiceConfig.valueMap = null;
                    break;
                case 355:
                    if (notNull) {
                        // Parsed by the adapter Gson returns for the ItemGroup list token.
                        choiceConfig.itemSlots = (List) gson.getAdapter(new BatchListTypeToken()).read(jsonReader);
                        continue;
                    }
                    choiceConfig.itemSlots = null;
                    break;
                case 456:
                    if (notNull) {
                        choiceConfig.name = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    choiceConfig.name = null;
                    break;
                case 466:
                    if (notNull) {
                        choiceConfig.skipPopup = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 570:
                    if (notNull) {
                        choiceConfig.useStepDescription = (Boolean) gson.getAdapter(new TypeToken(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 657:
                    if (notNull) {
                        choiceConfig.description = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    choiceConfig.description = null;
                    break;
                // An unrecognized member is skipped as a whole, nested objects included, so
                // unknown input is ignored rather than rejected.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // Consumes the null value of a known field.
            jsonReader.nextNull();
        }
        // Fails unless the closing brace comes next; members missing from the input keep their
        // initial values, and a repeated member keeps the value read last.
        jsonReader.endObject();
        return choiceConfig;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked or wrapped. With T inferred
        // as an unchecked type at the call site, callers need no throws clause.
        throw (T) thrown;
    }
}
