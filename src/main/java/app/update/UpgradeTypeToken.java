/*
 * A named TypeToken subclass; Gson reads its generic superclass, BaseBean<UpgradeBean>, through
 * getType().
 */
package app.update;

import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.UpgradeBean;
import com.google.gson.reflect.TypeToken;

public class UpgradeTypeToken extends TypeToken<BaseBean<UpgradeBean>> {

    public final UpgradeParser parser;
    public UpgradeTypeToken(UpgradeParser parser) {
        this.parser=parser;
    }
}
