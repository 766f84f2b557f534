/*
 * Pairs one VideoTitleData with one VideoInfoData. The constructor throws if either is null, so
 * both getters always return a value.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class VideoData {

    /**
     * Despite the Arr suffix, each field holds a single object, not an array.
     */
    private final VideoTitleData homeworkArr;
    private final VideoInfoData videoArr;

    public VideoData(VideoTitleData homeworkArr, VideoInfoData videoArr) {
        Intrinsics.checkNotNullParameter(homeworkArr, "homeworkArr");
        Intrinsics.checkNotNullParameter(videoArr, "videoArr");
        this.homeworkArr = homeworkArr;
        this.videoArr = videoArr;
    }

    public final VideoTitleData getHomeworkArr() {
        return this.homeworkArr;
    }

    public final VideoInfoData getVideoArr() {
        return this.videoArr;
    }
}
