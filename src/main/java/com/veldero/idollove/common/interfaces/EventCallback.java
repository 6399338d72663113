package com.veldero.idollove.common.interfaces;

import com.veldero.idollove.business.model.entities.event.EventInfo;

/**
 * 事件回调
 * 在事件触发时通过监听事件，回调到调用的地方
 */
public interface EventCallback
{

    /**
     * 回调方法
     * @param eventInfo
     */
    void onCallback(EventInfo eventInfo);
}
