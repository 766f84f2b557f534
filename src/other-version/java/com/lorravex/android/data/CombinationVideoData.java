package com.lorravex.android.data;

import annotations.SerializedName;

import java.io.Serializable;

import intrinsics.Intrinsics;

public final class CombinationVideoData  implements Serializable {
    private int id;

    private String title;

    private String videoUrl;

    private String coverImgUrl;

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
    public final void setCoverImgUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.coverImgUrl = str;
    }

    public final void setDuration(Integer num) {
        this.duration = num;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setMode(Integer num) {
        this.mode = num;
    }

    public final void setNumber(Integer num) {
        this.number = num;
    }

    public final void setScreenType(Integer num) {
        this.screenType = num;
    }

    public final void setSportType(int i) {
        this.sportType = i;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setVideoUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.videoUrl = str;
    }
}
