/*
 * Serializable competition record bound from JSON by Gson, with several fields read from
 * differently named keys. startTime, endTime, number and surfacePlot can be replaced later, and
 * surfacePlot is kept non-null by both the constructor and its setter. getTimeStr formats the two
 * times into one range string, and the is* predicates classify the record by sportId.
 */
package com.lorravex.android.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import utils.DateUtils;

public final class SportCompetitionData1 implements Serializable {

    private final Integer competitionType;

    private final Integer competitionValue;

    /**
     * Gson fills id from the JSON key competitionClassesId; renaming the field keeps that key, but
     * changing the annotation does not.
     */
    @SerializedName("competitionClassesId")
    private final String id;

    /**
     * Reads the JSON key sponsor. The key named organizer is bound to undertaking below, so
     * getOrganizer returns the sponsor value.
     */
    @SerializedName("sponsor")
    private final String organizer;
    private final Integer type;

    private String startTime;

    private String endTime;

    private final String content;

    private final Integer sportId;

    private final String title;

    /**
     * Bound from the JSON key userCnt and boxed, so it can hold null; setNumber may replace it.
     */
    @SerializedName("userCnt")
    private Integer number;

    private String surfacePlot;

    /**
     * Bound from the JSON key coOrganizer; isCoOrganizerNull treats null and empty alike.
     */
    @SerializedName("coOrganizer")
    private final String coorganizer;

    @SerializedName("organizer")
    private final String undertaking;

    private final int completedStatus;

    private final int status;


    public SportCompetitionData1(String id, String title, String content, String organizer, String undertaking, String coorganizer, String startTime, String endTime, Integer sportId, Integer competitionType, Integer competitionValue, Integer type, int completedStatus, int status, Integer number, String surfacePlot) {
        // surfacePlot is the only argument checked. A null here throws before any field is set,
        // while the other references may be null.
        Intrinsics.checkNotNullParameter(surfacePlot, "surfacePlot");
        this.id = id;
        this.title = title;
        this.content = content;
        this.organizer = organizer;
        this.undertaking = undertaking;
        this.coorganizer = coorganizer;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sportId = sportId;
        this.competitionType = competitionType;
        this.competitionValue = competitionValue;
        this.type = type;
        this.completedStatus = completedStatus;
        this.status = status;
        this.number = number;
        this.surfacePlot = surfacePlot;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SportCompetitionData1(String id, String title, String content, String organizer, String undertaking, String coorganizer, String startTime, String endTime, Integer sportId, Integer competitionType, Integer competitionValue, Integer type, int completedStatus, int status, Integer number, String surfacePlot, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 through 16384 cover every argument except surfacePlot, which always passes
        // through and is still null-checked. Bit 16384 resets number to Integer 0 rather than
        // null, so mask 16384 alone yields number 0 and keeps everything else.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : content, (mask & 8) != 0 ? null : organizer, (mask & 16) != 0 ? null : undertaking,(mask & 32) != 0 ? null : coorganizer, (mask & 64) != 0 ? null : startTime, (mask & 128) != 0 ? null : endTime, (mask & 256) != 0 ? null : sportId, (mask & 512) != 0 ? null : competitionType, (mask & 1024) != 0 ? null : competitionValue, (mask & 2048) != 0 ? null : type, (mask & 4096) != 0 ? 0 : completedStatus, (mask & 8192) != 0 ? 0 : status, (mask & 16384) != 0 ? Integer.valueOf(0) : number, surfacePlot);
    }

    public final int getCompletedStatus() {
        return this.completedStatus;
    }

    public final Integer getCompetitionType() {
        return this.competitionType;
    }

    public final Integer getCompetitionValue() {
        return this.competitionValue;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCoorganizer() {
        return this.coorganizer;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getNumber() {
        return this.number;
    }

    public final String getOrganizer() {
        return this.organizer;
    }

    public final Integer getSportId() {
        return this.sportId;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getSurfacePlot() {
        return surfacePlot;
    }

    public final String getTimeStr() {
        // Null start or end becomes "" before DateUtils.parse with pattern yyyy-MM-dd HH:mm:SS.
        // Each result is divided by 1000, formatted as yyyy/MM/dd, and the two are joined by a
        // hyphen.
        String start = this.startTime;
        if(start == null){
            start = "";
        }
        long from = DateUtils.parse(start,"yyyy-MM-dd HH:mm:SS");
        String end = this.endTime;
        if(end == null){
            end = "";
        }
        long con = (  DateUtils.parse(end,"yyyy-MM-dd HH:mm:SS"))/1000;
        String fromStr = DateUtils.format(from/1000,"yyyy/MM/dd");
        String conStr = DateUtils.format(con,"yyyy/MM/dd");
        return  fromStr+"-"+conStr;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getType() {
        return this.type;
    }

    public final String getUndertaking() {
        return this.undertaking;
    }

    /**
     * Each of the four sport predicates is false when sportId is null. Each compares against a
     * different value (isSkip 1, isRun 2, isBody 3, isCurl 4), so at most one can be true.
     */
    public final boolean isBody() {
        return this.sportId != null && this.sportId.intValue() == 3;
    }

    public final boolean isCoOrganizerNull() {
        // An empty string counts the same as a missing value here.
        return this.coorganizer == null || this.coorganizer.length() == 0;
    }

    public final boolean isCurl() {
        return this.sportId != null && this.sportId.intValue() == 4;
    }

    public final boolean isRun() {
        return this.sportId != null && this.sportId.intValue() == 2;
    }

    public final boolean isSkip() {
        return this.sportId != null && this.sportId.intValue() == 1;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setNumber(Integer number) {
        this.number = number;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setSurfacePlot(String surfacePlot) {
        // Keeps the non-null guarantee set up by the constructor; passing null throws.
        Intrinsics.checkNotNullParameter(surfacePlot, "<set-?>");
        this.surfacePlot = surfacePlot;
    }
}
