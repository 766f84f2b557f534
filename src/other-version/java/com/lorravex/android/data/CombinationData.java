package com.lorravex.android.data;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializable, mutable holder for one combination entry: ids, a title, a cover image URL, an
 * optional duration, calorie and content text, and two counters. The four strings must be non-null
 * both in the constructor and in their setters, so they can never become null after construction.
 * The ints and the duration are not range-checked.
 */
public final class CombinationData implements Serializable {
    private int id;

    private int sportComposePostId;

    private String title;

    private String coverImgUrl;

    /**
     * Boxed so that a duration can be absent. Both the constructor and setDuration accept null
     * here.
     */
    private Integer duration;

    private String calorie;

    private String content;

    private int cnt;

    private int userCnt;

    /**
     * The title, coverImgUrl, calorie and content arguments are checked before any field is
     * assigned, so a null argument stops construction before anything is stored.
     */
    public CombinationData(int id, int sportComposePostId, String title, String coverImgUrl, Integer duration, String calorie, String content, int cnt, int userCnt) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(coverImgUrl, "coverImgUrl");
        Intrinsics.checkNotNullParameter(calorie, "calorie");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.sportComposePostId = sportComposePostId;
        this.title = title;
        this.coverImgUrl = coverImgUrl;
        this.duration = duration;
        this.calorie = calorie;
        this.content = content;
        this.cnt = cnt;
        this.userCnt = userCnt;
    }


    public final String getCalorie() {
        return this.calorie;
    }

    public final int getCnt() {
        return this.cnt;
    }

    public final String getContent() {
        return this.content;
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

    public final int getSportComposePostId() {
        return this.sportComposePostId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getUserCnt() {
        return this.userCnt;
    }


    /**
     * Like the other String setters, this rejects null.
     */
    public final void setCalorie(String calorie) {
        Intrinsics.checkNotNullParameter(calorie, "<set-?>");
        this.calorie = calorie;
    }

    public final void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setCoverImgUrl(String coverImgUrl) {
        Intrinsics.checkNotNullParameter(coverImgUrl, "<set-?>");
        this.coverImgUrl = coverImgUrl;
    }

    public final void setDuration(Integer duration) {
        this.duration = duration;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setSportComposePostId(int sportComposePostId) {
        this.sportComposePostId = sportComposePostId;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUserCnt(int userCnt) {
        this.userCnt = userCnt;
    }
}
