// Stand-in for the Baidu reverse geocoder (a map server, not to be had here): the nearest known place's address.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.Places;
import com.baidu.mapapi.model.LatLng;

/**
 * Turns a point into the address of the nearest place of the places file, handed to the listener
 * later on the main thread, as a server's answer would come.
 */
public class GeoCoder {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /**
     * The answer goes to the listener set when it arrives.
     */
    public void reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng point = option.mLocation;
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(Places.nearest(point.latitude, point.longitude).address);
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetReverseGeoCodeResult(result);
            }
        });
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }
}
