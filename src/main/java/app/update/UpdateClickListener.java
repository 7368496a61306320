package app.update;

import android.content.DialogInterface;

import com.xuexiang.xupdate.entity.UpdateEntity;

public class UpdateClickListener implements DialogInterface.OnClickListener {
    public final UpdatePromptDialog dialogHelper;
    public final d.q.a.c.f_2 updateProxy;
    public final UpdateEntity updateEntity;

    public UpdateClickListener(UpdatePromptDialog dialogHelper, d.q.a.c.f_2 updateProxy, UpdateEntity updateEntity) {
        this.dialogHelper = dialogHelper;
        this.updateProxy = updateProxy;
        this.updateEntity = updateEntity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        updateProxy.a(updateEntity, new DownloadListener2(this));
    }
}
