/*
 * Serializable holder for a single double amount. The no-argument constructor leaves the amount at
 * 0.0.
 */
package app.ui;

import java.io.Serializable;

public final class Money implements Serializable {
    private static final long serialVersionUID = -3231563477177192222L;

    public double amount;

    public Money() {
    }

    public Money(double amount) {
        this.amount = amount;
    }
}
