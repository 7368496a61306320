/*
 * Shows XUpdate's update prompt as a plain AlertDialog. showPrompt hands off to showUpdateDialog,
 * which puts the version name in the title and XUpdate's formatted update text in the body. It
 * wires the upgrade button to UpdateClickListener, adds a dismiss button only for ignorable
 * updates, and then colours the buttons with colorButtonBlue.
 */
package app.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import com.obnovio.jiantaotao.BaseApplication;
import com.obnovio.jiantaotao.R;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.utils.UpdateUtils;

public class UpdatePromptDialog implements IUpdatePrompter {
    public Context context;

    public UpdatePromptDialog(Context context) {
        this.context = context;
    }

    public final void showUpdateDialog(final UpdateEntity updateEntity, final IUpdateProxy updateProxy) {
        String updateInfo = UpdateUtils.getDisplayUpdateInfo(context, updateEntity);
        // With the fixed version name "最新" set by UpgradeParser, the title reads 是否升级到最新版本？.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(String.format("是否升级到%s版本？", updateEntity.getVersionName()))
                .setMessage(updateInfo)
                .setPositiveButton("升级", new UpdateClickListener(this, updateProxy, updateEntity));
        // An ignorable update gets a "later" button and can be cancelled with Back. A forced
        // update (isIgnorable false) has no dismiss button and cannot be cancelled, so the upgrade
        // button is the only way out.
        if (updateEntity.isIgnorable()) {
            builder.setNegativeButton("暂不升级", new CancelClickListener(this)).setCancelable(true);
        } else {
            builder.setCancelable(false);
        }

        AlertDialog alertDialog = builder.show();// 显示

        // AlertDialog creates its buttons only when it is shown, so the colours must be set after
        // show().
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.colorButtonBlue));
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.colorButtonBlue));
    }

    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity) {
        showUpdateDialog(updateEntity, updateProxy);
    }
}
