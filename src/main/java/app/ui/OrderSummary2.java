/*
 * Serializable order summary of name, email, number, creation date, status and id, with cancelled,
 * shipped and paid flags that default to false.
 */
package app.ui;

import java.io.Serializable;
import java.sql.Date;

public final class OrderSummary2 implements Serializable {
    public String name;
    public String email;
    public Long number;
    public Date createdDate;
    public String status;
    public boolean cancelled;
    private static final long serialVersionUID = -9042019385331761781L;
    public boolean shipped;
    public boolean paid;
    public String id;
}
