/*
 * Drives the main screen's background work: a login check chain, an app version query, and an APK
 * download that reports progress in a notification. Every subscription is added to
 * mCompositeDisposable from BasePresenter. checkLogin runs CommonDataCenter's initData, may
 * refresh user info, then reports activity. getAppVersion shows a wait dialog for update views and
 * forwards version data to IMainView. downloadApk feeds progress into NotificationManager and the
 * caller's OnDownloadListener, and uses mIsDownloadFinish so it acts on completion only once.
 */
package com.daltavo.frame_ui.buiness;

import android.text.TextUtils;

import com.drasarex.Timber;
import com.daltavo.frame_bus.FrameB;
import com.daltavo.frame_bus.api.result.AppVersion;
import com.daltavo.frame_bus.api.result.DownloadResult;
import com.daltavo.frame_ui.AppManager;
import com.daltavo.frame_ui.CommonConstants;
import com.daltavo.frame_ui.CommonDataCenter;
import com.daltavo.frame_ui.base.BasePresenter;
import com.daltavo.frame_ui.base.IView;
import com.daltavo.frame_ui.buiness.auth.AuthModel;
import com.daltavo.frame_ui.push.NotificationManager;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;

import org.reactivestreams.Publisher;

public class MainPresenter extends BasePresenter<IView> {

    private MainModel mMainModel = new MainModel();

    private AuthModel mAuthModel = new AuthModel();

    /**
     * Set when a download first reports full progress so that later emissions are ignored; reset
     * at the start of each downloadApk call.
     */
    private boolean mIsDownloadFinish = false;

    public MainPresenter(IView view) {
        super(view);
    }

    //********************************** 方法区 | 功能方法区 **************************************//

    public void checkLogin() {
        // concatMap keeps the steps in order for each item initData emits, so activity reporting
        // starts only after any user refresh for that item has emitted.
        mCompositeDisposable.add(CommonDataCenter.get().initData().concatMap(new Function<Object, Publisher<?>>() {
            @Override
            public Publisher<?> apply(Object o) throws Exception {
                // Only an item whose string form is "go" triggers refreshUserInfo; any other item
                // passes through unchanged.
                if (TextUtils.equals(String.valueOf(o), "go")) {
                    return mAuthModel.refreshUserInfo();
                }
                return Flowable.just(o);
            }
        }).concatMap(new Function<Object, Publisher<?>>() {
            @Override
            public Publisher<?> apply(Object o) throws Exception {
                // Runs for every item the previous step emits and ignores that item's value.
                return mAuthModel.userReportUpdateActivity();
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object result) throws Exception {
                Timber.i("checkLogin::" + result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An error at any step ends the chain and is only logged; the view is not told.
                Timber.w(throwable);
            }
        }));
    }

    /**
     * Reads the stored login state from CommonDataCenter without making a request.
     */
    public boolean loginState() {
        return CommonDataCenter.get().isLogged();
    }

    public boolean authState(){
        return CommonDataCenter.get().isAuthUser();
    }

    public void getAppVersion(int appPlatformId) {
        // The wait dialog is shown only for views that implement IAppUpdateView, yet both outcomes
        // call hideDialog.
        if (getView() instanceof IAppUpdateView) {
            getView().waitDialog(CommonConstants.WaitDialogType.handle, false);
        }

        mCompositeDisposable.add(mMainModel.appVersion(appPlatformId).subscribe(new Consumer<AppVersion>() {
            @Override
            public void accept(AppVersion appVersion) throws Exception {
                // The cast requires the view to implement IMainView, and a supportUpdateType of 2
                // is passed as the force flag.
                getView().hideDialog();
                ((IMainView) getView()).onAppUpdate(appVersion.data.id, appVersion.data.webUrl, appVersion.data.latestVersion, appVersion.data.supportUpdateType == 2);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable);
                getView().hideDialog();
            }
        }));
    }

    public void downloadApk(String id, String url, final OnDownloadListener listener) {
        // With id "42" this gives /storage/emulated/0/42_hisir.apk, built from the same file name
        // and directory that are handed to downloadFile below, so the two must stay in step.
        final String filePath = "/storage/emulated/0/" + id + "_hisir.apk";
        mIsDownloadFinish = false;
        // The notification is shown before subscribing, so it already exists when the first
        // progress update arrives.
        NotificationManager.getNotificationManager(AppManager.get().getApplication()).showNotification();
        mCompositeDisposable.add(FrameB.get().fs().downloadFile(
                url, id + "_hisir.apk", "/storage/emulated/0"
        ).subscribe(new Consumer<DownloadResult>() {
            @Override
            public void accept(DownloadResult result) throws Exception {
                // After completion, further emissions are dropped so that onFinish fires at most
                // once per download.
                if (mIsDownloadFinish) return;
                // percent is a fraction where exactly 1 means complete; otherwise 0.375, for
                // example, becomes 37 after multiplying by 100 and truncating to int.
                if (result.percent == 1) {
                    mIsDownloadFinish = true;
                    NotificationManager.getNotificationManager(AppManager.get().getApplication()).doneDownload(filePath);
                    listener.onFinish(new File(filePath));
                } else {
                    NotificationManager.getNotificationManager(AppManager.get().getApplication()).updateProgress((int) (result.percent * 100));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the notification is cancelled and the listener is told, while
                // mIsDownloadFinish stays false.
                Timber.w(throwable);
                NotificationManager.getNotificationManager(AppManager.get().getApplication()).cancelNotify();
                listener.onError();
            }
        }));
    }

    /**
     * Callbacks from downloadApk: onFinish receives the saved File once, and onError follows any
     * stream failure.
     */
    public interface OnDownloadListener {

        void onFinish(File file);

        void onError();
    }
}
