// Stand-in for the bundled microblog SDK's status update (short name cte): the text to post.
package app.ui;

public class cte {
    public final String status;

    public cte(String status) {
        this.status = status;
    }
}
