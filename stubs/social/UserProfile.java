/*
 * Holds seven profile values fixed at construction and passes them through a Parcel, writing five
 * strings then two Uris; CREATOR must read them back in that same order.
 */
package social;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the social login SDK's user profile (a sign-in service, not rebuilt here): holds
 * what it is given and travels in a Parcel.
 */
public final class UserProfile implements Parcelable {
    public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readParcelable(Uri.class.getClassLoader()),
                    in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String name;
    public final Uri link;
    public final Uri picture;

    public UserProfile(String id, String firstName, String middleName, String lastName, String name, Uri link, Uri picture) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.link = link;
        this.picture = picture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(firstName);
        out.writeString(middleName);
        out.writeString(lastName);
        out.writeString(name);
        out.writeParcelable(link, flags);
        out.writeParcelable(picture, flags);
    }
}
