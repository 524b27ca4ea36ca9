/*
 * Keeps requests in two maps by key, one for retained requests, and estimates the CPU count from
 * sysfs.
 */
package app.ui;

import android.os.StrictMode;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * getCpuCount counts entries named cpu plus digits in /sys/devices/system/cpu/. With cpu0 to cpu3,
 * cpufreq and online present, the count is 4. Disk reads are allowed under StrictMode only for
 * this call.
 */
public final class RequestRegistry {public final Map<RequestKey, Request<?>> requests = new HashMap<>();public final Map<RequestKey, Request<?>> retainedRequests = new HashMap<>();static int getCpuCount() {
      StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();try {
         final Pattern CPU_PATTERN = Pattern.compile("cpu[0-9]+");
         File dir = new File("/sys/devices/system/cpu/");
         File[] files = dir.listFiles(new FilenameFilter() {
              @Override public boolean accept(File dir, String name) {
                 return CPU_PATTERN.matcher(name).matches();
              }
           });
         // A null listing counts as 0, which Math.max lifts to 1.
         return Math.max(1, files != null ? files.length : 0);
      } catch (Throwable ignored) {
         return 1;
      } finally {
         StrictMode.setThreadPolicy(threadPolicy);
      }
    }

    /**
     * The map is chosen by the retained flag, and the key is removed only if it still maps to an
     * equal request.
     */
    public final void remove(RequestKey key, Request<?> request) {Map<RequestKey, Request<?>>  map = request.retained ? retainedRequests : requests;if (request.equals(map.get(key))) {map.remove(key);}
  }
}
