/*
 * Turns the server's upgrade-check JSON into an XUpdate UpdateEntity. It reads a
 * BaseBean<UpgradeBean> through UpgradeTypeToken and maps the upgrade status to the update, force
 * and ignorable flags. A parse failure or a missing retval returns null instead of throwing.
 */
package app.update;

import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.UpgradeBean;
import com.google.gson.Gson;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.lang.reflect.Type;

public class UpgradeParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        Gson gson = new Gson();
        try {
            // The TypeToken subclass keeps the generic argument, so Gson builds an UpgradeBean
            // inside BaseBean rather than a plain map.
            Type type = new UpgradeTypeToken(this).getType();
            BaseBean<UpgradeBean> result = gson.fromJson(json, type);
            UpgradeBean upgradeBean = result.getRetval();
            if(upgradeBean==null){
                return null;
            }
            // The version name is replaced with a fixed label, and that label is what the prompt
            // title shows.
            upgradeBean.setVersionName("最新");
            // Status mapping: 0 or below means no update, 1 means an optional update (ignorable,
            // not forced), and 2 means a forced update that cannot be ignored.
            boolean hasUpdate = upgradeBean.getIsUpgradeStatus() > 0;
            boolean ignorable = upgradeBean.getIsUpgradeStatus() != 2;
            boolean force = upgradeBean.getIsUpgradeStatus() == 2;
            return new UpdateEntity()
                    .setHasUpdate(hasUpdate)
                    .setForce(force)
                    .setIsIgnorable(ignorable)
                    .setVersionCode(upgradeBean.getVersionCode())
                    .setVersionName(upgradeBean.getVersionName())
                    .setUpdateContent(upgradeBean.getUpgradePoint())
                    .setDownloadUrl(upgradeBean.getApkUrl())
                    .setSize(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
