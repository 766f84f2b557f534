/*
 * Wraps a list of VideoData. A null list throws at construction, and the list is stored and
 * returned without any copy.
 */
package com.lorravex.android.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoResultData {

    private final List<VideoData> data;

    public VideoResultData(List<VideoData> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final List<VideoData> getData() {
        return this.data;
    }
}
