/*
 * Shows one circle feed for a scene (all circles, idol circles, or a single idol chosen by
 * idolId), with a newest/hottest toggle. Above the feed, in the idol scene only, is a strip of the
 * user's idols, paged horizontally. The newest child fragment is added at init. The hottest one is
 * created on the first switch to it, and afterwards the two are only hidden and shown, with
 * curPosition recording which one is visible. The arrow buttons move the idol strip one page at a
 * time using curIdolPageIndex, which the scroll helper keeps current. A user-info-change event
 * reloads the idol list.
 */
package com.veldero.idollove.business.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.user.MyIdolListInfo;
import com.veldero.idollove.business.view.adapter.CircleIdolAdapter;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.common.utils.display.DisplayUtil;
import com.veldero.idollove.common.view.listview.pagescroll.HorizontalPageLayoutManager;
import com.veldero.idollove.common.view.listview.pagescroll.PagingScrollHelper;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.FragmentCircleListBinding;

public class CircleListFragment extends BaseFragment {

    private FragmentCircleListBinding binding;

    /**
     * Read from the arguments in init; CIRCLE_TYPE_ALL and CIRCLE_TYPE_IDOLS pick those feeds, and
     * any other value means the single-idol feed.
     */
    private int scene = 0;
    private boolean isNewst = true;

    private CircleIdolAdapter idolAdapter;
    private HorizontalPageLayoutManager pageLayoutManager;
    private PagingScrollHelper scrollHelper;

    private TypedCircleListFragment newstFragment;
    private TypedCircleListFragment mostHotFragment;

    private int containerId = R.id.fl_circle_list_fragment_container;
    /**
     * 0 means the newest fragment is visible, 1 the hottest; it starts at 0 because the newest
     * fragment is added in initView.
     */
    private int curPosition = 0;
    private int curIdolPageIndex = 0;
    private String idolId;

    /**
     * Leaves idolId out of the arguments, so the fragment reads it as null; used for the all and
     * idol scenes.
     */
    public static CircleListFragment getInstance(int scene) {
        CircleListFragment listFragment = new CircleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("scene", scene);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    public static CircleListFragment getInstance(int scene, String idolId) {
        CircleListFragment listFragment = new CircleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("scene", scene);
        bundle.putString("idolId", idolId);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.fragment_circle_list, null, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        initIntentData();
        initView();
        initListener();
    }

    private void initIntentData() {
        // Relies on the arguments set by a getInstance factory; a fragment made without them has
        // no Bundle to read.
        scene = getArguments().getInt("scene");
        idolId = getArguments().getString("idolId");
    }

    private void initView() {
        // A first layout of one row with four columns; setIdolListWidth replaces it once the idol
        // count is known.
        pageLayoutManager = new HorizontalPageLayoutManager(1, 4);
        binding.rvCircleListIdols.setLayoutManager(pageLayoutManager);
        scrollHelper = new PagingScrollHelper();
        scrollHelper.setUpRecycleView(binding.rvCircleListIdols);
        idolAdapter = new CircleIdolAdapter(mActivity);
        binding.rvCircleListIdols.setAdapter(idolAdapter);

        // The newest fragment is created here, before any toggle, and placed in the container so
        // the feed shows at once.
        if (scene == StateConstant.CIRCLE_TYPE_ALL) {
            newstFragment = new AllNewstCircleListFragment();
        } else if (scene == StateConstant.CIRCLE_TYPE_IDOLS) {
            newstFragment = new IdolNewstCircleListFragment();
        } else {
            newstFragment = SingleNewstIdolCircleFragment.getInstance(idolId);
        }

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(containerId, newstFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commitAllowingStateLoss();

        // The page opens on "newest", so the hot-only views start hidden.
        binding.setShowHot(false);
    }

    private void initListener() {
        binding.setOnCheckChanedListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Only the newest button maps to position 0; any other checked id is treated as
                // hottest.
                if (checkedId == R.id.rb_circle_list_newst) {
                    isNewst = true;
                    seleFragment(0);
                } else {
                    isNewst = false;
                    seleFragment(1);
                }
                binding.setShowHot(!isNewst);
            }
        });
        binding.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Already on the first page, so the left arrow does nothing.
                if (curIdolPageIndex == 0) {
                    return;
                }
                scrollHelper.scrollToPosition(curIdolPageIndex - 1);
            }
        });
        binding.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Already on the last page the helper reports, so the right arrow does nothing.
                if (curIdolPageIndex == scrollHelper.getPageCount() - 1) {
                    return;
                }
                scrollHelper.scrollToPosition(curIdolPageIndex + 1);
            }
        });
        scrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                // The arrows rely on this index, which the scroll helper updates.
                curIdolPageIndex = index;
            }
        });
        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo info) {
                if (info.action == StateConstant.MSG_ACTION_USER_INFO_CHANGE) {
                    // A reload after a user change runs without the loading hud.
                    requestData(false);
                }
            }
        });
    }

    @Override
    protected void requestData(boolean isFirst) {
        super.requestData(isFirst);
        // Only scene 1 shows the idol strip, so every other scene makes no request.
        if (scene != StateConstant.CIRCLE_TYPE_IDOLS) {
            return;
        }

        // The hud is shown only on the first load.
        UserApi.getInstance().getMyIdol(new ServerCallBack<MyIdolListInfo>(isFirst ? mLoadingHud : null) {

            @Override
            public void onResult(MyIdolListInfo myIdolListInfo) {
                // A null or empty idol list hides the whole strip, so setIdolListWidth is only
                // ever called with a size of 1 or more.
                if (myIdolListInfo.myidols == null || myIdolListInfo.myidols.size() <= 0) {
                    binding.setShowIdolList(false);
                } else {
                    binding.setShowIdolList(true);
                    setIdolListWidth(myIdolListInfo.myidols.size());
                    idolAdapter.setIdolListInfo(myIdolListInfo);
                }
            }
        });
    }

    //切换Fragment
    private void seleFragment(int position) {

        // isNewst is set just before this call to match the position, so these two checks return
        // when the requested fragment is already the visible one.
        if (isNewst && curPosition == 0) {
            return;
        }

        if (!isNewst && curPosition == 1) {
            return;
        }

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        // The outgoing fragment is hidden rather than removed, so each feed keeps its state across
        // switches.
        fragmentTransaction.hide(curPosition == 0 ? newstFragment : mostHotFragment);

        if (position == 0) {
            if (newstFragment == null) {
                if (scene == StateConstant.CIRCLE_TYPE_ALL) {
                    newstFragment = new AllNewstCircleListFragment();
                } else if (scene == StateConstant.CIRCLE_TYPE_IDOLS) {
                    newstFragment = IdolNewstCircleListFragment.getInstance();
                } else {
                    newstFragment = SingleNewstIdolCircleFragment.getInstance(idolId);
                }
                fragmentTransaction.add(containerId, newstFragment);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            } else {
                fragmentTransaction.show(newstFragment);
            }
        } else if (position == 1) {
            // The hottest fragment is made for the same scene on its first use and only shown
            // after that.
            if (mostHotFragment == null) {
                if (scene == StateConstant.CIRCLE_TYPE_ALL) {
                    mostHotFragment = new AllMostHotCircleListFragment();
                } else if (scene == StateConstant.CIRCLE_TYPE_IDOLS) {
                    mostHotFragment = IdolMostHotCircleListFragment.getInstance();
                } else {
                    mostHotFragment = SingleMostHotIdolCircleFragment.getInstance(idolId);
                }
                fragmentTransaction.add(containerId, mostHotFragment);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            } else {
                fragmentTransaction.show(mostHotFragment);
            }
        }

        fragmentTransaction.commitAllowingStateLoss();

        // Set after the commit, so later toggles compare against the fragment now shown.
        curPosition = position;
    }

    private void setIdolListWidth(int size) {
        // Each idol cell takes 53 dp, and the strip is as wide as at most four cells: 2 idols give
        // 106 dp, and 7 idols give 4 × 53 = 212 dp.
        int width = DisplayUtil.dip2px(mActivity, 53.0F);
        if (size < 4) {
            width = width * size;
        } else {
            width = width * 4;
        }
        binding.rvCircleListIdols.getLayoutParams().width = width;

        // The number of columns follows the same cap, min(size, 4); for 7 idols there are 4
        // columns and the rest go to further pages.
        pageLayoutManager = new HorizontalPageLayoutManager(1, size > 4 ? 4 : size);
        binding.rvCircleListIdols.setLayoutManager(pageLayoutManager);
        // The new layout manager starts on page 0.
        curIdolPageIndex = 0;
    }
}
