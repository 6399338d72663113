/*
 * One question record holding the question, the answer and the time of each.
 */
package com.veldero.idollove.business.model.entities.app;

import android.text.TextUtils;

//问题记录实体
public class QuestionInfo {

    public String Q = "";
    public String A = "";
    public String qtime = "";
    public String atime = "";
    public String status = "";//已解答 未解答

    /**
     * The label comes only from whether A is null or empty; the status field is not read here.
     */
    public String getStatus() {
        if (TextUtils.isEmpty(A)) {
            return "未解答";
        } else {
            return "已解答";
        }
    }

}
