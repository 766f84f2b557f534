/*
 * Describes a study video as Gson reads it, mapping coverImageUrl, source and pv onto cover, type
 * and user. Only duration is required at construction, and every other reference may be null.
 * getDurationStr turns the duration string into hours, minutes and seconds text, and isLearn tests
 * the type string. cover and user can be replaced after creation, while the rest are fixed.
 */
package com.lorravex.android.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StudyVideoData {
    private final String content;
    @SerializedName("coverImageUrl")
    private String cover;
    @SerializedName("duration")
    private final String duration;
    private final String id;
    private final Integer sportId;
    @SerializedName("source")
    private final String type;
    @SerializedName("pv")
    private Integer user;
    private final String videoUrl;

    /**
     * Only duration is checked for null, and the other eight arguments are stored as given.
     */
    public StudyVideoData(String cover, String title, String content, String videoUrl, String id, String type, String duration, Integer user, Integer sportId) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.cover = cover;
        this.title = title;
        this.content = content;
        this.videoUrl = videoUrl;
        this.id = id;
        this.type = type;
        this.duration = duration;
        this.user = user;
        this.sportId = sportId;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDuration() {
        return this.duration;
    }

    /**
     * duration is read as whole seconds. A non-numeric string makes Integer.parseInt throw
     * NumberFormatException. The text lists hours first, then minutes, then seconds.
     */
    public final String getDurationStr() {
        int minutes;
        // parseInt is reused as the leftover seconds once minutes are taken out, so after the
        // split it is 0 to 59. A negative duration stays below 60 and prints as seconds only, such
        // as "-5秒".
        int parseInt = Integer.parseInt(this.duration);
        int hours = 0;
        // Units split from 60 on. For example, 3725 gives 62 minutes and 5 seconds, then 1 hour
        // and 2 minutes: "1小时2分5秒". Exactly 60 gives "1分0秒", and 3600 gives "1小时0秒".
        if (parseInt >= 60) {
            minutes = parseInt / 60;
            parseInt %= 60;
            if (minutes >= 60) {
                hours = minutes / 60;
                minutes %= 60;
            }
        } else {
            minutes = 0;
        }
        String text = parseInt + "秒";
        // Seconds are always printed, even when 0, while minutes and hours appear only when
        // positive, so 45 gives "45秒".
        if (minutes > 0) {
            text = minutes + "分" + text;
        }
        if (hours <= 0) {
            return text;
        }
        return hours + "小时" + text;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getSportId() {
        return this.sportId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final Integer getUser() {
        return this.user;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * The result comes from StringUtils.contains applied to type and "1", with false and 2 passed
     * as its extra arguments.
     */
    public final boolean isLearn() {
        return StringUtils.contains(this.type, "1", false, 2);
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setUser(Integer user) {
        this.user = user;
    }

    /**
     * title is declared after the methods but set in the constructor like the other fields, and it
     * may be null.
     */
    private final String title;

    // Each set bit in mask replaces the matching argument with its default value
    public StudyVideoData(String cover, String title, String content, String videoUrl, String id, String type, String duration, Integer user, Integer sportId, int mask, DefaultConstructorMarker marker) {
        // duration has no mask bit here: bit 64 is never tested and duration is always passed
        // through, so it must still be non-null for the main constructor's check.
        this((mask & 1) != 0 ? null : cover, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : content, (mask & 8) != 0 ? null : videoUrl, (mask & 16) != 0 ? null : id, (mask & 32) != 0 ? null : type, duration, (mask & 128) != 0 ? null : user, (mask & 256) != 0 ? null : sportId);
    }
}
