package social;

/**
 * Stand-in for the social login SDK's profile holder (a sign-in service, not rebuilt here): keeps
 * the current profile.
 */
public final class UserProfileManager {
    private static final UserProfileManager instance = new UserProfileManager();
    public UserProfile currentProfile;

    public static final class Companion {
        public static UserProfileManager getInstance() {
            return instance;
        }
    }

    public void setCurrentProfile(UserProfile profile, boolean save) {
        currentProfile = profile;
    }
}
