/*
 * Callback that receives the converted country and district list after loading.
 */
package com.daltavo.frame_ui.buiness.auth;

import com.daltavo.frame_ui.base.IView;
import com.daltavo.frame_ui.bean.CountryDistrictsBean;

import java.util.List;

public interface ICountryListView extends IView {
    void loadCountryFinish(List<CountryDistrictsBean> districtsBeanList);
}
