// Stand-in for the beacon SDK's fingerprint tag: a name and its raw value.
package app.ui;

public final class Tag {
    public final String name;
    public final byte[] value;

    public Tag(String name, byte[] value) {
        this.name = name;
        this.value = value;
    }
}
