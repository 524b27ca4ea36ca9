package app.ui;

/** Stand-in: the app shield's failure under another name (see IntegrityException). */
public class ResourceMismatch extends IntegrityException {
    public ResourceMismatch(int found, int expected, int check) {
        super(found, expected, check);
    }
}
