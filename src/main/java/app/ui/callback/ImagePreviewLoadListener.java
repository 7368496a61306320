package app.ui.callback;

import android.net.Uri;
import android.view.View;

import com.obnovio.jiantaotao.activity.SingleImagePreviewActivity;
import com.davemorrissey.labs.subscaleview.ImageSource;

import d.c.a.c.a_2;
import d.c.a.g.e_2;

import java.io.File;

public class ImagePreviewLoadListener implements e_2<File> {

    public final SingleImagePreviewActivity activity;

    public ImagePreviewLoadListener(SingleImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(d.c.a.c.b.B e, Object model, d.c.a.g.a.j_2<File> target, boolean
            isFirstResource) {
        // Failure only hides the progress bar, and mImageView is left without an image.
        activity.mProgressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, d.c.a.g.a.j_2<File> target, a_2
            dataSource, boolean isFirstResource) {
        // A finishing activity is left alone, so the views of a closing screen are not touched and
        // the progress bar stays as it was. Both callbacks return false on every path.
        if (SingleImagePreviewActivity.getActivity(activity).isFinishing()) {
            return false;
        }
        activity.mProgressBar.setVisibility(View.GONE);
        activity.mImageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
        return false;
    }
}
