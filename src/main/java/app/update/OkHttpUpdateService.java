package app.update;

import java.util.Map;
import java.util.TreeMap;

public class OkHttpUpdateService implements d.q.a.c.c_2 {
    public final String tag="OKHttpUpdateHttpService";

    @Override
    public void a(String url, Map<String, Object> params, final d.q.a.c.c_2.a_2 callBack) {
        d.r.b.a.a.c_2 requestBuilder = d.r.b.a.d_2.a();
        requestBuilder.a(url);
        d.r.b.a.a.a_2 getBuilder = (d.r.b.a.a.a_2) requestBuilder;
        getBuilder.a(toStringMap(params));
        getBuilder.a().b(new GetStringCallback(this, callBack));
    }


    @Override
    public void b(String url, Map<String, Object> params, final d.q.a.c.c_2.a_2 callBack) {
        d.r.b.a.a.c_2 requestBuilder = d.r.b.a.d_2.e();
        requestBuilder.a(url);
        d.r.b.a.a.d_2 postBuilder = (d.r.b.a.a.d_2) requestBuilder;

        postBuilder.a(toStringMap(params));

        postBuilder.a().b(new PostStringCallback(this, callBack));
    }

    @Override
    public void a(String url, String path, String fileName, final d.q.a.c.c_2.b_2 callback) {
        d.r.b.a.a.c_2 requestBuilder = d.r.b.a.d_2.a();
        requestBuilder.a(url);
        ((d.r.b.a.a.a_2) requestBuilder).a().b(new FileDownloadCallback(this, path, fileName, callback));
    }

    @Override
    public void a(String url) {

    }

    public final Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> params2 = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            params2.put(entry.getKey(), entry.getValue().toString());
        }
        return params2;
    }
}
