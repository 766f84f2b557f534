/*
 * Holds an int status, a message string and a single TeamUserData. The two object arguments go
 * through e_2.h before they are assigned.
 */
package com.lorravex.android.data;

import n7.e_2;

public final class InviteResultData {
    private final TeamUserData dataArr;private final String message;private final int status;public InviteResultData(int status, String message, TeamUserData dataArr) { e_2.h(message, "message");
e_2.h(dataArr, "dataArr");
this.status = status;this.message = message;this.dataArr = dataArr;
}
/**
 * Returns one TeamUserData object, not a collection.
 */
public final TeamUserData getDataArr() { return this.dataArr; }
public final String getMessage() { return this.message; }
public final int getStatus() { return this.status; }
}
