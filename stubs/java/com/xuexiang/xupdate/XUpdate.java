// Stand-in for XUpdate (com.xuexiang.xupdate, not served by any registry here): checks the update
// URL through the app's IUpdateHttpService, parses the answer with the app's parser, shows the
// app's prompter when there is an update, and downloads the apk into its download folder
// (apkCacheDir/<versionName>/). Installing the file is the device's part: the last downloaded
// file is kept in lastDownloaded.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    public static final XUpdate instance = new XUpdate();
    public Application application;
    public IUpdateHttpService httpService;
    public final Map<String, Object> params = new TreeMap<>();
    public File lastDownloaded;

    public static XUpdate get() {
        return instance;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public void init(Application application) {
        this.application = application;
    }

    public static File getApkCacheDir() {
        return new File(instance.application.getCacheDir(), "xupdate");
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder implements IUpdateProxy {
        public final Context context;
        public String updateUrl;
        public IUpdateParser parser;
        public IUpdatePrompter prompter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public void update() {
            // Always posts; XUpdate chooses between asyncGet and asyncPost by its isGet setting,
            // which this stub does not have.
            instance.httpService.asyncPost(updateUrl, instance.params, new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        UpdateEntity entity = parser.parseJson(result);
                        if (entity != null && entity.isHasUpdate()) {
                            prompter.showPrompt(entity, Builder.this, new PromptEntity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }

        @Override
        public void startDownload(UpdateEntity updateEntity, final OnFileDownloadListener listener) {
            String url = updateEntity.getDownloadUrl();
            File dir = new File(getApkCacheDir(), updateEntity.getVersionName());
            instance.httpService.download(url, dir.getPath(), Uri.parse(url).getLastPathSegment(),
                    new IUpdateHttpService.DownloadCallback() {
                        @Override
                        public void onStart() {
                            listener.onStart();
                        }

                        @Override
                        public void onProgress(float progress, long total) {
                            listener.onProgress(progress, total);
                        }

                        @Override
                        public void onSuccess(File file) {
                            // A true return only keeps the file in lastDownloaded; XUpdate itself
                            // goes on to install the apk when onCompleted returns true.
                            if (listener.onCompleted(file)) {
                                instance.lastDownloaded = file;
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            listener.onError(throwable);
                        }
                    });
        }
    }
}
