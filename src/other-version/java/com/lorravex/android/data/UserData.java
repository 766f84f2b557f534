/*
 * Holds a login response in seven final fields that are set once in the constructor and read back
 * through plain getters. Nothing is derived or validated beyond the null checks.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Login result. All five strings must be non-null, so data missing any of them cannot be built
 * through this constructor. expires_in is a long and code an int.
 */
public final class UserData {
    private final String access_token;
    private final int code;
    /**
     * expires_in is kept exactly as passed, with no unit conversion here.
     */
    private final long expires_in;
    private final String head;
    private final String message;
    private final String token_type;
    private final String user_id;

    /**
     * The argument order differs from the field order: code, access_token, expires_in, user_id,
     * head, token_type, then message.
     */
    public UserData(int code, String access_token, long expires_in, String user_id, String head, String token_type, String message) {
        // All checks run before any field is assigned, so a null string throws before the object
        // is built. code and expires_in are primitives and need no check.
        Intrinsics.checkNotNullParameter(access_token, "access_token");
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        Intrinsics.checkNotNullParameter(head, "head");
        Intrinsics.checkNotNullParameter(token_type, "token_type");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.access_token = access_token;
        this.expires_in = expires_in;
        this.user_id = user_id;
        this.head = head;
        this.token_type = token_type;
        this.message = message;
    }

    public final String getAccess_token() {
        return this.access_token;
    }

    public final int getCode() {
        return this.code;
    }

    public final long getExpires_in() {
        return this.expires_in;
    }

    public final String getHead() {
        return this.head;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getToken_type() {
        return this.token_type;
    }

    public final String getUser_id() {
        return this.user_id;
    }
}
