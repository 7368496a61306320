package app.update;

import java.util.Map;
import java.util.TreeMap;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUpdateService implements com.xuexiang.xupdate.proxy.IUpdateHttpService {
    public final String tag="OKHttpUpdateHttpService";

    @Override
    public void asyncGet(String url, Map<String, Object> params, final com.xuexiang.xupdate.proxy.IUpdateHttpService.Callback callBack) {
        OkHttpRequestBuilder requestBuilder = OkHttpUtils.get();
        requestBuilder.url(url);
        GetBuilder getBuilder = (GetBuilder) requestBuilder;
        getBuilder.params(toStringMap(params));
        getBuilder.build().execute(new GetStringCallback(this, callBack));
    }


    @Override
    public void asyncPost(String url, Map<String, Object> params, final com.xuexiang.xupdate.proxy.IUpdateHttpService.Callback callBack) {
        OkHttpRequestBuilder requestBuilder = OkHttpUtils.post();
        requestBuilder.url(url);
        PostFormBuilder postBuilder = (PostFormBuilder) requestBuilder;

        postBuilder.params(toStringMap(params));

        postBuilder.build().execute(new PostStringCallback(this, callBack));
    }

    @Override
    public void download(String url, String path, String fileName, final com.xuexiang.xupdate.proxy.IUpdateHttpService.DownloadCallback callback) {
        OkHttpRequestBuilder requestBuilder = OkHttpUtils.get();
        requestBuilder.url(url);
        ((GetBuilder) requestBuilder).build().execute(new FileDownloadCallback(this, path, fileName, callback));
    }

    @Override
    public void cancelDownload(String url) {

    }

    public final Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> params2 = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            params2.put(entry.getKey(), entry.getValue().toString());
        }
        return params2;
    }
}
