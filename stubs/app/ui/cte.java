// Stand-in for the Twitter client library's status update (bundled under a short name).
package app.ui;

public final class cte {
    public cte(String status) {
    }
}
