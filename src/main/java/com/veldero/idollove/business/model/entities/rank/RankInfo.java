/*
 * Ranking home-page response bundling sign-in state, categories, banners, profile, an optional
 * popup and two ad types. Helpers turn the category and banner lists into string lists for display
 * and store the ad types on the AppDao singleton.
 */
package com.veldero.idollove.business.model.entities.rank;

import android.text.TextUtils;

import com.veldero.idollove.business.model.dao.AppDao;
import com.veldero.idollove.business.model.entities.activity.BannerInfo;
import com.veldero.idollove.business.model.entities.home.HomePopInfo;
import com.veldero.idollove.business.model.entities.user.ProfileInfo;
import com.ixmenix.net.ROResp;

import java.util.ArrayList;
import java.util.List;

//榜单首页
public class RankInfo extends ROResp {

    public boolean sign = false;//表示签到
    public List<RankClassInfo> classify;
    public List<BannerInfo> banners;
    public ProfileInfo userinfo;
    public HomePopInfo pop;//首页弹窗

    public int adplatform = 1;//签到界面-Tab广告类型
    public int adplat2 = 1;//签到界面-非第一个Tab广告类型

    /**
     * Returns null when classify is null but an empty list when it has no elements, so callers
     * must handle both; each entry is one category's chinese label, kept in order.
     */
    public List<String> getTabList() {
        if (classify == null) {
            return null;
        } else {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < classify.size(); i++) {
                list.add(classify.get(i).chinese);
            }
            return list;
        }
    }

    /**
     * A popup with a null or empty image URL counts as nothing to show.
     */
    public boolean isNeedShowPop() {
        return pop != null && !TextUtils.isEmpty(pop.imgurl);
    }

    //获取banner图片链接列表
    public List<String> getBannerImgList() {
        // Unlike getTabList, an empty banners list also yields null.
        if (this.banners == null || this.banners.size() == 0) return null;
        List<String> data = new ArrayList<>();
        BannerInfo cur;
        for (int i = 0; i < this.banners.size(); i++) {
            cur = this.banners.get(i);
            // Each entry is the banner's url field, so a null url is added as null.
            data.add(cur.url);
        }
        return data;
    }

    /**
     * 保存广告类型值
     */
    public void saveADType() {
        // Stores adplatform as the first ad type and adplat2 as the second on the AppDao singleton
        // each time this is called.
        AppDao.getInstance().setAdType1(adplatform);
        AppDao.getInstance().setAdType2(adplat2);
    }

}
