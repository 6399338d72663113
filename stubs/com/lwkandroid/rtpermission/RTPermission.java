/*
 * Stand-in for RTPermission (com.lwkandroid:RTPermission): start() reports onAllGranted at once when
 * every permission is already held; otherwise (API 23+) a headless fragment requests them and
 * reports onAllGranted with all of them, or onDeined with the ones refused, from the real result.
 */
package com.lwkandroid.rtpermission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;

import java.util.ArrayList;
import java.util.List;

public class RTPermission {

    public static class Builder {
        private String[] mPermissions = new String[0];

        public Builder permission(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        public void start(Activity activity, OnPermissionResultListener listener) {
            List<String> denied = new ArrayList<>();
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                listener.onAllGranted(mPermissions);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Below API 23 a permission missing now cannot be granted at run time.
                listener.onDeined(denied.toArray(new String[0]));
            } else {
                RequestFragment fragment = new RequestFragment();
                fragment.mPermissions = mPermissions;
                fragment.mListener = listener;
                activity.getFragmentManager().beginTransaction().add(fragment, "RTPermission").commitAllowingStateLoss();
            }
        }
    }

    /** Kept across configuration changes so the listener survives until the answer comes. */
    @TargetApi(Build.VERSION_CODES.M)
    public static class RequestFragment extends Fragment {
        private String[] mPermissions;
        private OnPermissionResultListener mListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (mListener == null) {
                // Recreated by the system without a caller: nothing to report to.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<String> denied = new ArrayList<>();
            for (String permission : mPermissions) {
                if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                mListener.onAllGranted(mPermissions);
            } else {
                mListener.onDeined(denied.toArray(new String[0]));
            }
        }
    }
}
