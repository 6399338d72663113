/*
 * Response with three text fields, QAheart, shareheart and adheart, each starting as an empty
 * string.
 */
package com.veldero.idollove.business.model.entities.app;

import com.ixmenix.net.ROResp;

public class HeartDescInfo extends ROResp {

    public String QAheart = "";
    public String shareheart = "";
    public String adheart = "";

}
