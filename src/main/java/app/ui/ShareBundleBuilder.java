/*
 * Builds the parameter bundle for sharing open graph content. It adds the hashtag and the action
 * type when they are non-empty, and the action's properties as a JSON string. Instances also hold
 * a list of share actions set by the constructor.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareBundleBuilder
{

    public List<ShareAction> actions;

    public ShareBundleBuilder()
    {
    }

    public static Bundle buildBundle(OpenGraphContent content)
    {
        Bundle bundle = new Bundle();
        ShareTag tag = content.hashtag;
        if (tag != null)
        {
            java.lang.String hashtag = tag.value;
            if (hashtag != null && hashtag.length() != 0)
            {
                bundle.putString("hashtag", hashtag);
            }
        }
        // The action type comes from the action's og:type parameter; a null or empty value leaves
        // the key out.
        java.lang.String actionType = content.action.params.getString("og:type");
        if (actionType != null && actionType.length() != 0)
        {
            bundle.putString("action_type", actionType);
        }
        try
        {
            JSONObject properties = ShareAction.toJson(ShareAction.extractAction(content), false);
            if (properties != null)
            {
                java.lang.String json = properties.toString();
                if (json != null && json.length() != 0)
                {
                    bundle.putString("action_properties", json);
                }
            }
            return bundle;
        }
        catch (JSONException e)
        {
            // A JSON failure is rethrown as ShareException, so callers get no partial bundle.
            throw new ShareException("Unable to serialize the ShareOpenGraphContent to JSON", e);
        }
    }

    public ShareBundleBuilder(List<ShareAction> list)
    {
        ParcelWriter.recordTime(java.lang.System.currentTimeMillis());
        actions = list;
    }
}
