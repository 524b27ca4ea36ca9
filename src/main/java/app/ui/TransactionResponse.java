/*
 * A response holding an errors list and one AnnotatedRecord transaction; errors starts as an empty
 * ArrayList, so it is non-null until reassigned.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class TransactionResponse {

    @FieldName("errors")
    public List<StringTriple> errors = new ArrayList<>();

    @FieldName("transaction")
    public AnnotatedRecord transaction;

    @Override
    public String toString() {
        return new ReflectionPrinter().print(this, getClass());
    }
}
