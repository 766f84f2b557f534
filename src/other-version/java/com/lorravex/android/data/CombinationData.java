package com.lorravex.android.data;

import java.io.Serializable;

import intrinsics.Intrinsics;

/**
 * Fully mutable. The string setters reject null just as the constructor does, so title,
 * coverImgUrl, calorie and content stay non-null for the object's lifetime. duration is the only
 * nullable field, and calorie is held as text, not a number.
 */
public final class CombinationData implements Serializable {
    private int id;

    private int sportComposePostId;

    private String title;

    private String coverImgUrl;

    private Integer duration;

    private String calorie;

    private String content;

    private int cnt;

    private int userCnt;

    /**
     * The two ids, cnt and userCnt are stored unchecked. Only the four strings are null-checked.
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
     * The null check here matches the constructor, so a null assignment fails at the call instead
     * of later on use.
     */
    public final void setCalorie(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.calorie = str;
    }

    public final void setCnt(int i) {
        this.cnt = i;
    }

    public final void setContent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.content = str;
    }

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

    public final void setSportComposePostId(int i) {
        this.sportComposePostId = i;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final void setUserCnt(int i) {
        this.userCnt = i;
    }
}
