package socialinternal;

import org.json.JSONObject;

import social.SocialException;

/**
 * Stand-in for the social login SDK's graph helper (a sign-in service, not rebuilt here): the
 * callback of a "me" request.
 */
public final class GraphUtility {
    public interface MeRequestCallback {
        void onMeResponse(JSONObject jsonObject);

        void logError(SocialException error);
    }
}
