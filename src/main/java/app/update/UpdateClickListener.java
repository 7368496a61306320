package app.update;

import android.content.DialogInterface;

import com.xuexiang.xupdate.entity.UpdateEntity;

public class UpdateClickListener implements DialogInterface.OnClickListener {
    public final UpdatePromptDialog dialogHelper;
    public final com.xuexiang.xupdate.proxy.IUpdateProxy updateProxy;
    public final UpdateEntity updateEntity;

    public UpdateClickListener(UpdatePromptDialog dialogHelper, com.xuexiang.xupdate.proxy.IUpdateProxy updateProxy, UpdateEntity updateEntity) {
        this.dialogHelper = dialogHelper;
        this.updateProxy = updateProxy;
        this.updateEntity = updateEntity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        updateProxy.startDownload(updateEntity, new DownloadListener2(this));
    }
}
