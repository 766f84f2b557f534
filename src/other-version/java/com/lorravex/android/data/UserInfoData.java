/*
 * Holds a user's profile and measurement values, mostly as nullable strings, plus one untyped head
 * field. Every field except mobile has a getter and a setter. mobile is final and is set only by
 * the constructors. A few helpers format values for display: getBirthdayStr blanks some birthdays,
 * and the View-taking overloads of getHeight, getWeight and getVital append a unit string from the
 * view's resources. Because the fields stay mutable after construction, a value read before a
 * setter call can differ from one read after it.
 */
package com.lorravex.android.data;

import android.view.View;

import com.lorravex.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserInfoData {
    private String birthday;
    private String fifty_meters;
    private String full_path;
    private String gender;
    /**
     * Typed as Object, so the code puts no constraint on what head holds; callers must check its
     * type themselves.
     */
    private Object head;
    private String height;
    private String left_sight;
    private String name;
    private String one_minute_sit_up;
    private String one_minute_skip;
    private String right_sight;
    private String sitting_forward_bending;
    private String vital_capacity;
    private String weight;

    /**
     * Mask 65535 has all 16 low bits set, so the masked constructor replaces each of the 16
     * arguments with null and every field starts as null.
     */
    public UserInfoData() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
    }

    /**
     * Stores each argument exactly as passed, with no null or format checks, so any field may be
     * null.
     */
    public UserInfoData(String name, String avatar, String full_path, Object head, String mobile, String birthday, String gender, String height, String weight, String left_sight, String right_sight, String vital_capacity, String fifty_meters, String one_minute_skip, String one_minute_sit_up, String sitting_forward_bending) {
        this.name = name;
        this.avatar = avatar;
        this.full_path = full_path;
        this.head = head;
        this.mobile = mobile;
        this.birthday = birthday;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.left_sight = left_sight;
        this.right_sight = right_sight;
        this.vital_capacity = vital_capacity;
        this.fifty_meters = fifty_meters;
        this.one_minute_skip = one_minute_skip;
        this.one_minute_sit_up = one_minute_sit_up;
        this.sitting_forward_bending = sitting_forward_bending;
    }

    /**
     * Bit (1 << i) of mask makes the i-th argument null; for example, mask 6 (2 | 4) nulls avatar
     * and full_path and keeps the rest. The last argument uses the inverted test, but the effect
     * is the same. The marker is never read.
     */
    public UserInfoData(String name, String avatar, String full_path, Object head, String mobile, String birthday, String gender, String height, String weight, String left_sight, String right_sight, String vital_capacity, String fifty_meters, String one_minute_skip, String one_minute_sit_up, String sitting_forward_bending, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : avatar, (mask & 4) != 0 ? null : full_path, (mask & 8) != 0 ? null : head, (mask & 16) != 0 ? null : mobile, (mask & 32) != 0 ? null : birthday, (mask & 64) != 0 ? null : gender, (mask & 128) != 0 ? null : height, (mask & 256) != 0 ? null : weight, (mask & 512) != 0 ? null : left_sight, (mask & 1024) != 0 ? null : right_sight, (mask & 2048) != 0 ? null : vital_capacity, (mask & 4096) != 0 ? null : fifty_meters, (mask & 8192) != 0 ? null : one_minute_skip, (mask & 16384) != 0 ? null : one_minute_sit_up, (mask & 32768) == 0 ? sitting_forward_bending : null);
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getBirthday() {
        return birthday;
    }

    /**
     * Returns "" when birthday is null or starts with "00" (case-sensitive, since ignoreCase is
     * false); otherwise returns it unchanged. For example, null gives "", "0012" gives "", and
     * "1990" gives "1990".
     */
    public final String getBirthdayStr() {
        return StringsKt.startsWith(birthday != null ? birthday : "", "00", false) ? "" : birthday != null ? birthday : "";
    }

    public final String getFifty_meters() {
        return fifty_meters;
    }

    public final String getFull_path() {
        return full_path;
    }

    public final String getGender() {
        return gender;
    }

    public final Object getHead() {
        return head;
    }

    public final String getHeight() {
        return height;
    }

    /**
     * A null height becomes "", so the result is then only the unit text. The view is used only
     * for its resources, and a null view throws at the parameter check.
     */
    public final String getHeight(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (height != null ? height : "") + view.getResources().getString(R.string.user_info_height_unit);
    }

    public final String getLeft_sight() {
        return left_sight;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getName() {
        return name;
    }

    public final String getOne_minute_sit_up() {
        return one_minute_sit_up;
    }

    public final String getOne_minute_skip() {
        return one_minute_skip;
    }

    public final String getRight_sight() {
        return right_sight;
    }

    public final String getSitting_forward_bending() {
        return sitting_forward_bending;
    }

    /**
     * Reads vital_capacity; there is no field named vital. A null value yields just the unit text,
     * as in the height and weight overloads.
     */
    public final String getVital(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (vital_capacity != null ? vital_capacity : "") + view.getResources().getString(R.string.user_info_vital_unit);
    }

    public final String getVital_capacity() {
        return vital_capacity;
    }

    public final String getWeight() {
        return weight;
    }

    /**
     * Same rule as the height overload: a null weight gives only the unit string, and a null view
     * throws.
     */
    public final String getWeight(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (weight != null ? weight : "") + view.getResources().getString(R.string.user_info_weight_unit);
    }

    /**
     * True for null or for an empty string; a name made only of spaces counts as present.
     */
    public final boolean nameIsNull() {
        return name == null || name.length() == 0;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setFifty_meters(String fifty_meters) {
        this.fifty_meters = fifty_meters;
    }

    public final void setFull_path(String full_path) {
        this.full_path = full_path;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setHead(Object head) {
        this.head = head;
    }

    public final void setHeight(String height) {
        this.height = height;
    }

    public final void setLeft_sight(String left_sight) {
        this.left_sight = left_sight;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOne_minute_sit_up(String one_minute_sit_up) {
        this.one_minute_sit_up = one_minute_sit_up;
    }

    public final void setOne_minute_skip(String one_minute_skip) {
        this.one_minute_skip = one_minute_skip;
    }

    public final void setRight_sight(String right_sight) {
        this.right_sight = right_sight;
    }

    public final void setSitting_forward_bending(String sitting_forward_bending) {
        this.sitting_forward_bending = sitting_forward_bending;
    }

    public final void setVital_capacity(String vital_capacity) {
        this.vital_capacity = vital_capacity;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Declared after the methods but, like the other fields, it can be changed through its setter
     * at any time.
     */
    private String avatar;
    /**
     * Final and without a setter, so the value given to a constructor stays for the object's
     * lifetime.
     */
    private final String mobile;
}
