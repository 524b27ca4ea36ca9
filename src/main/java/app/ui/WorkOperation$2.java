/*
 * Cancels every stored work item and records when that happened, all inside one database
 * transaction. Each id from getAllIds goes through cancelWorkRecursively. Then a preference
 * stamped with the current time in milliseconds is inserted under last_cancel_all_time_ms. The
 * transaction is marked successful only after both steps, and no rescheduling follows.
 */
package app.ui;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkOperation$2 extends WorkOperation
{
	final WorkRuntime val$context;

	public WorkOperation$2( WorkRuntime cancelContext )
	{
		super();
		val$context = cancelContext;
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
			List<String> allIds = database.workSpecDao().getAllIds();

			for( String s : allIds )
			{
				cancelWorkRecursively( val$context, s );
            }

			PreferenceDatabase prefs = new PreferenceDatabase( val$context.database );

			long now = System.currentTimeMillis();
			Preference pref = new Preference( "last_cancel_all_time_ms", now );

			prefs.database.preferenceDao().insert( pref );
			transaction.markSuccessful();
		}
        finally
		{
			// Runs even when cancelling throws, and then the transaction ends without
			// markSuccessful.
			database.internalEndTransaction();
        }
    }
}
