/*
 * Immutable url and createTime strings. The constructor throws on null for either, and both fields
 * are final, so the getters never return null.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class VideoInfoData {

    private final String createTime;
    private final String url;

    public VideoInfoData(String url, String createTime) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        this.url = url;
        this.createTime = createTime;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getUrl() {
        return this.url;
    }
}
