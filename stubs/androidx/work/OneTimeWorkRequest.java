// WorkManager stand-in: a request to run a worker once, after an optional delay, with tags to find
// and cancel it by.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class OneTimeWorkRequest {
    final UUID id = UUID.randomUUID();
    final Class<? extends Worker> workerClass;
    final long initialDelayMillis;
    final Set<String> tags;

    OneTimeWorkRequest(Builder builder) {
        this.workerClass = builder.workerClass;
        this.initialDelayMillis = builder.initialDelayMillis;
        Set<String> all = new LinkedHashSet<>(builder.tags);
        all.add(builder.workerClass.getName());
        this.tags = Collections.unmodifiableSet(all);
    }

    public static final class Builder {
        final Class<? extends Worker> workerClass;
        long initialDelayMillis;
        final Set<String> tags = new LinkedHashSet<>();

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInitialDelay(long duration, TimeUnit unit) {
            this.initialDelayMillis = unit.toMillis(duration);
            return this;
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }
}
