// Stand-in for the list library's queue of pending adapter updates: each update is an Op (its
// kind, position, count and payload).
package app.ui;

public final class PendingOps {
    private PendingOps() {
    }

    public static final class Op {
        public final int kind;
        public final int position;
        public final int count;
        public final Object payload;

        public Op(int kind, int position, int count, Object payload) {
            this.kind = kind;
            this.position = position;
            this.count = count;
            this.payload = payload;
        }
    }
}
