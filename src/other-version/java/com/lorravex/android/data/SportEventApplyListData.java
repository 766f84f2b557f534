/*
 * Holds a device type and a list of competition/project pairs. dataArr can be replaced through
 * setDataArr, but deviceType has no setter and stays 0 unless filled by other means.
 */
package com.lorravex.android.data;

import java.util.List;

public final class SportEventApplyListData {

    private int deviceType;

    private List<SportEventApplyDataArrData> dataArr;

    public final List<SportEventApplyDataArrData> getDataArr() {
        return this.dataArr;
    }

    public final int getDeviceType() {
        return this.deviceType;
    }

    public final void setDataArr(List<SportEventApplyDataArrData> dataArr) {
        this.dataArr = dataArr;
    }
}
