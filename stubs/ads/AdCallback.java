package ads;

/**
 * Stand-in for the ad network's callback (no ad network here). What happens to one ad.
 */
public interface AdCallback {
    void onAdDismissed();

    void onAdShown();

    void onAdFailed();
}
