/*
 * Holds one FAQ answer string and lets Android pass it between components in a Parcel. The Parcel
 * constructor and writeToParcel must read and write the single string in the same order, and the
 * framework uses CREATOR to rebuild instances.
 */
package com.ralrevel.calculator.Class;

import android.os.Parcel;
import android.os.Parcelable;

public class FaqDetails implements Parcelable{

    public final String detais;

    public FaqDetails(String detais) {
        this.detais = detais;
    }

    protected FaqDetails(Parcel in) {
        detais = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(detais);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only a string, with no file descriptors or other
        // special contents.
        return 0;
    }

    public static final Creator<FaqDetails> CREATOR = new Creator<FaqDetails>() {
        @Override
        public FaqDetails createFromParcel(Parcel in) {
            return new FaqDetails(in);
        }

        @Override
        public FaqDetails[] newArray(int size) {
            return new FaqDetails[size];
        }
    };
}
