/*
 * Sends the photo dialog's two buttons to a permission request, 102 for picking from the album and
 * 101 for taking a photo, then dismisses the dialog. Any other view is ignored.
 */
package app.base;

import android.view.View;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.base.BaseWebViewActivity;

public class PhotoChoiceClickListener implements View.OnClickListener {

    public final BaseWebViewActivity activity;

    public PhotoChoiceClickListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_photo:
                //这是相册选择图片
                activity.requestPermission(102);
                activity.takePhotoDialog.dismiss();
                break;
            case R.id.btn_take_photo:
                // These codes must match the ones FilePermissionCallback checks, or the granted
                // permission opens nothing.
                activity.requestPermission(101);
                activity.takePhotoDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
