/*
 * Passes network connectivity changes to a single registered listener: each connectivity broadcast
 * makes it ask NetworkUtils whether a network is connected and report true or false.
 */
package com.privetor.llooaa.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.NetworkUtils;

public class CashBusNetStatusReceiver extends BroadcastReceiver {

    public interface NetStatusListener {
        void onStateChanged(boolean status);
    }

    public NetStatusListener listener;

    public void setListener(NetStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other broadcast actions are ignored, and while no listener is set, the result is
        // dropped.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            if (NetworkUtils.isConnected()) {
                if (null != listener) {
                    listener.onStateChanged(true);
                }
            } else {
                if (null != listener) {
                    listener.onStateChanged(false);
                }
            }
        }
    }
}
