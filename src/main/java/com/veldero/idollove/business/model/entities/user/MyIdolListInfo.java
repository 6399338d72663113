/*
 * Holds the user's idol list and builds id lists to send back after an edit. delete drops one
 * position and reIdex moves one position to the front. Each works on a fresh list of ints parsed
 * from idolid and returns it through Jackson.toJson, leaving myidols itself unchanged.
 */
package com.veldero.idollove.business.model.entities.user;

import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.ixmenix.net.ROResp;
import com.ixmenix.utils.Jackson;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 我的偶像列表
 */
public class MyIdolListInfo extends ROResp {
    /**
     * 偶像
     */
    public List<IdolInfo> myidols;

    /**
     * 删除指定位置的偶像id
     *
     * @param idx 位置
     * @return 删除后的id列表json
     */
    public String delete(int idx) {
        List<Integer> idList = getIdList();
        // idx is an int, so remove drops the entry at that position, not a matching id value.
        idList.remove(idx);
        return Jackson.toJson(idList);
    }

    /**
     * 重新排序，把指定位置的偶像id移到最前
     *
     * @param idx 位置
     * @return 排序后的id列表json
     */
    public String reIdex(int idx) {
        List<Integer> idList = getIdList();
        int idolId = idList.get(idx);
        idList.remove(idx);
        // Example: ids [5, 9, 2] with idx 2 become [2, 5, 9].
        idList.add(0, idolId);
        return Jackson.toJson(idList);
    }

    /**
     * 获取id列表
     * @return id数组
     */
    private List<Integer> getIdList() {
        // Null for a missing or empty list, so delete and reIdex need at least one idol.
        if (myidols == null || myidols.size() == 0) return null;
        List<Integer> list = new ArrayList<>();
        for (IdolInfo idol : myidols) {
            // Each idolid must be a decimal integer string, or parseInt throws
            // NumberFormatException.
            list.add(Integer.parseInt(idol.idolid));
        }
        return list;
    }
}
