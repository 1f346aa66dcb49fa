/*
 * Requests launch settings for an id through HomeModel and passes the result to the view, and
 * forwards language refreshes to MainModel. The subscription is added to mCompositeDisposable,
 * which comes from BasePresenter.
 */
package com.daltavo.frame_ui.buiness;

import android.text.TextUtils;

import com.drasarex.Timber;
import com.daltavo.frame_bus.api.result.home.LaunchResult;
import com.daltavo.frame_ui.base.BasePresenter;
import com.daltavo.frame_ui.base.IView;
import com.daltavo.frame_ui.buiness.home.HomeModel;

import io.reactivex.functions.Consumer;

public class LaunchPresenter extends BasePresenter<IView> {

    private MainModel mMainModel = new MainModel();

    private HomeModel mHomeModel = new HomeModel();

    public LaunchPresenter(IView view) {
        super(view);
    }

    //********************************** 方法区 | 功能方法区 **************************************//

    public void requestAppConfig(String id){
        mCompositeDisposable.add(mHomeModel.userLaunch(id).subscribe(new Consumer<LaunchResult>() {
            @Override
            public void accept(LaunchResult configBeans) throws Exception {
                // Only a status of exactly "success" reaches onLaunch, and the cast requires the
                // view to implement ILaunchView; any other status calls onFailed.
                if (TextUtils.equals("success", configBeans.status)) {
                    ((ILaunchView) getView()).onLaunch(configBeans.result.web_url,configBeans.result.status);
                }else {
                    getView().onFailed();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A stream error is logged and reported to the view the same way as a non-success
                // status.
                Timber.w(throwable);
                getView().onFailed();
            }
        }));
    }

    //********************************** 方法区 | 数据控制区 **************************************//
    public void refreshLanguage() {
        mMainModel.refreshLanguage();
    }
}
