/*
 * Cancels every work item stored under a given name, and their dependents, in one transaction,
 * then reschedules. Each id from getIdsWithName goes through cancelWorkRecursively, and
 * markSuccessful follows only if every one of them completes. Schedulers.schedule is called after
 * the transaction is ended.
 */
package app.ui;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkOperation$5 extends WorkOperation
{
    final WorkRuntime val$context;
    final String val$name;

    public WorkOperation$5( WorkRuntime cancelContext, String s )
    {
        super();
        val$context = cancelContext;
        val$name = s;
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
            // An empty result still commits and still reschedules.
            List<String> idsWithName = database.workSpecDao().getIdsWithName( val$name );

            for( String s : idsWithName )
            {
                cancelWorkRecursively( val$context, s );
            }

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
