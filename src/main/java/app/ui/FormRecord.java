/*
 * Serializable form record with two SQL dates, two nullable flags and twenty-four text fields.
 */
package app.ui;

import java.io.Serializable;
import java.sql.Date;

public final class FormRecord implements Serializable {
    private static final long serialVersionUID = -3756789285972482467L;
    /**
     * Both date fields use java.sql.Date, as imported, not java.util.Date.
     */
    public Date date1;
    public Date date2;
    public Boolean flag1;
    public Boolean flag2;
    public java.lang.String text1;
    public java.lang.String text10;
    public java.lang.String text11;
    public java.lang.String text12;
    public java.lang.String text13;
    public java.lang.String text14;
    public java.lang.String text15;
    public java.lang.String text16;
    public java.lang.String text17;
    public java.lang.String text18;
    public java.lang.String text19;
    public java.lang.String text2;
    public java.lang.String text20;
    public java.lang.String text21;
    public java.lang.String text22;
    public java.lang.String text23;
    public java.lang.String text24;
    public java.lang.String text3;
    public java.lang.String text4;
    public java.lang.String text5;
    public java.lang.String text6;
    public java.lang.String text7;
    public java.lang.String text8;
    public java.lang.String text9;

    /**
     * Maps slot numbers onto text fields out of numeric order: 1 to text8, 2 to text11, 3 to
     * text6, 4 to text7, 5 to text9, 6 to text13. Any other number leaves the record unchanged.
     */
    public final void setText(java.lang.String str, int i) {
        if (i == 1) {
            this.text8 = str;
        } else if (i == 2) {
            this.text11 = str;
        } else if (i == 3) {
            this.text6 = str;
        } else if (i == 4) {
            this.text7 = str;
        } else if (i == 5) {
            this.text9 = str;
        } else if (i == 6) {
            this.text13 = str;
        }
    }
}
