/*
 * Feeds a RecyclerView one flat list built from a SearchInfo: all idols first, then all
 * activities, each kind with its own layout and holder. setSearchInfo replaces the data and
 * redraws; addSearchInfo appends more idols to the data already set. getItemViewType and
 * onBindViewHolder both map an adapter position onto the two lists by subtracting the idol count,
 * so they must stay in step with the total that getItemCount returns.
 */
package com.veldero.idollove.business.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.search.SearchInfo;
import com.veldero.idollove.business.view.activity.ActivityDetailActivity;
import com.veldero.idollove.business.view.holder.ActivityHolder;
import com.veldero.idollove.business.view.holder.SearchIdolHolder;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.ItemActivityBinding;
import com.veldero.idollove.databinding.ItemSearchIdolBinding;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final static int TYPE_IDOL = 0;
    public final static int TYPE_ACT = 1;

    private Context mContext;
    private SearchInfo searchInfo;

    /**
     * Fixed at construction and compared with StateConstant.SEARCH_FROM_SET_IDOL both when data is
     * set and when idol rows are bound.
     */
    private int pageFrom;

    public SearchResultAdapter(Context context, int pageFrom) {
        this.mContext = context;
        this.pageFrom = pageFrom;
    }

    public void setSearchInfo(SearchInfo searchInfo) {
        this.searchInfo = searchInfo;
        if (pageFrom == StateConstant.SEARCH_FROM_SET_IDOL && searchInfo.activities != null) {//只有从艺人搜索not more，则清空活动数据
            // This clears the list inside the SearchInfo the caller passed in, so the caller's
            // object is changed as well as what is shown.
            searchInfo.activities.clear();
        }
        notifyDataSetChanged();
    }

    public void addSearchInfo(SearchInfo searchInfo) {
        // Needs setSearchInfo to have run first, since the new idols are appended to the stored
        // searchInfo; only idols are merged, and any activities in the new page are dropped.
        if (searchInfo == null)
            return;
        this.searchInfo.idols.addAll(searchInfo.idols);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_IDOL) {
            ItemSearchIdolBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_idol, parent, false);
            return new SearchIdolHolder(dataBinding);
        }
        ItemActivityBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_activity, parent, false);
        return new ActivityHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        int type = getItemViewType(position);
        if (type == TYPE_IDOL && viewHolder instanceof SearchIdolHolder) {
            SearchIdolHolder searchIdolHolder = (SearchIdolHolder) viewHolder;
            // Only idol setting shows the add button.
            boolean isSetIdol = pageFrom == StateConstant.SEARCH_FROM_SET_IDOL;//0艺人搜索1全部搜索
            searchIdolHolder.bindData(isSetIdol, searchInfo.idols.get(position));
        } else if (viewHolder instanceof ActivityHolder) {
            ActivityHolder activityHolder = (ActivityHolder) viewHolder;
            // Activities follow the idols, so with 3 idols the row at position 4 shows activity
            // index 1.
            int activityPosition = position - (searchInfo.idols == null ? 0 : searchInfo.idols.size());
            activityHolder.bindData(searchInfo.activities.get(activityPosition));
            // The top-tip flag is looked up by adapter position, not by the activity index worked
            // out above.
            activityHolder.setTopTipShowState(searchInfo.needShowTopTip(position));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same offset is worked out again when the row is tapped, from the
                    // position this row was bound with.
                    int activityPosition = searchInfo.getIdolsCount() == 0 ? position : (position - searchInfo.getIdolsCount());
                    ActivityDetailActivity.openPage(mContext, searchInfo.activities.get(activityPosition).activityid);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With no data set yet the list is empty; either inner list may also be null and then
        // counts as zero.
        if (searchInfo == null)
            return 0;
        int count = 0;
        if (searchInfo.idols != null)
            count += searchInfo.idols.size();
        if (searchInfo.activities != null)
            count += searchInfo.activities.size();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int idols = searchInfo.getIdolsCount();
        int activities = searchInfo.getActivitiesCount();
        if (idols > 0 && activities == 0) {//只有艺人
            return TYPE_IDOL;
        }
        if (idols == 0 && activities > 0) {//只有活动
            return TYPE_ACT;
        }
        // With both kinds present, positions below the idol count are idols: with 2 idols and 3
        // activities, positions 0–1 are idols and 2–4 are activities.
        if (position < idols) {
            return TYPE_IDOL;
        }
        return TYPE_ACT;
    }
}
