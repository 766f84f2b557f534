/*
 * Serializable competition summary whose derived getters choose what to show by competitionId. A
 * zero id selects a fixed date range and a cover that is either a remote URL or a bundled
 * drawable. A non-zero id uses surfacePlot and the parsed start and end times. getRadius looks
 * only at coverImgUrl whatever the id. startTime and endTime are the only mutable fields.
 */
package com.lorravex.android.data;

import com.lorravex.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import kotlin.text.StringsKt;
import utils.DateUtils;

public final class SportCompetitionData implements Serializable {

    private final String competitionTitle;
    private final int competitionId;
    private final int competitionClassesId;

    private final String surfacePlot;

    private final String coverImgUrl;

    private final String id;

    private String endTime;

    private final String title;

    private String startTime;
    private final int status;

    public SportCompetitionData() {
        // mask 1023 sets all ten low bits (1 through 512), so every reference argument becomes
        // null and status, competitionId and competitionClassesId become 0.
        this(null, null, null, null, null, null, null, 0, 0, 0, 1023,null);
    }

    public SportCompetitionData(String id, String title, String competitionTitle, String coverImgUrl, String surfacePlot, String startTime, String endTime, int status, int competitionId, int competitionClassesId) {
        this.id = id;
        this.title = title;
        this.competitionTitle = competitionTitle;
        this.coverImgUrl = coverImgUrl;
        this.surfacePlot = surfacePlot;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.competitionId = competitionId;
        this.competitionClassesId = competitionClassesId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SportCompetitionData(String id, String title, String competitionTitle, String coverImgUrl, String surfacePlot, String startTime, String endTime, int status, int competitionId, int competitionClassesId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : competitionTitle, (mask & 8) != 0 ? null : coverImgUrl, (mask & 16) != 0 ? null : surfacePlot, (mask & 32) != 0 ? null : startTime, (mask & 64) != 0 ? null : endTime, (mask & 128) != 0 ? 0 : status, (mask & 256) != 0 ? 0 : competitionId, (mask & 512) != 0 ? 0 : competitionClassesId);
    }

    public final int getCompetitionClassesId() {
        return this.competitionClassesId;
    }

    public final int getCompetitionId() {
        return this.competitionId;
    }

    public final String getCompetitionTitle() {
        return this.competitionTitle;
    }

    public final String getCoverImgUrl() {
        return this.coverImgUrl;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getId() {
        return this.id;
    }

    // Remote covers get rounded corners, the bundled drawable does not.
    public final int getRadius() {
        // A null coverImgUrl is treated as "", so the prefix test fails and 0 is returned; any
        // value starting with http, including https, yields 20.
        String coverImgUrl = this.coverImgUrl;
        String url = "";
        if(coverImgUrl == null){
        }else{
            url = coverImgUrl;
        }
        if(StringsKt.startsWith(url,"http",false,2)){
            return 20;
        }else{
            return 0;
        }

    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getSurfacePlot() {
        return this.surfacePlot;
    }

    public final String getTimeStr() {
        // competitionId 0 short-circuits to a constant range without reading startTime or endTime.
        if (this.competitionId == 0) {
            return "2022.07-2022.08";
        } else {
            // Null times are replaced by "" before parsing. Each parsed value is divided by 1000
            // before DateUtils.format, and the two dates, both in yyyy/MM/dd form, are joined by a
            // single hyphen.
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
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns Object because the result is either a String or an int drawable resource id, so
     * callers must handle both types.
     */
    public final Object getUrl() {
        String url = "";

        // For a non-zero competitionId the image comes from surfacePlot, with null mapped to "";
        // coverImgUrl is ignored on this path.
        if (this.competitionId != 0) {
            url = this.surfacePlot;
            if(url == null){
                url = "";
            }
            return url;
        } else {
            String coverImgUrl = this.coverImgUrl;
            if(coverImgUrl == null){
                coverImgUrl = "";
            }
            // The field rather than the null-replaced local is returned, but it cannot be null
            // here: a null value becomes "", fails the http test and falls through to
            // R.drawable.competition_test.
            return StringsKt.startsWith(coverImgUrl,"http",false,2)?this.coverImgUrl:R.drawable.competition_test;
        }
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
