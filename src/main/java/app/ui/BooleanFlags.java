/*
 * Declares two separate boolean queries, enabled and active, for implementers to answer.
 */
package app.ui;

public interface BooleanFlags {

    boolean isEnabled();

    boolean isActive();

}
