/*
 * Process-wide singleton that sets the JPush alias through the application context, numbering each
 * request.
 */
package app.push;

import com.obnovio.jiantaotao.BaseApplication;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名：空字符串清除别名
 */
public class AliasManager {
    public static final AliasManager instance = new AliasManager();
    public int sequence;

    public static AliasManager getInstance() {
        return instance;
    }

    public void setAlias(String alias) {
        // Pre-increment makes the first call's sequence 1, the next 2.
        JPushInterface.setAlias(BaseApplication.getAppContext(), ++sequence, alias);
    }
}
