package com.lorravex.android.data;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, mutable grouping of a combination, its post id and its item list. Unlike
 * CombinationData it checks nothing, so the combination and the list may be null. Serializing the
 * object also serializes the combination and the list it holds.
 */
public final class CombinationDetailData implements Serializable {


    private CombinationData sportCompose;

    private int sportComposePostId;
    private List<CombinationVideoData> sportComposeItems;

    public CombinationDetailData(CombinationData combinationData, int i, List<CombinationVideoData> list) {
        this.sportCompose = combinationData;
        this.sportComposePostId = i;
        this.sportComposeItems = list;
    }

    public final CombinationData getSportCompose() {
        return this.sportCompose;
    }

    public final List<CombinationVideoData> getSportComposeItems() {
        return this.sportComposeItems;
    }

    public final int getSportComposePostId() {
        return this.sportComposePostId;
    }

    public final void setSportCompose(CombinationData combinationData) {
        this.sportCompose = combinationData;
    }


    public final void setSportComposeItems(List<CombinationVideoData> sportComposeItems) {
        this.sportComposeItems = sportComposeItems;
    }

    public final void setSportComposePostId(int sportComposePostId) {
        this.sportComposePostId = sportComposePostId;
    }

}
