/*
 * Holds one video entry of a combination as a mutable, serializable record that is read and
 * written through plain getters and setters. The constructor and the title, videoUrl and
 * coverImgUrl setters all null-check, so those three strings stay non-null for the object's
 * lifetime, while the boxed Integer fields may hold null.
 */
package com.lorravex.android.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CombinationVideoData  implements Serializable {
    private int id;

    private String title;

    private String videoUrl;

    private String coverImgUrl;

    /**
     * Boxed, so callers unboxing duration, number, screenType or mode must test for null first.
     */
    private Integer duration;

    private Integer number;

    private Integer screenType;
    /**
     * The serialized key is "sportTpe" exactly as written. Changing it to match the field name
     * would stop this value being read from the data.
     */
    @SerializedName("sportTpe")
    private int sportType;

    private int type;

    private Integer mode;

    /**
     * title, videoUrl and coverImgUrl must be non-null. duration, number, screenType and mode are
     * nullable Integers, while sportType and type are plain ints.
     */
    public CombinationVideoData(int id, String title, String videoUrl, String coverImgUrl, Integer duration, Integer number, Integer screenType, int sportType, int type, Integer mode) {
        // The checks run before any field is assigned, so a null argument throws before a single
        // field is set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(coverImgUrl, "coverImgUrl");
        this.id = id;
        this.title = title;
        this.videoUrl = videoUrl;
        this.coverImgUrl = coverImgUrl;
        this.duration = duration;
        this.number = number;
        this.screenType = screenType;
        this.sportType = sportType;
        this.type = type;
        this.mode = mode;
    }

    public final String getCoverImgUrl() {
        return this.coverImgUrl;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getMode() {
        return this.mode;
    }

    public final Integer getNumber() {
        return this.number;
    }

    public final Integer getScreenType() {
        return this.screenType;
    }

    /**
     * Returns the value stored under the "sportTpe" key; the getter name follows the field, not
     * that key.
     */
    public final int getSportType() {
        return this.sportType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }


    /**
     * Like the other string setters here, this rejects null so the field keeps the constructor's
     * guarantee.
     */
    public final void setCoverImgUrl(String coverImgUrl) {
        Intrinsics.checkNotNullParameter(coverImgUrl, "<set-?>");
        this.coverImgUrl = coverImgUrl;
    }

    /**
     * Accepts null, unlike the string setters, so a cleared duration reads back as null.
     */
    public final void setDuration(Integer duration) {
        this.duration = duration;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMode(Integer mode) {
        this.mode = mode;
    }

    public final void setNumber(Integer number) {
        this.number = number;
    }

    public final void setScreenType(Integer screenType) {
        this.screenType = screenType;
    }

    /**
     * Takes a plain int, so this setter cannot clear the value the way setMode can.
     */
    public final void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Null is rejected before the assignment, so a failed call leaves the old URL in place.
     */
    public final void setVideoUrl(String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
        this.videoUrl = videoUrl;
    }
}
