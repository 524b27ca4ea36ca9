/*
 * Cancels all work items that carry a given tag, and their dependents, within one database
 * transaction. The transaction is marked successful only when every id has been processed.
 * Rescheduling afterwards depends on the val$reschedule flag fixed at construction.
 */
package app.ui;

import androidx.work.impl.WorkDatabase;

import java.util.List;

final class WorkOperation$4 extends WorkOperation
{
	final WorkRuntime context;
	final String val$tag;
	final boolean val$reschedule;

	WorkOperation$4( WorkRuntime cancelContext, String s )
	{
		super();
		context = cancelContext;
		val$tag = s;
		val$reschedule = false;
	}

	@Override
	final void execute()
	{
		WorkDatabase database = context.database;
		database.beginTransaction();

		Transactions.Transaction transaction = database.transactions.newTransaction();
		database.transactionRegistry.register( transaction );
		transaction.begin();

		try
		{
			// An empty result still ends in markSuccessful.
			List<String> workSpecIdsWithTag = database.workSpecDao().getIdsWithTag( val$tag );

			for( String s : workSpecIdsWithTag )
			{
				cancelWorkRecursively( context, s );
            }

			transaction.markSuccessful();
		}
        finally
		{
			database.internalEndTransaction();
        }

        // Runs after the transaction has ended, and never when cancelling threw.
        if( val$reschedule )
		{
			WorkRuntime cancelContext = context;
			Schedulers.schedule( cancelContext.configuration, cancelContext.database, cancelContext.schedulers );
        }
    }
}
