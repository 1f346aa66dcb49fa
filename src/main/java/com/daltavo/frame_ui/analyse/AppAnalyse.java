/*
 * Records page entry/exit and click events as rows in the local analyse table, and hands SDK setup
 * and page start/end calls to the Umeng analytics SDK. A single process-wide instance is reached
 * through get(). init must run before insertLife or insertClick, because it is the only place that
 * sets the database those methods write through. Each insert builds an AnalyseBean stamped with
 * the instance's session id, passes it to AppDatabase.insert, and subscribes so the write runs on
 * an IO thread without blocking the caller.
 */
package com.daltavo.frame_ui.analyse;

import android.annotation.SuppressLint;
import android.content.Context;

import com.drasarex.Timber;
import com.daltavo.frame_ui.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AppAnalyse {
    
    /**
     * Values for insertLife's type argument. insertLife treats any value other than inLife as an
     * exit, but only outLife also asks the database to close after the write.
     */
    public interface LIFE_TYPE{
        int inLife = 0;
        int outLife = 1;
    }
    
    public interface PAGE{
        String HOME = "home";//首页
        String LOGIN = "login";//登录注册
        String REGISTER = "register";//注册
        String VIP = "vip";
    }

    public interface CLICK{
        String LOGIN = "click_login";//登录
        String SEARCH="click_search";//搜索
    }

    private Map<String,String> mEventLifeCache = new HashMap<>();

    private String mClientID;
    /**
     * Stamped on every stored row, so rows from one run can be grouped. Because the instance is a
     * singleton, the id stays the same until the process restarts.
     */
    protected final  String ANA_SESSION_ID = UUID.randomUUID().toString();//每次程序启动生成一个会话id
    private AppDatabase mAppDatabase;

    protected AppAnalyse(){
    }

    public void init(Context context){
        mAppDatabase = AppDatabase.getInstance(context);
        Timber.d("start analyse data with 当前程序会话id: "+ANA_SESSION_ID);
        //init 友盟
        initUmeng(context);
    }

    private static class Singleton{
        /**
         * Holder class: the JVM creates the instance once, when get() first touches this class.
         */
        private static AppAnalyse sInstance = new AppAnalyse();
    }

    public static AppAnalyse get(){
        return Singleton.sInstance;
    }

    /**
     * type为1时endTime才起作用
     * @param type 0:入场 1：出场
     */
    @SuppressLint("CheckResult")
    public void insertLife(String page,long time,int type){
        AnalyseBean analyseBean = new AnalyseBean();
        analyseBean.setPage(page);
        // Life rows reuse the page name as the event name, so they share one schema with click
        // rows.
        analyseBean.setEvent(page);
        // An entry fills only startTime and an exit fills only endTime, so one visit becomes two
        // rows with the same page and session id.
        if(type == LIFE_TYPE.inLife){
            analyseBean.setStartTime(time);
        }else {
            analyseBean.setEndTime(time);
        }
        // Unlike insertClick, the row timestamp here is the wall-clock time of the call, not the
        // time argument.
        analyseBean.setTimestamp(System.currentTimeMillis());
        analyseBean.setSessionId(ANA_SESSION_ID);
        // The Flowable is cold, so subscribing is what starts the insert. The empty error consumer
        // swallows failures instead of letting RxJava report them as unhandled errors.
        mAppDatabase.insert(analyseBean,type == LIFE_TYPE.outLife)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void insertClick(String page,String eventName,long timeStamp){
        AnalyseBean analyseBean = new AnalyseBean();
        analyseBean.setPage(page);
        analyseBean.setEvent(eventName);
        // Click rows take the caller's timestamp and leave start and end time unset.
        analyseBean.setTimestamp(timeStamp);
        analyseBean.setSessionId(ANA_SESSION_ID);
        mAppDatabase.insert(analyseBean,false)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    public void initUmeng(Context context){
        // The app key is read from the umeng_app_key string resource.
        UMConfigure.init(context, context.getResources().getString(R.string.umeng_app_key), null, UMConfigure.DEVICE_TYPE_PHONE, "");

        //AUTO:页面时长数据全部由SDK自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
        /**
         * 设置是否开启子进程采集功能
         * */
        UMConfigure.setProcessEvent(true);
    }

    /**
     * Only tells the SDK about the page; no local row is written here.
     */
    public void onPageStart(String page){
        MobclickAgent.onPageStart(page);
    }

    public void onPageEnd(String page){
        MobclickAgent.onPageEnd(page);
    }

    public void onResume(Context context){
    }

    public void onPause(Context context){
    }


}
