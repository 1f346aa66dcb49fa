/*
 * Holds one process-wide set of app services. init sets up the file manager and the replaceable
 * layer FrameR, then builds a remote factory from a saved host and a database factory. api(),
 * db(), fs() and sp() each build their object on first call and reuse it after that. init must run
 * before these getters, because db() dereferences the database factory that init sets and api()
 * passes on the remote factory. resetRemote swaps the remote factory for one on the default host
 * and rebuilds the objects that depend on it.
 */
package com.daltavo.frame_bus;

import android.app.Application;

import com.daltavo.frame_bus.api.ApiConfig;
import com.daltavo.frame_bus.api.ApiCreator;
import com.daltavo.frame_bus.api.TokenInterceptor;
import com.daltavo.frame_bus.data.PersistenceData;
import com.daltavo.frame_bus.data.db.BusinessDatabase;
import com.daltavo.frame_bus.data.file.FileManager;
import com.daltavo.frame_bus.fs.FsManager;
import com.daltavo.frame_replaceable.FrameR;
import com.daltavo.frame_replaceable.db.DBFactory;
import com.daltavo.frame_replaceable.remote.RemoteFactory;

import okhttp3.Interceptor;

public class FrameB {

    private Application mApplication;
    private Interceptor mUiHttpInterceptor;
    private RemoteFactory mRemoteFactory;
    private ApiCreator mApiCreator;
    private DBFactory mDBFactory;
    private BusinessDatabase mBusinessDatabase;
    private PersistenceData mPersistenceData;
    private FileManager mFileManager;
    private FsManager mFsManager;

    private FrameB() {
    }

    /**
     * Holder class: the JVM creates INSTANCE only when get() first touches FrameBHolder, so no
     * instance exists before that and every call returns the same one.
     */
    private static class FrameBHolder {
        private static final FrameB INSTANCE = new FrameB();
    }

    public static final FrameB get() {
        return FrameBHolder.INSTANCE;
    }

    public void init(Application application, Interceptor interceptor) {
        mApplication = application;

        // 初始化 FileManager
        mFileManager = FileManager.getFileManager(mApplication);

        // 初始化 R
        FrameR.get().init(application);

        mUiHttpInterceptor = interceptor;
        // 读取保存的 host，默认使用 ApiConfig.HOST
        String host = (String) PersistenceData.getSharedPreferences("host", ApiConfig.HOST, "server_config");
        // A host saved in server_config wins over ApiConfig.HOST, so a changed server stays in use
        // on later runs until resetRemote writes the default back.
        mRemoteFactory = FrameR.get().getRemoteFactory(host,
                new TokenInterceptor(), interceptor);

        mDBFactory = FrameR.get().getRoomDatabase(BusinessDatabase.class, FrameBConstants.APP_BUSINESS_DB);
    }

    public Application getApplication() {
        return mApplication;
    }

    // 重置 Remote
    public void resetRemote(Interceptor interceptor) {
        // Writes ApiConfig.HOST under the same key and file that init reads, so the next init also
        // starts on the default host.
        FrameB.get().sp().putSharedPreference("host",
                ApiConfig.HOST, "server_config");
        mUiHttpInterceptor = interceptor;
        // The new ApiCreator built below stops api() and fs() from handing out ones tied to the
        // replaced factory.
        mRemoteFactory = FrameR.get().resetRemoteFactory(ApiConfig.HOST,
                new TokenInterceptor(), interceptor);
        // 重置api
        mApiCreator = new ApiCreator(mRemoteFactory);
        // Cleared rather than rebuilt; fs() recreates it from the new api() on its next call.
        mFsManager = null;
    }

    public ApiCreator api() {
        if (mApiCreator == null) {
            mApiCreator = new ApiCreator(mRemoteFactory);
        }
        return mApiCreator;
    }

    public BusinessDatabase db() {
        if (mBusinessDatabase == null) {
            mBusinessDatabase = (BusinessDatabase) mDBFactory.getAppDatabase();
        }
        return mBusinessDatabase;
    }

    public FileManager file() {
        return mFileManager;
    }

    public FsManager fs() {
        if (mFsManager == null) {
            mFsManager = new FsManager(api().fsApi());
        }
        return mFsManager;
    }

    public PersistenceData sp() {
        if (mPersistenceData == null) {
            mPersistenceData = new PersistenceData(mApplication);
        }
        return mPersistenceData;
    }

    public Interceptor UiHttpInterceptor() {
        return mUiHttpInterceptor;
    }

}
