package app.ui;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

/**
 * Cancels the work with this UUID and everything depending on it.
 */
public final class WorkOperation$3 extends WorkOperation
{
    final CancelContext val$context;
    final UUID val$id;

    public WorkOperation$3( CancelContext cancelContext, UUID uuid )
    {
        val$context = cancelContext;
        val$id = uuid;
        super();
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
            database.transactions.newTransaction().markSuccessful();
        }
        finally
        {
            database.internalEndTransaction();
        }

        CancelContext context = val$context;
        // Rescheduling runs only after the transaction has ended, and is skipped when cancelling
        // threw.
        Schedulers.schedule( context.configuration, context.database, context.schedulers );
    }
}
