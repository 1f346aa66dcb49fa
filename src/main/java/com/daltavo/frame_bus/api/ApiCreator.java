/*
 * Builds and caches one proxy per remote API interface, all from the single RemoteFactory given at
 * construction. Each accessor calls RemoteFactory.create the first time it is used and returns
 * that same instance afterwards. Every caller sharing one ApiCreator therefore shares those API
 * instances. The accessors use the factory without a null check, so a null factory fails on the
 * first accessor call.
 */
package com.daltavo.frame_bus.api;

import com.daltavo.frame_replaceable.remote.RemoteFactory;

/**
 * 远端API接口生成器
 */
public class ApiCreator {

    /**
     * This is the only source of API instances; the constructor sets it and nothing here reassigns
     * it.
     */
    private RemoteFactory mRemoteFactory;

    public ApiCreator(RemoteFactory remoteFactory) {
        mRemoteFactory = remoteFactory;
    }

    ///////////////////////// API认证授权 /////////////////////////

    private AuthApi mAuthApi;

    public AuthApi authApi() {
        if (mAuthApi == null) {
            // The cache field stays null if create returns null, so the next accessor call would
            // try create again.
            mAuthApi = mRemoteFactory.create(AuthApi.class);
        }

        return mAuthApi;
    }

    private AccountApi mAccountApi;

    /**
     * 为其他模块提供Api
     */
    public AccountApi accountApi() {
        if (mAccountApi == null) {
            mAccountApi = mRemoteFactory.create(AccountApi.class);
        }

        return mAccountApi;
    }

    ///////////////////////// 文件系统 API /////////////////////////

    private FsApi mFsApi;

    public FsApi fsApi() {
        if (mFsApi == null) {
            mFsApi = mRemoteFactory.create(FsApi.class);
        }

        return mFsApi;
    }

    ///////////////////////// 动态相关 API /////////////////////////

    private MomentApi mMomentApi;

    @SuppressWarnings("unchecked")
    public MomentApi momentApi() {
        if (mMomentApi == null) {
            mMomentApi = mRemoteFactory.create(MomentApi.class);
        }

        return mMomentApi;
    }


    ///////////////////////// 我的相关 API /////////////////////////

    private MineApi mMineApi;

    @SuppressWarnings("unchecked")
    public MineApi mineApi() {
        if (mMineApi == null) {
            mMineApi = mRemoteFactory.create(MineApi.class);
        }

        return mMineApi;
    }


    ///////////////////////// 发现相关 API /////////////////////////

    private DiscoverApi mDiscoverApi;

    @SuppressWarnings("unchecked")
    public DiscoverApi discoverApi() {
        if (mDiscoverApi == null) {
            mDiscoverApi = mRemoteFactory.create(DiscoverApi.class);
        }

        return mDiscoverApi;
    }

    ///////////////////////// 健康信息 API /////////////////////////

    private HealthInfoApi mHealthInfoApi;

    @SuppressWarnings("unchecked")
    public HealthInfoApi healthInfoApi() {
        if (mHealthInfoApi == null) {
            mHealthInfoApi = mRemoteFactory.create(HealthInfoApi.class);
        }

        return mHealthInfoApi;
    }


}
