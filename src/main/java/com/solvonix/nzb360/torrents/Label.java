/*
 * Parcelable torrent label holding a name and a count, ordered by name.
 */
package com.solvonix.nzb360.torrents;

import android.os.Parcel;
import android.os.Parcelable;

public final class Label implements Parcelable, Comparable<Label> {
    private final int count;
    private final String name;

    public static final Creator<Label> CREATOR = new Creator<Label>() {
        public Label createFromParcel(Parcel parcel) {
            return new Label(parcel);
        }

        public Label[] newArray(int size) {
            return new Label[size];
        }
    };

    private Label(Parcel parcel) {
        name = parcel.readString();
        count = parcel.readInt();
    }

    public Label(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    /**
     * Orders labels by a case-sensitive name comparison; the count plays no part, and a null name
     * on either side throws.
     */
    public int compareTo(Label other) {
        return name.compareTo(other.getName());
    }

    public String toString() {
        return name;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order, name then count, must match the reading order in the Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeInt(count);
    }
}
