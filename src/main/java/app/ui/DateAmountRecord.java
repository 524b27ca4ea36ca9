/*
 * Serializable pair of a java.sql.Date and a BigDecimal amount; either may be null.
 */
package app.ui;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public final class DateAmountRecord implements Serializable {
    public Date date;
    public BigDecimal amount;
    private static final long serialVersionUID = -8493952759039503420L;
}
