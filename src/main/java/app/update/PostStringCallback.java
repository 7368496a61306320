package app.update;

import okhttp3.Call;

public class PostStringCallback extends d.r.b.a.b.e_2 {
    public final OkHttpUpdateService service;
    public final d.q.a.c.c_2.a_2 callBack;

    public PostStringCallback(OkHttpUpdateService service, d.q.a.c.c_2.a_2 callBack) {
        this.service = service;
        this.callBack=callBack;
    }

    @Override
    public void a(Call call, Exception e, int id) {
        callBack.onError(e);
    }

    @Override
    public void a(String response, int id) {
        callBack.onSuccess(response);
    }
}
