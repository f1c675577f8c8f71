package adsupport;

/**
 * Stand-in for an ad SDK listener (the ad network is not rebuilt here): told when an ad is done.
 */
public interface AdLifecycleListener {
    void j();
}
