/*
 * Cancels one work item, identified by UUID, together with its dependents inside a database
 * transaction, then asks the schedulers to pick up the remaining work. The id is passed in its
 * string form. Scheduling runs only after the finally block has ended the transaction, so it is
 * skipped if cancelling throws.
 */
package app.ui;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class WorkOperation$3 extends WorkOperation
{
    final WorkRuntime val$context;
    final UUID val$id;

    public WorkOperation$3( WorkRuntime cancelContext, UUID uuid )
    {
        super();
        val$context = cancelContext;
        val$id = uuid;
    }

    @Override
    final void execute()
    {
        WorkDatabase database = val$context.database;
        database.beginTransaction();

        Transactions.Transaction transaction = database.transactions.newTransaction();
        database.transactionRegistry.register( transaction );
        transaction.begin();

        try
        {
            cancelWorkRecursively( val$context, val$id.toString() );
            transaction.markSuccessful();
        }
        finally
        {
            database.internalEndTransaction();
        }

        WorkRuntime context = val$context;
        Schedulers.schedule( context.configuration, context.database, context.schedulers );
    }
}
