/*
 * Builds, once at class initialization, a table from StateHolder.State values to switch case
 * numbers 1 to 7; unset slots stay 0.
 */
package app.ui;

// Maps each StateHolder.State constant to its switch case index.
final class StateSwitchMap
{
    static final int[] STATE_CASES = new int[StateHolder.State.values().length];

    static {
        try {
            // Each constant is a 1-based index, so a value of 1 fills slot 0. NoSuchFieldError is
            // swallowed, so a missing constant leaves its slot at 0.
            STATE_CASES[StateHolder.State.FIRST - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            STATE_CASES[StateHolder.State.SECOND - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            STATE_CASES[StateHolder.State.THIRD - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            STATE_CASES[StateHolder.State.FOURTH - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            STATE_CASES[StateHolder.State.FIFTH - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            STATE_CASES[StateHolder.State.SIXTH - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            STATE_CASES[StateHolder.State.SEVENTH - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
