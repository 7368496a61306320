/*
 * Provides XUpdate's network layer through OkHttpUtils. GET and POST requests send their
 * parameters as strings and return results through GetStringCallback or PostStringCallback, and
 * downloads go to path/fileName through FileDownloadCallback.
 */
package app.update;

import java.util.Map;
import java.util.TreeMap;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;

public class OkHttpUpdateService implements IUpdateHttpService {
    public final String tag="OKHttpUpdateHttpService";

    @Override
    public void asyncGet(String url, Map<String, Object> params, final Callback callBack) {
        OkHttpUtils.get().url(url).params(toStringMap(params)).build().execute(new GetStringCallback(this, callBack));
    }


    @Override
    public void asyncPost(String url, Map<String, Object> params, final Callback callBack) {
        OkHttpUtils.post().url(url).params(toStringMap(params)).build().execute(new PostStringCallback(this, callBack));
    }

    @Override
    public void download(String url, String path, String fileName, final DownloadCallback callback) {
        // The download sends no query parameters; only the URL is requested.
        OkHttpUtils.get().url(url).build().execute(new FileDownloadCallback(this, path, fileName, callback));
    }

    @Override
    public void cancelDownload(String url) {

    }

    /**
     * Copies the parameters into a TreeMap, so they are sent in key order, and converts each value
     * with toString(), so Integer 3 becomes "3". A null value throws NullPointerException.
     */
    public final Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> stringParams = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            stringParams.put(entry.getKey(), entry.getValue().toString());
        }
        return stringParams;
    }
}
