/*
 * Holds an immutable city with its code and its districts, all three required non-null. The list
 * reference is kept as passed, so changes the caller makes to it show through getDistricts.
 */
package com.lorravex.android.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CityBean {
    private final String city;
    private final String code;

    private final List<DistrictBean> districts;
    public CityBean(String city, String code, List<DistrictBean> districts) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(districts, "districts");
        this.city = city;
        this.code = code;
        this.districts = districts;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCode() {
        return this.code;
    }

    public final List<DistrictBean> getDistricts() {
        return this.districts;
    }
}
