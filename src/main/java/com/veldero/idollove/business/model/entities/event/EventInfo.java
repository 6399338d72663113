/*
 * Event message holding an action code, a text, string parameters and an arbitrary object.
 */
package com.veldero.idollove.business.model.entities.event;

import java.util.HashMap;
import java.util.Map;

//事件中心
public class EventInfo {

    /**
     * -1 is what the no-argument constructor leaves in place.
     */
    public int action = -1;

    public String msg = "";

    public Map<String, String> params = new HashMap<>();

    public Object obj = null;

    public EventInfo() {

    }

    public EventInfo(int action) {
        this.action = action;
    }

}
