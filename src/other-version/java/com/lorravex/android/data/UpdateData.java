/*
 * Immutable update info pairing an int version with a non-null apkUrl string; the constructor
 * throws on a null URL.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateData {
    private final String apkUrl;
    private final int ver;

    public UpdateData(int ver, String apkUrl) {
        Intrinsics.checkNotNullParameter(apkUrl, "apkUrl");
        this.ver = ver;
        this.apkUrl = apkUrl;
    }

    public final String getApkUrl() {
        return this.apkUrl;
    }

    public final int getVer() {
        return this.ver;
    }
}
