/*
 * Converts a ScheduleSetting to and from a JSON object holding two flags, now and always, and
 * three strings, startDate, description and label. write emits the flags with no guard and each
 * string under a self-reference guard, with names looked up by numeric index through nameWriter.
 * read resolves each incoming name through indexReader and dispatches on the index. String values
 * accept boolean tokens as text, while the flags go through gson's Boolean adapter. A top-level
 * JSON null maps to a null ScheduleSetting in both directions.
 */
package app.ui;

import app.ui.TypeToken;
import java.io.IOException;

public final class ScheduleSettingAdapter extends TypeAdapter<ScheduleSetting> implements GeneratedAdapter {

    private Gson gson;
    private FieldIndexReader indexReader;
    private FieldNameWriter nameWriter;

    public ScheduleSettingAdapter(Gson gson, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, ScheduleSetting value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        ScheduleSetting object = value;
        FieldNameWriter names = nameWriter;

        // property names are written by their numeric index
        out.beginObject();
        names.writeName(out, 436);
        // The flag is written with no null check, so every output object contains now and always.
        out.value(object.now);
        // Properties are emitted in the order now, startDate, description, always, label; read
        // does not rely on this order, since it dispatches each property by index as it arrives.
        if ((Object) object != object.startDate) {
            names.writeName(out, 311);
            String v = object.startDate;
            if (v == null) {
                out.nullValue();
            }
            else {
                out.value(v);
            }
        }
        if ((Object) object != object.description) {
            names.writeName(out, 559);
            String v = object.description;
            if (v == null) {
                out.nullValue();
            }
            else {
                out.value(v);
            }
        }
        names.writeName(out, 304);
        out.value(object.always);
        if ((Object) object != object.label) {
            names.writeName(out, 321);
            String v = object.label;
            if (v == null) {
                out.nullValue();
            }
            else {
                out.value(v);
            }
        }
        out.endObject();
    }

    @Override
    public final ScheduleSetting read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        String next;
        boolean hasField;
        ScheduleSetting object = new ScheduleSetting();

        Gson gson = this.gson;
        FieldIndexReader names = indexReader;

        reader.beginObject();
        while (reader.hasNext()) {
            // each property name is resolved to a numeric index
            int i = names.readIndex(reader);
            // This is checked before the switch so each case can treat a JSON null separately
            // without consuming it first.
            hasField = (reader.peek() != JsonToken.NULL);
            switch (i) {
                case 67:
                    if (hasField) {
                        // A boolean token is stored as its text, so false becomes "false";
                        // otherwise nextString is used, which in Gson's JsonReader also returns
                        // numbers as text, so 3 becomes "3".
                        next = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        object.label = next;
                        break;
                    }
                    // A JSON null clears the string field to null and then consumes the null
                    // token.
                    object.label = null;
                    reader.nextNull();
                    break;
                case 84:
                    if (hasField) {
                        next = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        object.startDate = next;
                        break;
                    }
                    object.startDate = null;
                    reader.nextNull();
                    break;
                case 630:
                    if (hasField) {
                        object.now = gson.getAdapter(new TypeToken<Boolean>() {}).read(reader);
                    }
                    else {
                        // For a flag, a JSON null is consumed but the field is left at its value
                        // from new ScheduleSetting(), unlike the string fields, which are set to
                        // null.
                        reader.nextNull();
                    }
                    break;
                case 462:
                    if (hasField) {
                        object.always = gson.getAdapter(new TypeToken<Boolean>() {}).read(reader);
                    }
                    else {
                        reader.nextNull();
                    }
                    break;
                case 243:
                    if (hasField) {
                        next = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        object.description = next;
                        break;
                    }
                    object.description = null;
                    reader.nextNull();
                    break;
                default:
                    // Unknown properties are skipped with their whole value; if a property
                    // repeats, the last value wins.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return object;
    }
}
