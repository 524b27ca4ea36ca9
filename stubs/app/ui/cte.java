// Stand-in for the Twitter client library's status update (bundled under a short name).
package app.ui;

public final class cte {
    public final String status;

    public cte(String status) {
        this.status = status;
    }
}
