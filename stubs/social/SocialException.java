package social;

/**
 * Stand-in for the social login SDK's exception (that SDK is a sign-in service, not rebuilt
 * here; AppUtils only logs it).
 */
public class SocialException extends Exception {
    public SocialException(String message) {
        super(message);
    }
}
