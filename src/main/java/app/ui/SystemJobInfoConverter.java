/*
 * Converts a NetworkRequestData into a JobInfo for the platform JobScheduler, aimed at androidx's
 * SystemJobService. It maps the network constraint to a JobInfo network type and falls back to
 * NETWORK_TYPE_ANY when the API level lacks that exact type. It copies the charging, idle, battery
 * and storage constraints and stores the work spec id and a periodic flag in the extras. The delay
 * comes from the next run time, and content URI triggers are added from API 24.
 */
package app.ui;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.work.impl.background.systemjob.SystemJobService;

final class SystemJobInfoConverter
{
    static
    {
        // Runs once when the class loads, with the class name as the tag.
        Logger.tag("SystemJobInfoConverter");
    }

    //~ Instance fields ============================================================================
    private final ComponentName componentName;

    //~ Constructors
    SystemJobInfoConverter(Context context)
    {
        // ComponentName keeps only the package and class names taken from this context.
        Context appContext = context.getApplicationContext();
        componentName = new ComponentName(appContext, SystemJobService.class);
    }

    final JobInfo convert(NetworkRequestData request, int jobId)
    {
        Constraints constraints = request.constraints;

        int networkType;

        // Chooses the JobInfo network type from the NetworkType held in constraints.id.
        switch (constraints.id)
        {
            case CONNECTED:
                networkType = JobInfo.NETWORK_TYPE_ANY;

                break;

            case UNMETERED:
                networkType = JobInfo.NETWORK_TYPE_UNMETERED;

                break;

            case NOT_ROAMING:
                // NETWORK_TYPE_NOT_ROAMING exists from API 24 (N); older versions get ANY, which
                // only requires some connection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    networkType = JobInfo.NETWORK_TYPE_NOT_ROAMING;
                }
                else
                {
                    Logger.getInstance();
                    networkType = JobInfo.NETWORK_TYPE_ANY;
                }

                break;

            case METERED:
                // NETWORK_TYPE_METERED exists from API 26 (O); older versions fall back to ANY.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    networkType = JobInfo.NETWORK_TYPE_METERED;
                }
                else
                {
                    Logger.getInstance();
                    networkType = JobInfo.NETWORK_TYPE_ANY;
                }

                break;

            case NOT_REQUIRED:
                networkType = JobInfo.NETWORK_TYPE_NONE;

                break;

            // Any other value also falls back to requiring some network.
            default:
                Logger.getInstance();
                networkType = JobInfo.NETWORK_TYPE_ANY;
        }

        java.lang.String workSpecId = request.id;

        PersistableBundle extras = new PersistableBundle();
        extras.putString("EXTRA_WORK_SPEC_ID", workSpecId);
        // A nonzero intervalDuration marks the work as periodic: 0 gives false, and 900000 gives
        // true.
        extras.putBoolean("EXTRA_IS_PERIODIC", request.intervalDuration != 0L);

        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName).setRequiredNetworkType(networkType)
            .setRequiresCharging(constraints.requiresCharging).setRequiresDeviceIdle(constraints.requiresDeviceIdle)
            .setExtras(extras);

        // JobInfo rejects backoff criteria on a job that requires device idle, so backoff is set
        // only when idle is not required.
        if (!constraints.requiresDeviceIdle)
        {
            // Only LINEAR maps to linear backoff; every other BackoffPolicy value becomes
            // exponential.
            int backoffPolicy = (request.backoffPolicy == BackoffPolicy.LINEAR) ? JobInfo.BACKOFF_POLICY_LINEAR
                : JobInfo.BACKOFF_POLICY_EXPONENTIAL;

            builder.setBackoffCriteria(request.backoffDelayMillis, backoffPolicy);
        }

        // Clamped at zero: a next run time 500 ms in the past gives 0 rather than -500.
        long offset = java.lang.Math.max(request.nextRunTimeMillis() - java.lang.System.currentTimeMillis(), 0L);

        // Up to API 28 the latency is always set, even when it is 0. From API 29 a zero delay
        // marks the job important while foreground instead, so that flag is never combined with a
        // minimum latency.
        if (Build.VERSION.SDK_INT <= 28)
        {
            builder.setMinimumLatency(offset);
        }
        else if (offset > 0L)
        {
            builder.setMinimumLatency(offset);
        }
        else
        {
            builder.setImportantWhileForeground(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            // Content URI triggers exist from API 24; the update and maximum delays are set only
            // when at least one trigger is added.
            if (constraints.contentUriTriggers.triggers.size() > 0)
            {
                for (ContentUriTriggers.ContentUriTrigger trigger : constraints.contentUriTriggers.triggers)
                {
                    // FLAG_NOTIFY_FOR_DESCENDANTS makes changes below the URI fire the job too; 0
                    // watches the URI alone.
                    builder.addTriggerContentUri(new JobInfo.TriggerContentUri(
                            trigger.uri, trigger.triggersForDescendants ? JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS : 0));
                }

                builder.setTriggerContentUpdateDelay(constraints.contentTriggerUpdateDelayMillis);
                builder.setTriggerContentMaxDelay(constraints.contentTriggerMaxDelayMillis);
            }
        }

        // The job is not kept across device reboots.
        builder.setPersisted(false);

        // The battery-not-low and storage-not-low constraints exist only from API 26 and are
        // dropped on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            builder.setRequiresBatteryNotLow(constraints.requiresBatteryNotLow);
            builder.setRequiresStorageNotLow(constraints.requiresStorageNotLow);
        }

        return builder.build();
    }

}
