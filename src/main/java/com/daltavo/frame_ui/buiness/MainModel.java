/*
 * Builds the data streams for version checks and remote configuration, wrapping each API call with
 * observe from BaseModel. getConfig also flattens the fetched list into a key-to-string map and
 * stores it in CommonDataCenter before passing the list on unchanged, so subscribers see the map
 * already set. refreshLanguage passes the in-app language from CommonDataCenter to getSp().
 */
package com.daltavo.frame_ui.buiness;

import com.daltavo.frame_bus.FrameB;
import com.daltavo.frame_bus.api.result.AppVersion;
import com.daltavo.frame_bus.api.result.mine.ConfigBean;
import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.base.BaseModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MainModel extends BaseModel {

    //********************************** 方法区 | 功能方法区 **************************************//

    public Flowable<AppVersion> appVersion(int appPlatformId) {
        // The second argument is fixed at 2 on every call.
        return observe(FrameB.get().api().fsApi().appVersionQuery(appPlatformId, 2));
    }

    public Flowable<List<ConfigBean>> getConfig(String env){
        return observe(FrameB.get().api().mineApi().getConfig(env).map(new Function<List<ConfigBean>, List<ConfigBean>>() {
            @Override
            public List<ConfigBean> apply(List<ConfigBean> configBeans) throws Exception {
                // A null or empty list skips setAppConfigMap, so whatever map was stored before
                // stays, and the list is still returned.
                if (configBeans!=null&&!configBeans.isEmpty()){
                    Map<String,String> cfgMap = new HashMap<>();
                    for (ConfigBean configBean: configBeans) {
                               // A value that contains the text "type" anywhere is parsed as JSON
                               // and only its type field is kept; for example {"type":3} stores
                               // "3" under func_key. If that field is missing, String.valueOf
                               // gives "null". Text that is not valid JSON makes the constructor
                               // throw, which errors the stream. A later duplicate func_key
                               // overwrites an earlier one.
                               if (configBean.func_value.contains("type")){
                                   JSONObject jsonObject = new JSONObject(configBean.func_value);
                                   cfgMap.put(configBean.func_key,String.valueOf(jsonObject.opt("type")));
                               }else{
                                   cfgMap.put(configBean.func_key,configBean.func_value);
                               }
                    }
                    CommonDataCenter.get().setAppConfigMap(cfgMap);
                }
                return configBeans;
            }
        }));
    }

    //********************************** 方法区 | 数据控制区 **************************************//
    public void refreshLanguage() {
        // Writes the language currently held by CommonDataCenter through the helper from
        // BaseModel.
        getSp().refreshLanguage(CommonDataCenter.get().getLanguageInApp());
    }
}
