/*
 * Provides a singleton EventSettings whose app id, version and time fields are all null. It also
 * nests EventQueue, a per-owner buffer of app events. Events go into pending, with a cap of 1000
 * across pending and stored, and any overflow is counted as dropped. flush moves pending into
 * stored, serializes the valid events into a JSON array, and writes that array plus the owner's
 * parameters into an EventRequest. drain instead hands back the pending list and replaces it.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultEventSettings implements EventSettings {
    public static final DefaultEventSettings INSTANCE = new DefaultEventSettings();
    public final java.lang.String appId = null;
    public final java.lang.String appVersion = null;
    public final Long startTime = null;
    public final Long endTime = null;

    private DefaultEventSettings() {
    }

    /**
     * Both lists and droppedCount are guarded by this instance's lock. The no-argument constructor
     * leaves the lists null, so only the two-argument form is ready for add.
     */
    public static final class EventQueue {

        public List<AppEvent> pending;
        public List<AppEvent> stored;
        private EventOwner owner;
        private java.lang.String tag;
        public int droppedCount;

        public EventQueue() {
        }

        public EventQueue(EventOwner owner, java.lang.String tag) {
            this.pending = new ArrayList<>();
            this.stored = new ArrayList<>();
            this.owner = owner;
            this.tag = tag;
        }

        /**
         * Returns null when the encoding is unsupported, and the bundle then stores a null byte
         * array.
         */
        private static byte[] encodeUtf8(java.lang.String str) {
            try {
                return str.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                if (DebugSettings.isDebugEnabled()) {
                    e.getMessage();
                    return null;
                }
                return null;
            }
        }

        // Queues the event unless 1000 events are already held; otherwise counts it as dropped.
        public final void add(AppEvent event) {
            synchronized (this) {
                // The cap counts stored events too, so 400 pending plus 600 stored already rejects
                // the next event.
                if (this.pending.size() + stored.size() >= 1000) {
                    droppedCount++;
                } else {
                    pending.add(event);
                }
            }
        }

        public final int size() {
            int i;
            synchronized (this) {
                i = pending.size();
            }
            return i;
        }

        /**
         * Swaps in a fresh list, so the caller owns the returned one without further locking.
         */
        public final List<AppEvent> drain() {
            List<AppEvent> list;
            synchronized (this) {
                list = pending;
                pending = new ArrayList<>();
            }
            return list;
        }

        public final int flush(EventRequest request, Context context, boolean includeImplicit, boolean limitTracking) {
            int skipped;
            JSONArray jsonArray;
            synchronized (this) {
                // The dropped count and the event list are read under the same lock, so the skip
                // number matches this batch.
                skipped = droppedCount;
                stored.addAll(pending);
                pending.clear();
                jsonArray = new JSONArray();
                for (AppEvent event : stored) {
                    if (event.isValid()) {
                        // Implicit events are sent only when includeImplicit is true. With three
                        // valid events, one of them implicit, and the flag false, two are put.
                        if (includeImplicit || !event.implicit) {
                            jsonArray.put(event.json);
                        }
                    } else {
                        DebugSettings.isDebugEnabled();
                    }
                }
                // Returning 0 here leaves the request's body and parameters unchanged.
                if (jsonArray.length() == 0) {
                    return 0;
                }
            }
            JSONObject params;
            try {
                params = EventParams.build(EventParams.Type.CUSTOM_APP_EVENTS, owner, tag, limitTracking, context);
                if (droppedCount > 0) {
                    params.put("num_skipped_events", skipped);
                }
            } catch (JSONException e) {
                // A JSON failure sends an empty body rather than aborting the flush.
                params = new JSONObject();
            }
            request.body = params;
            Bundle bundle = request.parameters;
            if (bundle == null) {
                bundle = new Bundle();
            }
            java.lang.String json = jsonArray.toString();
            if (json != null) {
                bundle.putByteArray("custom_events_file", encodeUtf8(json));
            }
            request.parameters = bundle;
            return jsonArray.length();
        }
    }
}
