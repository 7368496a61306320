/*
 * Accepts any non-empty phone string; an empty or null one shows a toast asking for a number and
 * returns false, and the format is not checked.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

public class PhoneValidator {
    public static boolean validatePhone(Context context, String phone){
        //验证手机号
        if(TextUtils.isEmpty(phone)){
            ToastUtil.showToast(context,"请输入手机号");
            return false;
        }
        return true;
    }
}
