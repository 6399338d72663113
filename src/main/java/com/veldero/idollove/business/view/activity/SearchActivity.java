/*
 * Searches for idols and activities by a typed key or a tapped hot label, in one of two modes
 * chosen by the "from" extra. In set-idol mode, searchIdol is called page by page and load-more is
 * on. In plain search mode, a single unpaged search call is made and load-more is off. requestData
 * loads the hot labels. lastSearchKey keeps the last non-empty key, which load-more and
 * rank-change events reuse. Both modes share one callback: a new search replaces the result list
 * and a later page is appended to it.
 */
package com.veldero.idollove.business.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.RankApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.search.HotSearchInfo;
import com.veldero.idollove.business.model.entities.search.SearchInfo;
import com.veldero.idollove.business.view.adapter.ActivityListAdapter;
import com.veldero.idollove.business.view.adapter.HotSearchAdapter;
import com.veldero.idollove.business.view.adapter.SearchResultAdapter;
import com.veldero.idollove.business.viewmodel.search.SearchViewModel;
import com.veldero.idollove.common.interfaces.EventCallback;
import com.veldero.idollove.common.interfaces.OnListItemClickListener;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ActivitySearchBinding;

public class SearchActivity extends BaseActivity{
    private ActivitySearchBinding binding;
    private HotSearchAdapter hotSearchAdapter;
    private SearchResultAdapter searchResultAdapter;
    private ActivityListAdapter activityListAdapter;
    private SearchViewModel viewModel;
    private HotSearchInfo hotSearchInfo;
    /**
     * Stays 0 until initView reads the intent extra.
     */
    private int pageFrom = 0;
    private String lastSearchKey;

    //0添加爱豆，1搜索
    public static void start(Context context, int from){
        Intent intent = new Intent(context,SearchActivity.class);
        intent.putExtra("from",from);
        context.startActivity(intent);
    }
    @Override
    protected View setPageView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_search, null, false);
        // Setting a lifecycle owner lets the binding observe any LiveData the layout reads.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    /**
     * An isSearch value of true starts from page 0 and replaces the results. False requests the
     * current loadPage and appends to the results. A null or empty key shows a toast and returns
     * before lastSearchKey or the page changes.
     */
    private void search(final String searchkey, final boolean isSearch){
        if(TextUtils.isEmpty(searchkey)){
            ToastUtil.show("您还未输入任何内容哦~");
            return;
        }
        // The key is stored before the request is sent, so it is kept even if the request fails.
        lastSearchKey = searchkey;
        if(isSearch){
            loadPage = 0;
        }

        ServerCallBack callBack = new ServerCallBack<SearchInfo>(mLoadingHud){
            @Override
            public void onResult(SearchInfo data) {
                // The end flag is recorded before the empty check, so it is set even when the
                // empty-result toast returns early.
                setPageEnd(data.end);
                // Only a reply where both lists are null counts as empty.
                if(data.idols == null && data.activities == null){
                    ToastUtil.longShow("未搜索到结果，请重试");
                    return;
                }
                viewModel.setTipName("您的搜索结果：");
                viewModel.setShowData(true);
                KeyboardUtils.hideSoftInput(binding.etSearchInput);
                // A new search always replaces the list, even when idols is null. A later page is
                // appended only when idols is non-null. For example, with isSearch false, idols
                // null and activities present, nothing is added.
                if(isSearch || data.idols != null){
                    if(isSearch){
                        searchResultAdapter.setSearchInfo(data);
                    }else{
                        searchResultAdapter.addSearchInfo(data);
                    }
                }
            }

            @Override
            protected void onNecessaryCallback() {
                super.onNecessaryCallback();
                // Pull-load is ended here, outside onResult, so it is not skipped by the early
                // return for an empty reply.
                finishedPullLoad();
            }
        };
        // The plain search call takes no page number, which is why load-more is turned off for
        // that mode in initView.
        if(pageFrom == StateConstant.SEARCH_FROM_SET_IDOL){
            //添加爱豆，调接口
            RankApi.getInstance().searchIdol(searchkey, getLoadPage(), callBack);
        }else {
            RankApi.getInstance().search(searchkey, callBack);
        }
    }

    @Override
    protected void init() {
        super.init();
        initView();
        initListener();
    }

    private void initView(){
        setRefreshLayout(binding.refreshSearch);
        // A missing extra falls back to the plain search mode.
        pageFrom = getIntent().getIntExtra("from", StateConstant.SEARCH_FROM_IDOL_SEARCH);
        if(pageFrom == StateConstant.SEARCH_FROM_SET_IDOL){
            setTitle("设置你的爱豆");
            refreshLayout.setEnableLoadMore(true);
        }else if(pageFrom == StateConstant.SEARCH_FROM_IDOL_SEARCH){
            setTitle("搜索");
            refreshLayout.setEnableLoadMore(false);
        }

        hotSearchAdapter = new HotSearchAdapter(mContext);
        // Hot labels are laid out in a grid of four per row.
        binding.rvSearchHot.setLayoutManager(new GridLayoutManager(mContext,4));
        binding.rvSearchHot.setAdapter(hotSearchAdapter);

        searchResultAdapter = new SearchResultAdapter(mContext, pageFrom);
        binding.rvSearchData.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSearchData.setAdapter(searchResultAdapter);

        viewModel = new SearchViewModel(mContext);
        binding.setModel(viewModel);
    }

    private void initListener(){
        binding.etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    search(binding.etSearchInput.getText().toString(), true);
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        hotSearchAdapter.setItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same label list that requestData passed to the adapter.
                search(hotSearchInfo.label.get(position), true);
            }
        });
        setEventCallback(new EventCallback() {
            @Override
            public void onCallback(EventInfo event) {
                // A rank change of an idol reruns the last key from the first page, replacing the results. With no
                // earlier search, nothing happens.
                if(event.action == StateConstant.MSG_ACTION_RANK_CHANGE_IDOL
                        && !TextUtils.isEmpty(lastSearchKey)){
                    search(lastSearchKey, true);
                }
            }
        });
    }

    @Override
    protected void requestData(boolean showLoading) {
        super.requestData(showLoading);
        RankApi.getInstance().getHotInfo(new ServerCallBack<HotSearchInfo>(mLoadingHud) {
            @Override
            public void onResult(HotSearchInfo data) {
                hotSearchInfo = data;
                hotSearchAdapter.setData(data.label);
            }
        });
    }

    @Override
    protected void requestMoreData() {
        super.requestMoreData();
        // If no search has run yet, lastSearchKey is null, so search shows the empty-input toast
        // and sends nothing.
        search(lastSearchKey, false);
    }
}
