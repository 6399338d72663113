/*
 * Tests the recharge screen reached through profile menu row 2: the goods grid, choosing an item
 * and a payment method, and the answers to Alipay and WeChat payments, which all end unpaid so the
 * balance stays at 50. It also tests the free-hearts ad. openRecharge must run first in every
 * test, since it sets page and root, which pay and the checks use. hearts asks the server for the
 * balance directly, so it does not rely on what the screen shows.
 */
package com.veldero.idollove.wxapi;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.dao.AppDao;
import com.veldero.idollove.business.model.entities.user.ProfileInfo;
import com.veldero.idollove.business.view.activity.BDADActivity;
import com.veldero.idollove.business.view.fragment.ProfileTest;
import com.veldero.idollove.constant.StateConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recharge (profile menu row 2). No order is ever paid here: billing answers unpaid. */
public class WXPayEntryTest extends AppTestBase {

    private WXPayEntryActivity page;
    private View root;

    private void openRecharge() throws Exception {
        page = ProfileTest.openMenu("QQ登录", 2, WXPayEntryActivity.class);
        root = page.findViewById(android.R.id.content);
        RecyclerView grid = page.findViewById(R.id.rv_pay);
        // The grid holds four goods; waiting for four children makes sure they are loaded before
        // any cell is tapped.
        waitFor(() -> grid.getChildCount() == 4);
    }

    /** Chooses the goods in `cell` of the grid and taps pay: PaySeleDialog opens. */
    private View pay(int cell) {
        ((RecyclerView) page.findViewById(R.id.rv_pay)).getChildAt(cell).performClick();
        tap(root, "立即充值");
        // The payment dialog is the latest one shown, and its decor view is what the tap helper
        // searches.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String hearts() throws Exception {
        ProfileInfo info = call(cb -> UserApi.getInstance().getUserInfo(cb));
        // The balance field is named blance and holds text, which is why it is compared with a
        // string.
        return info.blance;
    }

    @Test
    public void goodsAreChosenAndAlipayAnswersUnpaid() throws Exception {
        openRecharge();
        ViewGroup grid = page.findViewById(R.id.rv_pay);
        // Each cell shows the price in its first child and the hearts it buys in its second.
        assertEquals("¥30", ((TextView) ((ViewGroup) grid.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals("320个爱心", ((TextView) ((ViewGroup) grid.getChildAt(1)).getChildAt(1)).getText().toString());

        View payDialog = pay(1);
        tap(payDialog, "确认支付");
        // With no payment method picked, the toast comes synchronously, so no wait is needed.
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
        int chosen = page.getResources().getColor(R.color.white);
        for (int i = 0; i < 4; i++) {
            TextView price = (TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
            // Only the chosen cell, index 1, has its price drawn in white.
            assertEquals(i == 1, price.getCurrentTextColor() == chosen);
        }

        tap(payDialog, "支付宝支付");
        tap(payDialog, "确认支付");
        waitFor(() -> "您已取消支付~".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling the payment leaves the balance at its starting 50.
        assertEquals("50", hearts());
    }

    @Test
    public void payWithNothingChosenToasts() throws Exception {
        openRecharge();
        tap(root, "立即充值");
        assertEquals("您还未选择充值金额~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatOrderIsQueriedOnTheResultAndAnswersUnpaid() throws Exception {
        openRecharge();
        View payDialog = pay(0);
        tap(payDialog, "微信支付");
        tap(payDialog, "确认支付");
        Dialog hud = ShadowDialog.getLatestDialog();
        // The hud closing shows that the order request has finished.
        waitFor(() -> !hud.isShowing()); // the prepay order went to the SDK, which finds no WeChat

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // onResp is called directly, standing in for WeChat's callback; each error code gets its
        // own toast.
        page.onResp(resp);
        waitFor(() -> "您已取消支付~".equals(ShadowToast.getTextOfLatestToast()));
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        page.onResp(resp);
        waitFor(() -> "支付异常，请重试~".equals(ShadowToast.getTextOfLatestToast()));
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        page.onResp(resp);
        // A success code makes the page query the order, and the query reports it unpaid.
        waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50", hearts());
    }

    @Test
    public void freeHeartsPlaysAnAd() throws Exception {
        openRecharge();
        // The ad button only plays this ad type, so the test waits until the setting fetched from
        // the server picks it.
        waitFor(() -> AppDao.getInstance().getAdType2() == StateConstant.AD_TYPE_BD); // the server's choice
        tap(root, "看广告免费领爱心");
        openNext(BDADActivity.class);
        waitFor(() -> "恭喜您获得5永恒爱心".equals(ShadowToast.getTextOfLatestToast()));
        // Watching the ad adds 5 hearts to the starting 50.
        assertEquals("55", hearts());
    }
}
