package app.ui;

/**
 * An object that can hand out a copy of itself.
 */
public interface Copyable extends Cloneable {
    Copyable copy();
}
