/*
 * Search response holding idol and activity lists, laid out with idols first and activities after.
 * The count methods treat a missing list as empty, and needShowTopTip places the activity tip at
 * the position where idols end.
 */
package com.veldero.idollove.business.model.entities.search;

import com.veldero.idollove.business.model.entities.activity.ActivityInfo;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.ixmenix.net.ROResp;

import java.util.List;

/**
 * Desc: 搜索结果Bean
 */

public class SearchInfo extends ROResp {
    public boolean end = true; //是否已加载最后一页，未返回时默认为最后一页
    public List<IdolInfo> idols; //偶像列表
    public List<ActivityInfo> activities; //活动列表

    /**
     * 获取偶像数量
     *
     * @return 偶像数量
     */
    public int getIdolsCount() {
        if (idols == null) {
            return 0;
        }
        return idols.size();
    }

    /**
     * 获取活动数量
     *
     * @return 活动数量
     */
    public int getActivitiesCount() {
        if (activities == null) {
            return 0;
        }
        return activities.size();
    }

    /**
     * 是否需要展示活动标签
     *
     * @param itemCount 列表位置
     * @return true显示，false不显示
     */
    public boolean needShowTopTip(int itemCount) {
        // Example: with 3 idols and 2 activities, positions 0 to 2 are idols and only itemCount 3
        // returns true.
        if (idols == null || idols.size() == 0) return false; //没有偶像则不显示任何标签
        if (activities == null || activities.size() == 0) return false; //没有活动则不显示任何标签
        //偶像和活动都有时，只在第一个活动的位置显示tip
        return itemCount == idols.size();
    }
}
