// Stand-in for a library's state holder: its seven states are numbered 1 to 7, and values lists
// them in order.
package app.ui;

public final class StateHolder {
    private StateHolder() {
    }

    public static final class State {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
        public static final int THIRD = 3;
        public static final int FOURTH = 4;
        public static final int FIFTH = 5;
        public static final int SIXTH = 6;
        public static final int SEVENTH = 7;

        private State() {
        }

        public static int[] values() {
            return new int[] {FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH};
        }
    }
}
