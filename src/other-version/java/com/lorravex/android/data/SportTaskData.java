/*
 * Serializable task record that Gson fills from JSON, mapping remark, number, homeworkId and
 * videoUrl onto content, count, id and video. Most fields have setters so a task can be edited in
 * place; title and rank are final and set only by a constructor. Helpers turn numeric codes into
 * checks and a drawable: getStatusSrc reads status and sportId, while isSkip, isRun, isBody and
 * isCurl test sportType against 1 to 4. The no-argument constructor goes through the mask
 * constructor to the full one.
 */
package com.lorravex.android.data;

import com.lorravex.android.R;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class SportTaskData implements Serializable {
    @SerializedName("remark")
    private String content;
    @SerializedName("number")
    private Integer count;
    private String date;
    private String groupId;
    @SerializedName("homeworkId")
    private String id;
    private boolean isCompetition;
    private Integer needUploadVideo;
    private TaskPostData post;
    /**
     * rank is final with no setter, so it keeps whatever a constructor or Gson put there.
     */
    private final Integer rank;
    private Integer sportId;
    private Integer sportType;
    /**
     * state and status are separate ints that both default to 0, and only status feeds
     * getStatusSrc.
     */
    private int state;
    private int status;
    private final String title;
    private Integer type;
    @SerializedName("videoUrl")
    private String video;

    /**
     * Mask 65535 has all sixteen low bits set, so every argument takes its default. title becomes
     * "", count, rank and needUploadVideo become Integer 0, status and state become 0,
     * isCompetition becomes false, and the rest become null.
     */
    public SportTaskData() {
        this(null, null, null, null, null, null, 0, 0, null, null, null, null, null, null, null, false, 65535, null);
    }

    /**
     * Stores each argument as given with no null checks, so any reference field, title included,
     * may be null here.
     */
    public SportTaskData(String id, String title, String date, Integer type, Integer sportId, Integer sportType, int status, int state, Integer count, Integer rank, Integer needUploadVideo, String groupId, String content, String video, TaskPostData post, boolean isCompetition) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.type = type;
        this.sportId = sportId;
        this.sportType = sportType;
        this.status = status;
        this.state = state;
        this.count = count;
        this.rank = rank;
        this.needUploadVideo = needUploadVideo;
        this.groupId = groupId;
        this.content = content;
        this.video = video;
        this.post = post;
        this.isCompetition = isCompetition;
    }

    public final String getContent() {
        return this.content;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getNeedUploadVideo() {
        return this.needUploadVideo;
    }

    public final TaskPostData getPost() {
        return this.post;
    }

    public final Integer getRank() {
        return this.rank;
    }

    public final Integer getSportId() {
        return this.sportId;
    }

    public final Integer getSportType() {
        return this.sportType;
    }

    public final int getState() {
        return this.state;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Returns a drawable id, and status 0 is checked first so it wins over any sportId. For
     * example, status 1 with sportId 2 gives the run icon, while a null sportId or one outside 1
     * to 4 falls back to the skip icon, the same one used for 1.
     */
    public final int getStatusSrc() {
        int status = this.status;
        if (status == 0) {
            return R.drawable.sport_task_status_error;
        }
        // Any other status shows the finished icon for the sport
        Integer sportId = this.sportId;
        if (sportId != null && sportId.intValue() == 1) {
            return R.drawable.sport_task_skip_finish;
        }
        if (sportId != null && sportId.intValue() == 2) {
            return R.drawable.sport_task_run_finish;
        }
        if (sportId != null && sportId.intValue() == 3) {
            return R.drawable.sport_task_body_finish;
        }
        return (sportId != null && sportId.intValue() == 4) ? R.drawable.sport_task_curl_finish : R.drawable.sport_task_skip_finish;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getType() {
        return this.type;
    }

    public final String getVideo() {
        return this.video;
    }

    /**
     * Treats a null URL and an empty URL alike, while a string of only spaces counts as having a
     * video.
     */
    public final boolean haveNoVideo() {
        String video = this.video;
        return video == null || video.length() == 0;
    }

    /**
     * These type checks read sportType, not the sportId used by getStatusSrc, so the two can
     * disagree; a null sportType makes every check false.
     */
    public final boolean isBody() {
        Integer sportType = this.sportType;
        return sportType != null && sportType.intValue() == 3;
    }

    public final boolean isCompetition() {
        return this.isCompetition;
    }

    public final boolean isCurl() {
        Integer sportType = this.sportType;
        return sportType != null && sportType.intValue() == 4;
    }

    public final boolean isRun() {
        Integer sportType = this.sportType;
        return sportType != null && sportType.intValue() == 2;
    }

    public final boolean isSkip() {
        Integer sportType = this.sportType;
        return sportType != null && sportType.intValue() == 1;
    }

    public final void setCompetition(boolean isCompetition) {
        this.isCompetition = isCompetition;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNeedUploadVideo(Integer needUploadVideo) {
        this.needUploadVideo = needUploadVideo;
    }

    public final void setPost(TaskPostData post) {
        this.post = post;
    }

    public final void setSportId(Integer sportId) {
        this.sportId = sportId;
    }

    public final void setSportType(Integer sportType) {
        this.sportType = sportType;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setVideo(String video) {
        this.video = video;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public SportTaskData(String id, String title, String date, Integer type, Integer sportId, Integer sportType, int status, int state, Integer count, Integer rank, Integer needUploadVideo, String groupId, String content, String video, TaskPostData post, boolean isCompetition, int mask, DefaultConstructorMarker marker) {
        // Defaults differ by field: bit 2 gives title "", bits 256, 512 and 1024 give Integer 0
        // for count, rank and needUploadVideo, bits 64 and 128 give 0, bit 32768 gives false, and
        // the rest give null. The marker argument is not read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? null : date, (mask & 8) != 0 ? null : type, (mask & 16) != 0 ? null : sportId, (mask & 32) != 0 ? null : sportType, (mask & 64) != 0 ? 0 : status, (mask & 128) != 0 ? 0 : state, (mask & 256) != 0 ? Integer.valueOf(0) : count, (mask & 512) != 0 ? Integer.valueOf(0) : rank, (mask & 1024) != 0 ? Integer.valueOf(0) : needUploadVideo, (mask & 2048) != 0 ? null : groupId, (mask & 4096) != 0 ? null : content, (mask & 8192) != 0 ? null : video, (mask & 16384) != 0 ? null : post, (mask & 32768) != 0 ? false : isCompetition);
    }
}
