/*
 * Pairs a current page number with a total page count as an immutable value whose equality and
 * hash depend on both numbers.
 */
package app.ui;

public final class Pagination {
    public final int currentPage;
    public final int totalPages;

    public Pagination(int currentPage, int totalPages) {
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }

    @Override
    public final int hashCode() {
        int pageHash = Integer.valueOf(this.currentPage).hashCode();
        // Page 2 of 5 hashes to 2*31+5 = 67; nothing here checks that currentPage lies within
        // totalPages or that either is positive.
        return pageHash * 31 + Integer.valueOf(this.totalPages).hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Pagination) {
                Pagination pagination = (Pagination)object;
                if (this.currentPage == pagination.currentPage && this.totalPages == pagination.totalPages) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Pagination(currentPage=" + this.currentPage + ", totalPages=" + this.totalPages + ")";
    }
}
