/*
 * Base for fragments that inflate a layout, bind its views with ButterKnife and then load data
 * through hooks that each subclass supplies. onCreate stores the host activity and context and
 * builds a loading dialog from them. onCreateView runs getLayoutId, initData, initViews and
 * loadData in that order, then marks the view as created. Visibility hints call onUserVisible,
 * which reloads data only once that view exists.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.dialog.LoadingDialog;
import app.util.Logger;
import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    public View rootView;
    public boolean viewCreated;
    public boolean userVisible;

    public Context context;
    public Activity activity;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are read once here, so the fields hold the host from onCreate onward, and
        // initLoadingDialog below builds the dialog from this context.
        activity = getActivity();
        context = getContext();
        initLoadingDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.log("BaseFragment", "onCreateView()");
        // With no parent, the layout parameters on the XML root are dropped, because there is no
        // container to build them for.
        rootView = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        initData();
        initViews(rootView);
        // This is set only after initViews, so a visible hint that arrives earlier does not call
        // loadData on unbound views.
        viewCreated = true;
        loadData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // loadData also runs on every visible hint once the view exists, so data can load once
        // from onCreateView and again each time the page turns visible.
        if (getUserVisibleHint()) {
            userVisible = true;
            onUserVisible();
        } else {
            userVisible = false;
            onUserInvisible();
        }
    }

    public void onUserVisible() {
        Logger.log("BaseFragment", "onVisible");
        // Before onCreateView the views are not bound yet; onCreateView's loadData sees userVisible.
        if (viewCreated) {
            loadData();
        }
    }

    public void onUserInvisible() {
        Logger.log("BaseFragment", "onInvisible");
    }

    public final void initLoadingDialog() {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage("请求中，请稍后...");
    }

    public void showLoading() {
        // The isShowing checks turn a repeated show or hide call into a no-op instead of showing
        // or dismissing the dialog again.
        if (loadingDialog != null && loadingDialog.isShowing() == false) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing() == true) {
            loadingDialog.dismiss();
        }
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initViews(View root);

    public abstract void loadData();
}
