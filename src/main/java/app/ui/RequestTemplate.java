/*
 * Abstract shape of a request, with accessors for target, name, config, codec and token, and a
 * Builder whose setters return the builder for chaining before build().
 */
package app.ui;

abstract class RequestTemplate {

    public abstract Target target();

    public abstract String name();

    public abstract Config config();

    abstract Codec<?, byte[]> codec();

    abstract Token<?> token();

    public abstract static class Builder {

        /**
         * The target, codec and token setters are package-private, so only code in app.ui can set
         * them.
         */
        abstract Builder target(final Target target);

        public abstract Builder name(final String name);

        public abstract Builder config(final Config config);

        abstract Builder codec(final Codec<?, byte[]> codec);

        abstract Builder token(final Token<?> token);

        public abstract RequestTemplate build();
    }
}
