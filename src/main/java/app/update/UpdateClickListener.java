/*
 * Positive-button handler of the update prompt. On a click, it asks the XUpdate proxy to download
 * the chosen UpdateEntity and reports the download's progress to an UpdateDownloadListener built
 * from this listener.
 */
package app.update;

import android.content.DialogInterface;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

public class UpdateClickListener implements DialogInterface.OnClickListener {
    public final UpdatePromptDialog dialogHelper;
    public final IUpdateProxy updateProxy;
    public final UpdateEntity updateEntity;

    public UpdateClickListener(UpdatePromptDialog dialogHelper, IUpdateProxy updateProxy, UpdateEntity updateEntity) {
        this.dialogHelper = dialogHelper;
        this.updateProxy = updateProxy;
        this.updateEntity = updateEntity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The download starts on the proxy that showed the prompt, so XUpdate's own download flow
        // takes over from here.
        updateProxy.startDownload(updateEntity, new UpdateDownloadListener(this));
    }
}
