package com.ixmenix.utils;

import static org.junit.Assert.assertEquals;

import com.veldero.idollove.business.model.entities.common.HeadClassInfo;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** JsonIterUtil builds list elements and map values as the class that its caller asks for. */
public class JsonIterUtilTest {

    @Test
    public void listAndMapValuesTakeTheRequestedClass() {
        List<HeadClassInfo> list = JsonIterUtil.getInstance().toList("[{\"id\":\"1\",\"chinese\":\"内地\"}]", HeadClassInfo.class);
        assertEquals("内地", list.get(0).chinese);
        Map<String, HeadClassInfo> map = JsonIterUtil.getInstance().toMap("{\"a\":{\"id\":\"2\",\"chinese\":\"港台\"}}", HeadClassInfo.class);
        assertEquals("港台", map.get("a").chinese);
    }
}
