/*
 * Stores a size given at construction and returns it from getSize.
 */
package app.ui;

public final class PagedList<T> extends Response<T> {
    private final int size;

    public  PagedList(int size) {
        super(size, (byte) 0);
        this.size = size;
    }

    @Override
    public final int getSize() {
        return size;
    }
}
