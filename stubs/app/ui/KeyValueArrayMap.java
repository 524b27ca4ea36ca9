// Stand-in for the bundled image loader's array map, as the app's shrinker named it: keys and
// values side by side in one array (key i at array[2i], its value at array[2i + 1]).
package app.ui;

public class KeyValueArrayMap<K, V> {
    public Object[] array = new Object[0];
    private int size;

    public int size() {
        return size;
    }

    @SuppressWarnings("unchecked")
    public V get(K key) {
        int i = indexOf(key);
        return i < 0 ? null : (V) array[2 * i + 1];
    }

    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (key == null ? array[2 * i] == null : key.equals(array[2 * i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KeyValueArrayMap)) {
            return false;
        }
        KeyValueArrayMap<?, ?> o = (KeyValueArrayMap<?, ?>) other;
        if (o.size != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            int j = o.indexOf(array[2 * i]);
            if (j < 0 || !java.util.Objects.equals(array[2 * i + 1], o.array[2 * j + 1])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += java.util.Objects.hashCode(array[2 * i]) ^ java.util.Objects.hashCode(array[2 * i + 1]);
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            text.append(i == 0 ? "" : ", ").append(array[2 * i]).append('=').append(array[2 * i + 1]);
        }
        return text.append('}').toString();
    }
}
