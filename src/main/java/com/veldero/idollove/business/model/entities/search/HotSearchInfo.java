/*
 * Response for hot searches, holding its labels as a list of strings.
 */
package com.veldero.idollove.business.model.entities.search;

import com.ixmenix.net.ROResp;

import java.util.List;

public class HotSearchInfo extends ROResp {
    public List<String> label;
}
