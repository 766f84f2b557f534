/*
 * One ranking entry: avatar, name, group, school, a sport type code, a total count and two
 * alternative result strings, number and duration. The sport type code decides which result
 * getTotal reports, through checks for codes 1 to 4. Every field except avatar is fixed at
 * construction.
 */
package com.lorravex.android.data;

import f8.b_2;

import gc.e_2;

public final class RankData {
    private String avatar;
    private final String duration;
    private final String groupName;
    private final String name;
    private final String number;
    private final String schoolTitle;
    private final Integer sportType;
    @b_2("total")
    private final Integer totalCnt;

    public RankData() {
        // Mask 255 sets all eight bits. The six strings become null, while sportType and totalCnt
        // become 0 rather than null, so a default entry matches none of the four type checks.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Integer) null, 255, (e_2) null);
    }

    public RankData(String avatar, String name, String groupName, String number, String duration, String schoolTitle, Integer sportType, Integer totalCnt) {
        this.avatar = avatar;
        this.name = name;
        this.groupName = groupName;
        this.number = number;
        this.duration = duration;
        this.schoolTitle = schoolTitle;
        this.sportType = sportType;
        this.totalCnt = totalCnt;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getSchoolTitle() {
        return this.schoolTitle;
    }

    public final Integer getSportType() {
        return this.sportType;
    }

    /**
     * A null sportType returns false here instead of failing on unboxing, and the three checks
     * below work the same way. Only code 3 returns true.
     */
    public final boolean isBody() {
        Integer sportType = this.sportType;
        return sportType != null && 3 == sportType.intValue();
    }

    public final boolean isCurl() {
        Integer sportType = this.sportType;
        return sportType != null && 4 == sportType.intValue();
    }

    public final boolean isRun() {
        Integer sportType = this.sportType;
        return sportType != null && 2 == sportType.intValue();
    }

    public final boolean isSkip() {
        Integer sportType = this.sportType;
        return sportType != null && 1 == sportType.intValue();
    }

    /**
     * This is the class's only mutator, and it accepts null like the constructor does.
     */
    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    // Run and curl results are measured by duration, the others by number.
    public final String getTotal() {
        // For example, sportType 2 or 4 returns duration, while 1, 3, 0 or null returns number.
        return (isRun() || isCurl()) ? this.duration : this.number;
    }

    public final Integer getTotalCnt() {
        return this.totalCnt;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public RankData(String avatar, String name, String groupName, String number, String duration, String schoolTitle, Integer sportType, Integer totalCnt, int mask, e_2 marker) {
        // Bit 32 is tested in the inverse form (== 0), but the effect is the same: a set bit gives
        // a null schoolTitle. Bits 64 and 128 give Integer 0, not null.
        this((mask & 1) != 0 ? null : avatar, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : groupName, (mask & 8) != 0 ? null : number, (mask & 16) != 0 ? null : duration, (mask & 32) == 0 ? schoolTitle : null, (mask & 64) != 0 ? Integer.valueOf(0) : sportType, (mask & 128) != 0 ? Integer.valueOf(0) : totalCnt);
    }
}
