/*
 * Immutable summary of a person, with an avatar string, a name and a boxed Integer age.
 */
package com.lorravex.android.data;

import n7.e_2;

public final class ReportUerData {
    private final String avatar;
    private final Integer age;
    private final String name;

    /**
     * Only avatar and name go through e_2.h. Age is left unchecked, so getAge can return null.
     */
    public ReportUerData(String avatar, String name, Integer age) {
        e_2.h(avatar, "avatar");
        e_2.h(name, "name");
        this.avatar = avatar;
        this.name = name;
        this.age = age;
    }

    public final Integer getAge() {
        return this.age;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getName() {
        return this.name;
    }
}
