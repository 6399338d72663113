/*
 * Lets the user spend hearts on a ranking target picked by type and id. showDialog first loads the
 * user profile, then builds six amount options (four fixed values, the whole balance, and a custom
 * amount typed in an edit box), fills a three-column grid and only then shows the dialog. The grid
 * rows share one selection kept in curSeleIndex and lastSeleIndex, and typing in the custom box
 * clears that selection. On commit the chosen or typed amount is sent through heartSupport; on
 * success a rank-change event is posted on the EventBus and the dialog closes.
 */
package com.veldero.idollove.business.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.veldero.idollove.R;
import com.veldero.idollove.business.model.api.UserApi;
import com.veldero.idollove.business.model.api.common.ServerCallBack;
import com.veldero.idollove.business.model.entities.event.EventInfo;
import com.veldero.idollove.business.model.entities.user.ProfileInfo;
import com.veldero.idollove.business.viewmodel.dialog.SupportDialogViewModel;
import com.veldero.idollove.business.viewmodel.pay.HeartExpendViewModel;
import com.veldero.idollove.common.utils.ToastUtil;
import com.veldero.idollove.constant.StateConstant;
import com.veldero.idollove.databinding.DialogSupportBinding;
import com.veldero.idollove.databinding.ItemHeartSpendBinding;
import com.veldero.idollove.managers.HudManager;
import com.ixmenix.net.ROResp;

import de.greenrobot.event.EventBus;

public class SupportDialog extends Dialog {
    /**
     * Sizes both itemModels and the adapter; the custom-amount option is hard-coded at index 5, so
     * this must stay at 6 unless those indexes change too.
     */
    private int itemCount = 6;
    private Context mContext;
    private DialogSupportBinding binding;
    private ItemAdapter adapter;

    private KProgressHUD mLoadingHud;
    private ProfileInfo profileInfo;
    private SupportDialogViewModel viewModel;

    /**
     * Entries stay null until initData runs inside the profile callback, so nothing may bind or
     * commit before showDialog has loaded the profile.
     */
    private HeartExpendViewModel[] itemModels = new HeartExpendViewModel[itemCount];
    private String supportType=""; // 支持的类型，如MTOP、YTOP
    private String supportId="";// 支持对象的Id

    /**
     * type and id are passed unchanged to heartSupport. A type of "MTOP" or "YTOP" posts an idol
     * rank change on success, and any other type an activity rank change.
     */
    public SupportDialog(@NonNull Context context, String type, String producutId) {
        super(context, R.style.CustomDialog);
        mContext = context;
        supportType = type;
        supportId = producutId;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.dialog_support,
                null,
                false);
        setContentView(binding.getRoot());

        mLoadingHud = HudManager.getHud(mContext);

        setCancelable(false);
    }

    public void setDayHeart(int num){

    }

    public void setTotalHeart(int num){

    }

    public void showDialog() {
        // Same guard as a plain show(): no request is made once the activity is finishing.
        if(getContext() instanceof Activity && ((Activity) getContext()).isFinishing()){
            return;
        }
        // 加载用户数据后显示
        UserApi.getInstance()
                .getUserInfo(new ServerCallBack<ProfileInfo>(mLoadingHud) {
                    @Override
                    public void onResult(ProfileInfo data) {
                        // A null profile leaves the dialog unshown with no message.
                        if (data == null) {
                            return;
                        }
                        profileInfo = data;

                        binding.setProfile(data);

                        // 加载数据
                        initData();
                        initView();
                        initListener();

                        SupportDialog.this.show();
                    }
                });
    }

    private void initView() {
        //设置数据
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        binding.rvDialogSupport.setLayoutManager(manager);
        adapter = new ItemAdapter();
        binding.rvDialogSupport.setItemAnimator(null);
        binding.rvDialogSupport.setAdapter(adapter);
    }

    private void initData() {
        // The balance must be numeric text; for example "230" makes the "all" option spend 230,
        // while non-numeric text throws before the dialog is shown.
        int canSeleHeartTotal = Integer.parseInt(profileInfo.blance); // 总爱心值数

        itemModels[0] = new HeartExpendViewModel("10", 10);
        itemModels[1] = new HeartExpendViewModel("20", 20);
        itemModels[2] = new HeartExpendViewModel("50", 50);
        itemModels[3] = new HeartExpendViewModel("100", 100);
        itemModels[4] = new HeartExpendViewModel("全部", canSeleHeartTotal);
        // The custom option starts at 0 and shows the edit box; its amount is then kept in step
        // with the typed text by the watcher in bindData.
        itemModels[5] = new HeartExpendViewModel("", 0);
        itemModels[5].setShowEdit(true);
    }

    private void initListener() {
        binding.setCommitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitData();
            }
        });
        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    // 提交数据：判断爱心值不为0后提交
    private void commitData() {
        boolean isNonCus=false;
        int num = 0; // 提交的爱心值

        // The last checked option wins; only one is normally checked because the row click handler
        // unchecks the previous one.
        for (int i=0;i<itemModels.length;i++){
            if(itemModels[i].isChecked()){
                num = itemModels[i].getNum();
                isNonCus=true;
            }
        }

        // With nothing checked the typed amount is used: no selection and "30" typed gives 30,
        // while no selection and an empty box gives 0 and stops below.
        if(!isNonCus && itemModels[5].getNum()>0){
            num = itemModels[5].getNum();
        }

        if(num ==0){
            ToastUtil.show("爱心值不得为0");
            return;
        }

        UserApi.getInstance()
                .heartSupport(supportType, supportId, String.valueOf(num), new ServerCallBack<ROResp>(mLoadingHud) {
                    @Override
                    public void onResult(ROResp data) {
                        // The loading HUD is dismissed here before the event is posted and the
                        // dialog is closed.
                        mLoadingHud.dismiss();

                        EventInfo eventInfo ;
                        if(supportType.equals(StateConstant.SUPPORT_FROM_MONTH) || supportType.equals(StateConstant.SUPPORT_FROM_YEAR)){
                            eventInfo = new EventInfo(StateConstant.MSG_ACTION_RANK_CHANGE_IDOL);
                        } else {
                            eventInfo = new EventInfo(StateConstant.MSG_ACTION_RANK_CHANGE_ACTIVITY);
                        }
                        // Subscribers on the default bus receive the rank-change action and can
                        // refresh their lists.
                        EventBus.getDefault().post(eventInfo);

                        ToastUtil.show("提交成功");
                        SupportDialog.this.dismiss();
                    }
                });
    }

    /**
     * Binds one option row and installs the click, edit and focus handlers that move the selection
     * shared through the dialog's index fields.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public ItemHeartSpendBinding binding;

        public MyHolder(ItemHeartSpendBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bindData(final int position) {
            binding.setModel(itemModels[position]);

            if(position==5){
                // 自定义item
                binding.viewItemHeartEmpty.requestFocus();
                KeyboardUtils.hideSoftInput(binding.etItemHeartSpend);
            }

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 如果选择了同一个item,直接返回
                    if(curSeleIndex == position){
                        return;
                    }

                    // Example: with option 1 selected, tapping option 3 sets last to 1 and current
                    // to 3, unchecks 1, checks 3 and rebinds both rows.
                    lastSeleIndex = curSeleIndex;
                    curSeleIndex = position;

                    // 处理上一个被选择的
                    if(lastSeleIndex != -1){
                        itemModels[lastSeleIndex].setChecked(false);
                        adapter.notifyItemChanged(lastSeleIndex);
                    }
                    // 处理当前要被选择的
                    if(curSeleIndex != -1){
                        itemModels[curSeleIndex].setChecked(true);
                        adapter.notifyItemChanged(curSeleIndex);
                    }

                    // 处理自定义item的状态——非自定义Item被选择的状态下，自定义item为非选择状态
                    if(position!=5){
                        // Rebinding row 5 reruns the focus and keyboard steps above, so the custom
                        // box loses focus when a fixed amount is picked.
                        adapter.notifyItemChanged(5);
                    }
                }
            });

            // 编辑框被单击
            binding.etItemHeartSpend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 取消当前被选择的item
                    if(curSeleIndex != -1){
                        itemModels[curSeleIndex].setChecked(false);
                        adapter.notifyItemChanged(curSeleIndex);

                        lastSeleIndex = -1;
                        curSeleIndex = -1;
                    }
                }
            });

            // 添加文本改变的监听事件
            if(position ==5){
                binding.etItemHeartSpend.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text resets the custom amount to 0; text that is not a valid int,
                        // such as one too large for int, makes Integer.parseInt throw.
                        String numStr = binding.etItemHeartSpend.getText().toString();

                        if(!TextUtils.isEmpty(numStr)){
                            itemModels[5].setNum(Integer.parseInt(numStr));
                        }
                        else {
                            itemModels[5].setNum(0);
                        }
                    }
                });
                binding.etItemHeartSpend.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        // Only gaining focus matters; losing focus keeps the current selection.
                        if(!hasFocus){
                            return;
                        }

                        // 取消当前被选择的item
                        if(curSeleIndex != -1){
                            itemModels[curSeleIndex].setChecked(false);
                            adapter.notifyItemChanged(curSeleIndex);

                            lastSeleIndex = -1;
                            curSeleIndex = -1;
                        }
                    }
                });
            }
        }
    }
    /**
     * Shared by every row holder; -1 means no option is selected.
     */
    private Integer lastSeleIndex = -1, curSeleIndex = -1;

    /**
     * Always reports itemCount rows and lets each holder bind its own option by position.
     */
    class ItemAdapter extends RecyclerView.Adapter<MyHolder> {

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemHeartSpendBinding itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mContext),
                    R.layout.item_heart_spend,
                    parent,
                    false);
            return new MyHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }
    }
}
