/*
 * Base for background work-cancellation tasks. run calls the subclass's execute and reports the
 * outcome through a future. cancelWorkRecursively walks a work item's dependents breadth-first and
 * marks unfinished ones as cancelled. It then stops the root item and cancels it in each
 * scheduler.
 */
package app.ui;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;

public abstract class WorkOperation implements Runnable
{
	/**
	 * Set on each run to SUCCESS or to a Failure wrapping the throwable.
	 */
	public final OperationFuture future = new OperationFuture();

	@Override
	public void run()
	{
		try
		{
			execute();
			future.set( OperationResult.SUCCESS );
		}
		catch( Throwable throwable )
		{
			// Catching Throwable keeps failures inside the future, so none reaches the thread that
			// runs this task.
			future.set( new OperationResult.State.Failure( throwable ) );
        }
    }

    abstract void execute();

    // Cancels the given work and every work that depends on it
    static void cancelWorkRecursively( WorkRuntime context, String id )
    {
    	WorkDatabase database = context.database;
    	WorkSpecDao workSpecDao = database.workSpecDao();
    	DependencyDao dependencyDao = database.dependencyDao();

    	// Breadth-first queue. If B and C depend on A and D depends on B, ids are handled in the
    	// order A, B, C, D. No visited set is kept, so an id reached twice is processed twice.
    	LinkedList<String> idsToProcess = new LinkedList<>();
    	idsToProcess.add( id );

    	while( !idsToProcess.isEmpty() )
    	{
    		String workId = idsToProcess.remove();
    		WorkStatus.WorkState state = workSpecDao.getState( workId );

    		// Finished work keeps its final state; any other state, including one already
    		// cancelled, becomes CANCELLED.
    		if( state != WorkStatus.WorkState.SUCCEEDED && state != WorkStatus.WorkState.FAILED )
    		{
    			workSpecDao.setState( WorkStatus.WorkState.CANCELLED, workId );
            }

            // Dependents are queued whatever the parent's state, so work that depends on finished
            // work is still cancelled.
            idsToProcess.addAll( dependencyDao.getDependentWorkIds( workId ) );
        }

        // Only the root id is stopped in the processor and cancelled in the schedulers; its
        // dependents only have their state changed.
        context.processor.stopWork( id );
        for( Scheduler scheduler : context.schedulers )
        {
        	scheduler.cancel( id );
        }
    }
}
