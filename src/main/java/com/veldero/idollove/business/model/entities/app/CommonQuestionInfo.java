/*
 * Response carrying one QAcommon string, which starts empty rather than null.
 */
package com.veldero.idollove.business.model.entities.app;

import com.ixmenix.net.ROResp;

public class CommonQuestionInfo extends ROResp {

    public String QAcommon = "";

}
