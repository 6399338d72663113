/*
 * Shows modal AlertDialogs with one, two or three buttons. Each shorter overload fills in a fixed
 * default title and, for show, a null listener, then delegates to the full form, which builds the
 * dialog and shows it at once.
 */
package com.ixmenix.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

public class DialogUtils {
	public static void show(Context context,String title, String message, OnClickListener listener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);           
        // A null listener is accepted; the dialog is then simply dismissed when the single button
        // is tapped.
        builder.setTitle(title).setMessage(message).setPositiveButton("确定", listener).show();
	}  
	public static void show(Context context,String title,String message){
		show(context,title,message, null);
	}
	public static void show(Context context,String message){
		show(context,"提示信息",message, null);
	}
	
	/**
	 * btns and listener must each hold at least two entries: index 0 is the positive button and
	 * index 1 the negative one. A shorter array throws ArrayIndexOutOfBoundsException before
	 * anything is shown.
	 */
	public static void choose2(Context context,String title, String message, String[] btns, OnClickListener[] listener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);           
        builder.setTitle(title)
        .setMessage(message)
        .setPositiveButton(btns[0], listener[0])
        .setNegativeButton(btns[1], listener[1])
        .show();
	}
	public static void choose2(Context context, String message, String[] btns, OnClickListener[] listener){
		choose2(context, "提示信息", message, btns, listener);
	}
	
	/**
	 * Same as choose2, with index 2 used for the neutral button, so both arrays need at least
	 * three elements.
	 */
	public static void choose3(Context context, String title, String message, String[] btns, OnClickListener[] listener){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		builder.setTitle(title)
				.setMessage(message)
				.setPositiveButton(btns[0], listener[0])
				.setNegativeButton(btns[1], listener[1])
				.setNeutralButton(btns[2], listener[2])
				.show();
	}
	public static void choose3(Context context, String message, String[] btns, OnClickListener[] listener){
		choose3(context, "提示信息", message, btns, listener);
	}
}
