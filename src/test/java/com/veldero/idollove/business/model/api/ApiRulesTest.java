package com.veldero.idollove.business.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixmenix.net.ROResp;
import com.veldero.idollove.AppTestBase;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.business.model.entities.pay.AliPayInfo;
import com.veldero.idollove.business.model.entities.pay.PayInfo;
import com.veldero.idollove.business.model.entities.pay.PayResultInfo;
import com.veldero.idollove.business.model.entities.rank.IdolListInfo;
import com.veldero.idollove.business.model.entities.user.LoginInfo;
import com.veldero.idollove.business.model.entities.user.ProfileInfo;
import com.veldero.idollove.business.view.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The rules the jobs rest on that the stand-in server and the net layer carry, through the app's own
 * Api classes and ServerCallBack.
 */
public class ApiRulesTest extends AppTestBase {

    @Test
    public void expiredTokenAnswers304AndOpensLogin() throws Exception {
        login("expiry");
        final String old = UserDao.getInstance().getToken();
        UserApi.getInstance().refreshToken();
        waitFor(() -> !old.equals(UserDao.getInstance().getToken()));
        assertEquals(0, this.<ProfileInfo>answer(cb -> UserApi.getInstance().getUserInfo(cb)).code);

        UserDao.getInstance().setToken(old);
        ProfileInfo info = answer(cb -> UserApi.getInstance().getUserInfo(cb));

        assertEquals(304, info.code);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rankPagesEndAtTheLastPage() throws Exception {
        IdolListInfo first = answer(cb -> RankApi.getInstance().getMonthRankList("1", 0, cb));
        IdolListInfo last = answer(cb -> RankApi.getInstance().getMonthRankList("1", 1, cb));

        assertFalse(first.end);
        assertTrue(last.end);
        assertFalse(last.idols.isEmpty());
        assertEquals(1f, first.idols.get(0).percent, 0f);
        assertTrue(first.idols.get(first.idols.size() - 1).votes >= last.idols.get(0).votes);
    }

    @Test
    public void supportPastTheBalanceIsRefused() throws Exception {
        login("spender");
        ProfileInfo before = answer(cb -> UserApi.getInstance().getUserInfo(cb));
        final String tooMany = String.valueOf(Integer.parseInt(before.blance) + 1);

        ROResp refused = answer(cb -> UserApi.getInstance().heartSupport("YTOP", "1", tooMany, cb));

        assertNotEquals(0, refused.code);
        assertEquals(refused.msg, ShadowToast.getTextOfLatestToast());
        ProfileInfo after = answer(cb -> UserApi.getInstance().getUserInfo(cb));
        assertEquals(before.blance, after.blance);
    }

    @Test
    public void orderQueryAnswersUnpaid() throws Exception {
        login("buyer");
        PayInfo goods = answer(cb -> PayApi.getInstance().getPayInfo(cb));
        AliPayInfo order = answer(cb -> PayApi.getInstance().getAliPrePay(goods.goods.get(0).goodsid, cb));
        ProfileInfo before = answer(cb -> UserApi.getInstance().getUserInfo(cb));

        PayResultInfo result = answer(cb -> PayApi.getInstance().postPaySuccess(false, order.orderid, cb));

        assertNotEquals(0, result.code);
        ProfileInfo after = answer(cb -> UserApi.getInstance().getUserInfo(cb));
        assertEquals(before.blance, after.blance);
    }

    private void login(String id) throws Exception {
        LoginInfo info = answer(cb -> UserApi.getInstance().login(id, "QQ", cb));
        UserDao.getInstance().setToken(info.token);
    }

    /**
     * Sends one request through an Api class and waits for the answer ServerCallBack handles.
     */
    private <T extends ROResp> T answer(Consumer<ServerCallBack<T>> request) throws Exception {
        final List<T> answers = new ArrayList<>();
        request.accept(new ServerCallBack<T>() {
            @Override
            public void onResult(T response) {
            }

            @Override
            public void onResponse(T response) {
                answers.add(response);
                super.onResponse(response);
            }
        });
        waitFor(() -> !answers.isEmpty());
        return answers.get(0);
    }
}
