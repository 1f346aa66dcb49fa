/*
 * Base for models that wrap API Flowables: observe moves the work to the io pool and delivery to
 * the main thread, getSp exposes the app's PersistenceData through FrameB, and getHttpErrorInfo
 * turns a failure into a readable string.
 */
package com.daltavo.frame_ui.base;

import com.daltavo.frame_bus.FrameB;
import com.daltavo.frame_bus.data.PersistenceData;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Model 基类：请求在 io 线程执行、结果回到主线程；提供本地存储和 HTTP 错误信息。
 */
public class BaseModel implements IModel {

    /**
     * io 线程订阅，主线程观察。可以重复套用：最先的 subscribeOn 生效，最后的 observeOn 生效。
     */
    protected <T> Flowable<T> observe(Flowable<T> flowable) {
        return flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected PersistenceData getSp() {
        return FrameB.get().sp();
    }

    /**
     * 异常信息，HttpException 时附上服务器返回的错误内容
     */
    protected String getHttpErrorInfo(Throwable throwable) {
        // String.valueOf turns a null message into "null" instead of throwing; for an HTTP error
        // the result is the exception message, a space, then the server's body text.
        String info = String.valueOf(throwable.getMessage());
        if (throwable instanceof HttpException && ((HttpException) throwable).response() != null) {
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            if (errorBody != null) {
                try {
                    // An OkHttp body can be read only once, so a second call with the same
                    // exception fails here; that failure, like any read failure, is printed and
                    // the message alone is returned.
                    info = info + " " + errorBody.string();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return info;
    }
}
