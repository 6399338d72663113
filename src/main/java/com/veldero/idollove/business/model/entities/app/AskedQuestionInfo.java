/*
 * Response holding a question-and-answer string, QAstr, and a list of QuestionInfo records.
 */
package com.veldero.idollove.business.model.entities.app;

import com.ixmenix.net.ROResp;

import java.util.List;

public class AskedQuestionInfo extends ROResp {

    public String QAstr = "";
    public List<QuestionInfo> QAs;

}
