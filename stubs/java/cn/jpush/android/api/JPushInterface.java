// Stand-in for the JPush SDK's JPushInterface (push service, not rebuilt): lets the app's calls
// run and records them. Messages never arrive through it: a push is the system broadcast
// ACTION_MESSAGE_RECEIVED that the push service would send to the app, which a try or a test sends.
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String registrationId = UUID.randomUUID().toString().replace("-", "");
    public static boolean stopped;
    public static String alias;

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
