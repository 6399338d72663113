/*
 * A TypedCircleListFragment that fills the shared serverCallBack with pages from
 * CircleApi.getAllNewInfo. The tag is assigned before super.init(), and the HUD is shown only when
 * requestData asks for it. Notice status changes are also posted on the default EventBus.
 */
package com.veldero.idollove.business.view.fragment;

import com.veldero.idollove.business.model.api.CircleApi;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.constant.StateConstant;

import de.greenrobot.event.EventBus;

public class AllNewstCircleListFragment extends TypedCircleListFragment {
    public static final String TAG = "AllNewstCircleListFragment";

    @Override
    protected void init() {
        tag = TAG;
        super.init();

    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        serverCallBack.setNeedShowLoading(showLoading);
        CircleApi.getInstance().getAllNewInfo(getLoadPage(),serverCallBack);

    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        serverCallBack.setNeedShowLoading(false);
        CircleApi.getInstance().getAllNewInfo(getLoadPage(),serverCallBack);
    }

    /**
     * A status of -1 is not broadcast. Any other status is posted as a circle notice event with the
     * status in obj.
     */
    @Override
    protected void onNoticeChangedCallBack(int newStatus) {
        super.onNoticeChangedCallBack(newStatus);

        if (newStatus != -1) {
            // BaseFragment subscribers receive this event on the posting thread and pass it to
            // their EventCallback.
            EventInfo info = new EventInfo(StateConstant.MSG_ACTION_CIRCLE_NOTIFY);
            info.obj = newStatus;
            EventBus.getDefault().post(info);
        }
    }
}
