// Stand-in for the RongCloud IM kit's RongIM (chat service, not rebuilt): lets the app's calls run
// and records them; no chat screen opens.
package io.rong.imkit;

import android.content.Context;

public class RongIM {
    public static final RongIM instance = new RongIM();
    public String lastChatTargetId;
    public String lastChatTitle;
    public boolean loggedOut;

    public static RongIM getInstance() {
        return instance;
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        lastChatTargetId = targetUserId;
        lastChatTitle = title;
    }

    public void logout() {
        loggedOut = true;
    }
}
