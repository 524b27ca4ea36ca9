/*
 * Runnable that hands one near/far flag to the monitor's listener when the Handler runs it.
 * toJsonArray separately serialises CacheSnapshot answers into a JSON array, one object per
 * snapshot in list order.
 */
package app.ui;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProximityNotifier implements Runnable {
	private ProximityMonitor monitor;
	private boolean inProximity;

	public ProximityNotifier() { }

	public ProximityNotifier(ProximityMonitor monitor, boolean inProximity) {
		this.monitor = monitor;
		this.inProximity = inProximity;
	}

	@Override
	public final void run() {
		monitor.listener.onProximityChanged(inProximity);
	}

	/**
	 * A JSONException from put propagates and aborts the whole array.
	 */
	public static JSONArray toJsonArray(List<CacheSnapshot> cache) throws JSONException {
		JSONArray array = new JSONArray();
		for(int i = 0; i < cache.size(); i++) {
			CacheSnapshot snapshot = cache.get(i);
			array.put(toJson(snapshot));
		}
		return array;
	}

	private static JSONObject toJson(CacheSnapshot snapshot) throws JSONException {
		JSONObject object = new JSONObject();
		// questionCode is always written. text is added only when non-null, selectedItems only
		// when non-empty, and isNotApplicable only when true.
		object.put("questionCode", snapshot.questionCode);
		if(snapshot.text != null)
			object.put("text", snapshot.text);
		if(snapshot.selectedItems != null && snapshot.selectedItems.size() > 0) {
			JSONArray array = new JSONArray();
			for(int i = 0; i < snapshot.selectedItems.size(); i++) {
				TokenRecord selectedItem = snapshot.selectedItems.get(i);
				JSONObject itemObject = new JSONObject();
				itemObject.put("code", selectedItem.code);
				itemObject.put("value", selectedItem.value);
				array.put(itemObject);
			}
			object.put("selectedItems", array);
		}
		if(snapshot.notApplicable)
			object.put("isNotApplicable", snapshot.notApplicable);
		return object;
	}
}
