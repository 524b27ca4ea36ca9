/*
 * Serializable order summary: customer, id, reference, status, title and update time as strings,
 * plus SavedSession entries under questions.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class OrderRecord2 implements Serializable {
    private static final long serialVersionUID = -8863341519698717603L;
    public String customer;
    public String id;
    public List<SavedSession> questions;
    public String reference;
    public String status;
    public String title;
    public String updatedAt;
}
