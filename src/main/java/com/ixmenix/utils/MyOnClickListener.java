/*
 * Forwards a click to myOnClick only when SysUtils.isClick(interval) returns true; interval
 * defaults to 500. flag is stored for outside use and never read here.
 */
package com.ixmenix.utils;

import android.view.View;

public abstract class MyOnClickListener implements View.OnClickListener {

	private int interval = 500;
	public int flag = 0;
	
	public MyOnClickListener(){
	}
	public MyOnClickListener(int interval){
		this.interval = interval;
	}
	public MyOnClickListener(int interval, int flag){
		this.interval = interval;
		this.flag = flag;
	}
	
	@Override
	public void onClick(View v) {
		if(SysUtils.isClick(interval)){
			myOnClick(v);
		}
	}
	protected abstract void myOnClick(View v);
}
