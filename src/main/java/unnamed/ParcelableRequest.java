/*
 * Parcelable carrying one string. writeToParcel and CREATOR must write and read the same single
 * field in the same order, or the receiving side misreads the parcel. The tests send it to a
 * service and back through a callback.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRequest implements Parcelable {
    public static final Creator<ParcelableRequest> CREATOR = new Creator<ParcelableRequest>() {
        @Override
        public ParcelableRequest createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel wrote; a null value written as null comes
            // back as null.
            return new ParcelableRequest(in.readString());
        }

        @Override
        public ParcelableRequest[] newArray(int size) {
            return new ParcelableRequest[size];
        }
    };

    public final String value;

    public ParcelableRequest(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
    }
}
