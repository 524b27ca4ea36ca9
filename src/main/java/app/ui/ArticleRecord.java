/*
 * Serializable bag of public fields for an article's link, thumbnail, date, source, author,
 * headline, summary, content and published flag, together with address fields (lines, suite, city,
 * state, zip code, instructions) and display flags.
 */
package app.ui;

import java.io.Serializable;

public class ArticleRecord implements Serializable {
    public String url;
    public String thumbnail;
    public String date;
    public String source;
    public String category;
    public String author;
    public boolean published;
    public String headline;
    public String summary;
    public String content;
    /** The address that the edit-address dialog hands back under this record. */
    public String address;
    public String addressLine;
    public String city;
    public String state;
    public String zipCode;
    public String id, line2, line3, suite;
    public boolean hideDelete;
    public String specialInstructions;
    public String company, label;
}
