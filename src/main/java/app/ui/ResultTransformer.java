/*
 * Maps one task's result to a follow-up task. The mapping may fail with IOException.
 */
package app.ui;

import java.io.IOException;

public interface ResultTransformer<TResult, TContinuationResult> {
    ResultTask<TContinuationResult> transform(TResult result) throws IOException;
}
