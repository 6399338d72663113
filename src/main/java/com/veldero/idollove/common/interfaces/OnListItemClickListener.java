package com.veldero.idollove.common.interfaces;

/**
 * description: item条目的点击事件
 */


public interface OnListItemClickListener
{

    /**
     * 点击RecyclerView的item条目
     *
     * @param position
     */
    void onItemClick(int position);


}
