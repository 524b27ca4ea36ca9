/*
 * Base class holding one string that subclasses set; getValue is final, so it always returns that
 * field.
 */
package app.ui;

public abstract class StringValue {
        protected String value;

        public final String getValue() {
            return this.value;
        }
    }
