/*
 * Plain holder for one heart amount option: a display string, a number, a checked flag, and
 * whether an edit field shows. It is not observable, so the view must be refreshed by hand after
 * changes.
 */
package com.veldero.idollove.business.viewmodel.pay;

public class HeartExpendViewModel {
    /**
     * The "0" default never survives, because the only constructor overwrites it.
     */
    private String heartNum = "0";//心愿值
    private boolean isChecked = false;//是否选中
    private int num = 0;

    public HeartExpendViewModel(String heartNum, int num) {
        this.heartNum = heartNum;
        this.num = num;
    }


    private boolean isShowEdit;

    public boolean isShowEdit() {
        return isShowEdit;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

    public String getHeartNum() {
        return heartNum;
    }

    public void setHeartNum(String heartNum) {
        this.heartNum = heartNum;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
