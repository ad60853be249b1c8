/*
 * Holds one song's fields and makes them Parcelable, so a Song can travel in an Intent or Bundle.
 * The parcel constructor reads the fields in the same order writeToParcel writes them (resId,
 * title, speed, bestScore, stars). Changing one side without the other shifts every later field.
 */
package com.ralmerex.blackpinkpianogame.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One playable song: its raw note list, title, fall speed and the stored best score and stars.
 */
public class Song implements Parcelable {

    public int resId;
    public String title;
    public float speed;
    public int bestScore;
    public int stars;

    public Song() {
    }

    protected Song(Parcel in) {
        resId = in.readInt();
        title = in.readString();
        speed = in.readFloat();
        bestScore = in.readInt();
        stars = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
        dest.writeString(title);
        dest.writeFloat(speed);
        dest.writeInt(bestScore);
        dest.writeInt(stars);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field the platform looks up by name to rebuild Songs and Song arrays
     * from a parcel.
     */
    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };
}
