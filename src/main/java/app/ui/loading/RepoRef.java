/*
 * Parcelable branch-or-tag reference: writeToParcel stores the name and then the type's constant
 * name as two strings, and CREATOR reads them back in the same order.
 */
package app.ui.loading;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A git ref of a repository: branch or tag name plus its type. Passed in intents ("ARG_REF",
 * "RESULT_REF").
 */
public final class RepoRef implements Parcelable {
    public final String name;
    public final RefType type;

    public RepoRef(String name, RefType type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        // The type travels as its constant name and createFromParcel turns it back with
        // RefType.valueOf, so both sides must keep this order.
        out.writeString(this.type.name());
    }

    public static final Parcelable.Creator<RepoRef> CREATOR = new Parcelable.Creator<RepoRef>() {
        @Override
        public RepoRef createFromParcel(Parcel in) {
            return new RepoRef(in.readString(), RefType.valueOf(in.readString()));
        }

        @Override
        public RepoRef[] newArray(int size) {
            return new RepoRef[size];
        }
    };
}
