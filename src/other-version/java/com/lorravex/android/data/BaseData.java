package com.lorravex.android.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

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
     * Default-argument constructor. Mask bit 1 gives code 0 and bit 2 gives message "". With mask
     * 3 both defaults apply, and data is always passed through.
     */
    public /* synthetic */ BaseData(int code, String message, Object data, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? "" : message, (T) data);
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

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(T t) {
        this.data = t;
    }
}
