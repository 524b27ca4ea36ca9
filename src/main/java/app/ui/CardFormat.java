/*
 * Abstract format with int, long and hash-key views; its Step builder chains first to fourth
 * before build, and DEFAULT chains third, fourth, first, second.
 */
package app.ui;

public abstract class CardFormat {
    public static final CardFormat DEFAULT = new DefaultCardFormat.Builder().third().fourth().first().second().build();

    abstract long asLong();

    public abstract int asInt();

    abstract int hashKey();

    public abstract long asLongValue();

    CardFormat() {
    }

    abstract static class Step {
        abstract Step first();

        abstract CardFormat build();

        abstract Step second();

        abstract Step third();

        abstract Step fourth();
    }
}
