package app.ui;

import java.io.Serializable;

/**
 * Serializable pair of two strings; an empty first string is stored as {@code null}. Mutable pair
 * with public fields; the no-arg constructor leaves both null.
 */
public final class StringPair implements Serializable {

    private static final long serialVersionUID = 1L;

    public String                 first;
    public String                 second;

    public StringPair() {}

    public StringPair(SocialLogin.AccessToken resources) {
        this(resources.token, SocialLogin.getApplicationId());
    }

    public StringPair(String first, String second) {
        // Null and empty first values both become null, so equals and hashCode treat them alike.
        boolean invalidFirst = first == null || first.length() == 0;
        this.first = invalidFirst ? null : first;
        this.second = second;
    }

    @Override
    public final int hashCode() {
        final String encodedFirst = this.first;
        int firstHash = encodedFirst == null ? 0 : encodedFirst.hashCode();
        final String encodedSecond = this.second;
        int secondHash = encodedSecond == null ? 0 : encodedSecond.hashCode();
        // A null field contributes 0. Pairs with first and second swapped get the same hash.
        return firstHash ^ secondHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StringPair)) {
            return false;
        }

        final StringPair another = (StringPair) other;
        final String firstA = another.first;
        final String firstB = this.first;
        final boolean firstIsEqualsOrNull = firstA == null ? firstB == null : firstA.equals(firstB);

        if (!firstIsEqualsOrNull) {
            return false;
        }

        final String secondA = another.second;
        final String secondB = this.second;
        return secondA == null ? secondB == null : secondA.equals(secondB);
    }

    /**
     * Serializes this pair through a {@link SerializedForm} proxy.
     *
     * @return the proxy holding both strings
     */
    private Object writeReplace() {
        // The stream carries a SerializedForm instead of this class's fields.
        return new SerializedForm(this.first, this.second);
    }

    /**
     * Serialization proxy for {@link StringPair}.
     */
    static class SerializedForm implements Serializable {


        private static final long serialVersionUID = -2488473066578201069L;

        private final String                        first;
        private final String                        second;

        private SerializedForm(String first, String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * @return new instance of {@link StringPair}
         */
        private Object readResolve() {
            // Goes through the constructor, so an empty first becomes null again when
            // deserialized.
            return new StringPair(first, second);
        }
    }
}
