/*
 * Immutable province entry holding a name, a code and the list of CityBean entries under it. All
 * three constructor arguments go through e_2.h.
 */
package com.lorravex.android.data;

import java.util.List;

import n7.e_2;

public final class ProvinceBean {
    private final List<CityBean> cities;
    private final String code;
    private final String province;

    public ProvinceBean(String province, String code, List<CityBean> cities) {
        e_2.h(province, "province");
        e_2.h(code, "code");
        e_2.h(cities, "cities");
        this.province = province;
        this.code = code;
        this.cities = cities;
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public final List<CityBean> getCities() {
        return this.cities;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getProvince() {
        return this.province;
    }
}
