package app.ui;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Cancels every work carrying the tag, together with its dependents.
 */
final class WorkOperation$4 extends WorkOperation
{
	final CancelContext context;
	final String val$tag;
	final boolean val$reschedule;

	WorkOperation$4( CancelContext cancelContext, String s )
	{
		context = cancelContext;
		val$tag = s;
		// Always false from this constructor, so the rescheduling step in execute() does not run.
		val$reschedule = false;
		super();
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
			// An empty list commits an unchanged transaction.
			List<String> workSpecIdsWithTag = database.workSpecDao().getIdsWithTag( val$tag );

			for( String s : workSpecIdsWithTag )
			{
				cancelWorkRecursively( context, s );
            }

			database.transactions.newTransaction().markSuccessful();
		}
        finally
		{
			database.internalEndTransaction();
        }

        if( val$reschedule )
		{
			CancelContext cancelContext = context;
			Schedulers.schedule( cancelContext.configuration, cancelContext.database, cancelContext.schedulers );
        }
    }
}
