/*
 * Holds a token string with its domain URL, prefix and timeout, and only the token can be changed
 * after construction.
 */
package com.lorravex.android.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TokenData {
    private final String domainUrl;
    private final String prefix;
    private final Integer timeout;
    private String token;

    public TokenData(String token, String domainUrl, String prefix, Integer timeout) {
        this.token = token;
        this.domainUrl = domainUrl;
        this.prefix = prefix;
        this.timeout = timeout;
    }

    public final String getDomainUrl() {
        return this.domainUrl;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final Integer getTimeout() {
        return this.timeout;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    /**
     * Mask 15 sets all four bits, so token, domainUrl and prefix become null and timeout becomes
     * Integer 0 rather than null.
     */
    public TokenData() {
        this(null, null, null, null, 15, null);
    }

    // Each set bit in mask replaces the matching argument with its default value
    public TokenData(String token, String domainUrl, String prefix, Integer timeout, int mask, DefaultConstructorMarker marker) {
        // timeout is the only field whose default is not null, and the marker is not read.
        this((mask & 1) != 0 ? null : token, (mask & 2) != 0 ? null : domainUrl, (mask & 4) != 0 ? null : prefix, (mask & 8) != 0 ? Integer.valueOf(0) : timeout);
    }
}
