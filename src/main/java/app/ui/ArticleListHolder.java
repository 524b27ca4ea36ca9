/*
 * Serializable holder whose one public field is a list of ArticleRecord entries.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class ArticleListHolder implements Serializable {
    public List<ArticleRecord> articles;

}
