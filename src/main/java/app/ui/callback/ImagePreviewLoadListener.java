/*
 * Glide listener for a full-size preview downloaded as a file. On success it passes the file's URI
 * to the activity's subsampling image view, and on both success and failure it hides the progress
 * bar. Returning false each time lets Glide go on with its normal handling of the target.
 */
package app.ui.callback;

import android.net.Uri;
import android.view.View;

import com.obnovio.jiantaotao.activity.SingleImagePreviewActivity;
import com.davemorrissey.labs.subscaleview.ImageSource;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImagePreviewLoadListener implements RequestListener<File> {

    public final SingleImagePreviewActivity activity;

    public ImagePreviewLoadListener(SingleImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean
            isFirstResource) {
        activity.mProgressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource
            dataSource, boolean isFirstResource) {
        // While the activity is finishing, the view is not updated and the progress bar is left as
        // it is.
        if (activity.isFinishing()) {
            return false;
        }
        activity.mProgressBar.setVisibility(View.GONE);
        activity.mImageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
        return false;
    }
}
