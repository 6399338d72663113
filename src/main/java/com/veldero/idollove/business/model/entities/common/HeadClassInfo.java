/*
 * Plain id and label pair, both starting as empty strings.
 */
package com.veldero.idollove.business.model.entities.common;

public class HeadClassInfo {

    public String id = "";
    public String chinese = "";

}
