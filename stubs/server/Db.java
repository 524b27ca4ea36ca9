// Stand-in back end: the data the server holds, in memory. Each top-level key of the seed files
// (the *.json files beside this one) is a collection (an array of objects with an "id") or a
// single object; handlers read and change them here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

public final class Db {
    private JsonObject root = new JsonObject();
    /** The last id given in each collection: a removed object's id (a placed basket's) is not given again. */
    private final Map<String, Long> lastIds = new java.util.HashMap<>();

    /** Drops all changes and loads the seed files again. */
    public synchronized void reset() {
        root = new JsonObject();
        lastIds.clear();
        File[] files = seedDir().listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IllegalStateException("no seed data in " + seedDir().getAbsolutePath());
        }
        Arrays.sort(files);
        for (File file : files) {
            try {
                // A seed date written "today-N" is the date N days before today (so it stays within the screens' recent periods);
                // a year written "year+N" is the year N years after this one (so a card's expiry stays ahead).
                String text = java.util.regex.Pattern.compile("year\\+(\\d+)").matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).replaceAll(m -> String.valueOf(java.time.Year.now().getValue() + Integer.parseInt(m.group(1))));
                JsonObject seed = JsonParser.parseString(java.util.regex.Pattern.compile("today-(\\d+)").matcher(text).replaceAll(m -> java.time.LocalDate.now().minusDays(Long.parseLong(m.group(1))).toString())).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                    root.add(entry.getKey(), entry.getValue().deepCopy());
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    /** stubs/server, found from the working directory or one of its parents. */
    static File seedDir() {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/server");
            if (candidate.isDirectory()) {
                return candidate;
            }
        }
        return new File("stubs/server");
    }

    /** A copy of a collection. */
    public synchronized JsonArray all(String collection) {
        return list(collection).deepCopy();
    }

    /** A copy of the object with this id, or null. */
    public synchronized JsonObject get(String collection, String id) {
        return find(collection, "id", id);
    }

    /** A copy of the first object whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        JsonObject found = findLive(collection, field, value);
        return found == null ? null : found.deepCopy();
    }

    /** Stores a copy of item with the next id, past every id given (unless it has one), and returns the stored copy. */
    public synchronized JsonObject insert(String collection, JsonObject item) {
        JsonArray list = list(collection);
        JsonObject stored = item.deepCopy();
        if (!stored.has("id")) {
            long max = lastIds.getOrDefault(collection, 0L);
            for (JsonElement e : list) {
                JsonElement id = e.getAsJsonObject().get("id");
                if (id != null && id.getAsString().matches("\\d+")) {
                    max = Math.max(max, Long.parseLong(id.getAsString()));
                }
            }
            stored.addProperty("id", max + 1);
            lastIds.put(collection, max + 1);
        }
        list.add(stored);
        return stored.deepCopy();
    }

    /** Sets the given fields on the object with this id; returns the changed copy, or null. */
    public synchronized JsonObject update(String collection, String id, JsonObject fields) {
        JsonObject live = findLive(collection, "id", id);
        if (live == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            if (!entry.getKey().equals("id")) {
                live.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return live.deepCopy();
    }

    /** Removes the object with this id; false when there was none. */
    public synchronized boolean remove(String collection, String id) {
        JsonArray list = list(collection);
        for (int i = 0; i < list.size(); i++) {
            JsonElement e = list.get(i).getAsJsonObject().get("id");
            if (e != null && e.getAsString().equals(id)) {
                if (id.matches("\\d+")) {
                    lastIds.merge(collection, Long.parseLong(id), Math::max); // a removed seeded object's id is given, too
                }
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A copy of a single-object entry (settings and the like), or an empty object. */
    public synchronized JsonObject object(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    /** Replaces a single-object entry. */
    public synchronized void putObject(String name, JsonObject value) {
        root.add(name, value.deepCopy());
    }

    private JsonArray list(String collection) {
        JsonElement e = root.get(collection);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(collection, e);
        }
        return e.getAsJsonArray();
    }

    private JsonObject findLive(String collection, String field, String value) {
        for (JsonElement e : list(collection)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && value != null && (v.isJsonPrimitive() ? v.getAsString() : v.toString()).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
