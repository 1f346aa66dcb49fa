/*
 * Process-wide holder that builds a remote-request factory and a Room database factory from the
 * stored Application, then caches them for reuse. init must run before either getter, because each
 * new factory receives whatever mApplication holds at that moment. The first getRemoteFactory call
 * fixes the base URL and interceptors. Later calls return the cached factory and ignore their
 * arguments, so resetRemoteFactory is the only way to change them.
 */
package com.daltavo.frame_replaceable;

import android.app.Application;

import com.daltavo.frame_replaceable.db.DBFactory;
import com.daltavo.frame_replaceable.remote.RemoteFactory;

import okhttp3.Interceptor;

/**
 * 可替换组件统一维护
 */
public class FrameR {
    private Application mApplication;

    private RemoteFactory mRemoteFactory;

    private DBFactory mDBFactory;

    private FrameR() {
    }

    private static class FrameRHolder {
        /**
         * Built when get() first touches the holder class, through lazy class initialization.
         */
        private static final FrameR INSTANCE = new FrameR();
    }

    public static final FrameR get() {
        return FrameRHolder.INSTANCE;
    }

    /**
     * 初始化，在应用被初始化时需要调用
     */
    public void init(Application application) {
        this.mApplication = application;
    }

    /**
     * 获取远程请求组件工厂
     */
    public RemoteFactory getRemoteFactory(String baseUrl, Interceptor... interceptors) {
        if (mRemoteFactory == null) {
            mRemoteFactory = new RemoteFactory(mApplication);
            mRemoteFactory
                    .configBaseUrl(baseUrl)
                    .configInterceptor(interceptors)
                    .build();
        }
        return mRemoteFactory;
    }

    /**
     * 重新设置 RemoteFactory 配置
     */
    public RemoteFactory resetRemoteFactory(String baseUrl, Interceptor... interceptors) {
        mRemoteFactory = new RemoteFactory(mApplication);
        mRemoteFactory
                .configBaseUrl(baseUrl)
                .configInterceptor(interceptors)
                .build();
        return mRemoteFactory;
    }

    /**
     * 获取本地数据库组件
     */
    public DBFactory getRoomDatabase(Class appDatabase, String dbName) {
        // Only the first call's database class and name are used, and later calls return the
        // cached factory.
        if (mDBFactory == null) {
            mDBFactory = new DBFactory(mApplication);
            mDBFactory.init(appDatabase, dbName);
        }
        return mDBFactory;
    }


}
