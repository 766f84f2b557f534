package com.lorravex.android.data;

import internal.DefaultConstructorMarker;

import intrinsics.Intrinsics;

/**
 * Only message is fixed after construction. code and data can both be replaced through setters.
 */
public class BaseData<T> {
    private int code;

    private final String message;

    private T data;

    public BaseData(int code, String message, T data) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Default-argument constructor. Mask bit 1 gives code 0 and bit 2 gives message "". With i = 3
     * both defaults apply, and data is always passed through.
     */
    public /* synthetic */ BaseData(int code, String str, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0 : code, (i & 2) != 0 ? "" : str, (T) obj);
    }

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setData(T t) {
        this.data = t;
    }
}
