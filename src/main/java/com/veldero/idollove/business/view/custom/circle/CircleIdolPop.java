/*
 * Shows a white dropdown popup that lists idol names, or an empty-state text when there are none.
 * The constructor inflates the layout and wires an inner adapter that reads the idols field
 * directly, so setIdols only needs to swap the reference and notify. Each row is a plain TextView
 * 20pt tall. The list height is sized in the same 20pt unit and stops growing after five rows.
 * Tapping a row reports its position to the listener from setItemClickListener and then closes the
 * popup.
 */
package com.veldero.idollove.business.view.custom.circle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.entities.rank.IdolInfo;
import com.veldero.idollove.common.interfaces.OnListItemClickListener;

import java.util.List;

public class CircleIdolPop extends PopupWindow {
    private View rootView;
    private RecyclerView listView;
    private TextView emptyText;
    private List<IdolInfo> idols;
    private MyAdapter adapter;
    private Context mContext;
    private OnListItemClickListener itemClickListener;

    public CircleIdolPop(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        rootView = View.inflate(mContext, R.layout.pop_circle_idol, null);
        setContentView(rootView);
        // A background plus outside-touchable lets a touch outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setTouchable(true);
        listView = rootView.findViewById(R.id.lv_circle_idol);
        emptyText = rootView.findViewById(R.id.tv_pop_circle_idol);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
    }

    public void show(View anchor) {
        if (!isShowing()) {
            // Anchored directly under the view with no offset; calling show while the popup is
            // already visible does nothing.
            showAsDropDown(anchor, 0, 0, Gravity.BOTTOM);
        }
    }

    public void setItemClickListener(OnListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setIdols(List<IdolInfo> idols) {
        // Kept by reference; the adapter reads this same list on every bind and count.
        this.idols = idols;
        adapter.notifyDataSetChanged();
        // A null or empty list hides the RecyclerView and shows the empty text instead. In that
        // case the list height is left as it was.
        if (idols != null && idols.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            setListHeight(idols.size());
        } else {
            listView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    private void setListHeight(int count) {
        int height;
        // More than five rows fixes the height at 100pt, five 20pt rows, and the rest scroll.
        // Otherwise the list fits its rows exactly, so 3 idols give 60pt.
        if (idols.size() > 5) {
            height = AdaptScreenUtils.pt2Px(100);
        } else {
            height = count * AdaptScreenUtils.pt2Px(20);
        }
        listView.getLayoutParams().height = height;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public MyHolder(View itemView) {
            super(itemView);
        }
    }

    class MyAdapter extends RecyclerView.Adapter<MyHolder> {

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(mContext);
            // The row height must match the 20pt unit used in setListHeight, or the fitted list
            // height would not match its rows.
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AdaptScreenUtils.pt2Px(20)));
            textView.setPadding(AdaptScreenUtils.pt2Px(10), 0, 0, 0);
            textView.setTextSize(11);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(mContext.getResources().getColor(R.color.gray_9b));
            return new MyHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(idols.get(position).name);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is not null-checked, so setItemClickListener must be called
                    // before any row can be tapped.
                    itemClickListener.onItemClick(position);
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            if (idols == null) {
                return 0;
            }
            return idols.size();
        }
    }
}
