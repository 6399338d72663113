/*
 * Response holding classification entries. getTabs maps them, in order, to their chinese field; it
 * returns null when the list is absent and an empty list when it is empty.
 */
package com.veldero.idollove.business.model.entities.activity;

import com.veldero.idollove.business.model.entities.common.HeadClassInfo;
import com.ixmenix.net.ROResp;

import java.util.ArrayList;
import java.util.List;

public class ActivityHeadInfo extends ROResp {
    public List<HeadClassInfo> classify;

    public List<String> getTabs() {
        if (this.classify == null) {
            return null;
        }
        List<String> tabs = new ArrayList<>();
        for (HeadClassInfo info : classify) {
            tabs.add(info.chinese);
        }
        return tabs;
    }
}
