/*
 * Holds one ranking board: a list of RankUserData entries, a separate RankUserData for the current
 * user, a title and an int type.
 */
package com.lorravex.android.data;

import f8.b_2;

import java.util.List;

import n7.e_2;

public final class RankResultData {
    @b_2(alternate = {"currentUserRank"}, value = "current_user")
    private final RankUserData current_user;
    @b_2(alternate = {"rankList"}, value = "rank_list")
    private final List<RankUserData> rank_list;
    private final String title;
    private final int type;

    /**
     * The list comes first and the current user second. The list, the current user and the title
     * go through e_2.h, while type, a primitive, does not.
     */
    public RankResultData(List<RankUserData> rank_list, RankUserData current_user, String title, int type) {
        e_2.h(rank_list, "rank_list");
        e_2.h(current_user, "current_user");
        e_2.h(title, "title");
        this.rank_list = rank_list;
        this.current_user = current_user;
        this.title = title;
        this.type = type;
    }

    public final RankUserData getCurrent_user() {
        return this.current_user;
    }

    public final List<RankUserData> getRank_list() {
        return this.rank_list;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }
}
