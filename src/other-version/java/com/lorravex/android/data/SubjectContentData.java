/*
 * Immutable content piece that pairs an int type with a non-null content string. SubjectData and
 * SubjectOptionsData each hold lists of these.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectContentData {
    private final String content;
    private final int type;

    public SubjectContentData(int type, String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.type = type;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getType() {
        return this.type;
    }
}
