/*
 * Application-wide activity lifecycle listener that keeps a stack of live activities, a weak
 * reference to the last resumed one and a started-minus-stopped counter for foreground detection.
 * Created activities are pushed, resumed ones move to the top and destroyed ones are removed, so
 * stack order follows resume order rather than creation order. Each FragmentActivity gets the
 * shared fragment callbacks registered on create and unregistered on destroy. The finish and
 * recreate helpers walk this stack to close or rebuild every activity except the one passed in.
 */
package com.daltavo.frame_ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks {

        private static final int APP_STATUS_UNKNOWN = -1;//未知
        private static final int APP_STATUS_LIVE = 0;//存活

        /**
         * Starts unknown and becomes live on the first onActivityCreated and is never reset, so
         * the launcher check runs once per instance of this class.
         */
        private int mAppStatus = APP_STATUS_UNKNOWN;

        /**
         * Counts activities between onStart and onStop. For example: A starts (1), B starts (2), A
         * stops (1, still foreground), B stops (0, background).
         */
        private int mCount = 0;
        private boolean mIsForeground = true;//是否在前台

        private Stack<Activity> mActivities; //维护Activity的List

        private WeakReference<Activity> mCurrentActivityWeakRef;

        private FragmentLifecycleCallbacksImpl mFragmentLifecycleCallbacks;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addActivity(activity);
            if (mAppStatus == APP_STATUS_UNKNOWN) {
                mAppStatus = APP_STATUS_LIVE;
                //app 从后台唤醒，进入前台
                startLauncherActivity(activity);
            }
            if (activity instanceof FragmentActivity) {
                if (mFragmentLifecycleCallbacks == null) {
                    // One callbacks object is shared by all activities. Registering with true also
                    // reports nested child fragments.
                    mFragmentLifecycleCallbacks = new FragmentLifecycleCallbacksImpl();
                }
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            mCount+=1;
            if (!mIsForeground) {
                mIsForeground = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Held weakly so the activity can still be garbage collected. It is not cleared on
            // destroy, so getCurrentActivity can return a finished activity, or null once it is
            // collected.
            setCurrentActivity(activity);
            setTopActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mCount-=1;
            // Only the drop to zero switches to background. The next onActivityStarted sets the
            // flag back to true.
            if (mIsForeground) {
                if (!isForegroundAppValue()) {
                    //app 进入后台
                    mIsForeground = false;
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof FragmentActivity && mFragmentLifecycleCallbacks != null) {
                ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks);
            }
            removeActivity(activity);
        }

    /**
     * If the first activity created is not the package's launcher activity, the launcher is
     * started with CLEAR_TOP and the created activity finishes. Any exception, such as a null
     * launch intent when the package has no launcher, is caught and printed.
     */
    private static void startLauncherActivity(Activity activity) {
        try {
            //获取包管理器
            PackageManager packageManager = activity.getPackageManager();
            //从包管理其中获取启动意图
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(activity.getPackageName());
            //获取启动意图的组件名字
            String launcherClassName = launchIntentForPackage.getComponent().getClassName();
            //获取当前要启动的Activity的完整类名
            String activityName = activity.getComponentName().getClassName();
            if (!TextUtils.isEmpty(launcherClassName)) {
                //判断是否是同一个类名
                if (!launcherClassName.equals(activityName)) {
                    //app 从后台唤醒，进入前台
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(launchIntentForPackage);
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Activity getCurrentActivity() {
        return mCurrentActivityWeakRef == null ? null : mCurrentActivityWeakRef.get();
    }

    public void setCurrentActivity(Activity currentActivity) {
        mCurrentActivityWeakRef = new WeakReference<>(currentActivity);
    }

    /**
     * 获取位于当前栈顶的Activity
     */
    public Activity getTopActivity() {
        if (mActivities != null && mActivities.size() > 0) {
            return mActivities.peek();
        }
        return null;
    }

    /**
     * 把要启动的Activity放到栈顶
     */
    public void setTopActivity(Activity topActivity) {
        // Does nothing while the stack is empty. Stack.search counts from the top starting at 1
        // and returns -1 when absent, so 1 means already on top. For example, with [A, B, C] and C
        // on top, resuming A gives search 3 and the stack becomes [B, C, A].
        if (mActivities != null && mActivities.size() > 0) {
            if (mActivities.search(topActivity) == -1) {
                mActivities.push(topActivity);
            } else {
                if (mActivities.search(topActivity) == 1) {
                    //当前启动的这个就是在栈顶的
                    return;
                }
                //当前启动的这个不再栈顶，那么把这个activity放到栈顶
                mActivities.remove(topActivity);
                mActivities.push(topActivity);
            }
        }
    }

    /**
     * 添加Activity到Stack
     */
    public void addActivity(Activity activity) {
        if (mActivities == null) {
            mActivities = new Stack<>();
        }
        // Pushing only when absent keeps one entry per activity object.
        if (mActivities.search(activity) == -1) {
            mActivities.push(activity);
        }
    }

    /**
     * 将Activity从Stack中移除
     */
    public void removeActivity(Activity activity) {
        if (mActivities != null && mActivities.size() > 0) {
            mActivities.remove(activity);
        }
    }

    /**
     * 释放第二个activity及以前的所有Activity
     * @param scretActivity 除开不关闭且不释放之外的秘密Activity
     */
    public void finishActivityBefore(Activity scretActivity){
        if (mActivities != null && mActivities.size() > 0) {
            // Entries kept: the bottom one, plus one more when a secret activity is given.
            // Example: [M, X, S, Y] with Y on top and secret S. Y is finished, S is popped and put
            // back at index 1 giving [M, S, X], then X is finished, leaving [M, S]. If S is not in
            // the stack, the two lowest entries survive.
            int saveSize = 1;
            if(scretActivity != null){
                saveSize++;
            }
            while (mActivities.size() > saveSize){
                Activity pop = mActivities.pop();
                // The secret activity is not finished and goes back just above the bottom entry,
                // so it stays tracked. Any MainActivity is popped from the stack but not finished.
                if(pop == scretActivity){
                    mActivities.add(1, pop);
                    continue;
                }
                if(TextUtils.equals(pop.getClass().getSimpleName(),"MainActivity")){
                    continue;
                }
                pop.finish();
            }
        }
    }

    /**
     * 释放第二个activity及以前的所有Activity
     */
    public void finishActivityBeforeNow(Activity scretActivity){
        // Walks from the bottom up and finishes every entry except the secret activity and any
        // MainActivity. Unlike finishActivityBefore, this includes the bottom entry.
        for (int i=0;i<mActivities.size();i++){
            if(scretActivity != null && mActivities.get(i) == scretActivity){
                continue;
            }
            if(TextUtils.equals(mActivities.get(i).getClass().getSimpleName(),"MainActivity")){
                continue;
            }
            System.out.println("关闭Activity：" + mActivities.get(i).getClass().getSimpleName());
            mActivities.get(i).finish();
            // The finished entry leaves the stack, and the next one moves down to index i.
            mActivities.remove(i--);
        }
    }

    public void recreateAllOtherActivity(Activity scretActivity){
        int startIndex = 0;
        // The size is read once, and the loop only calls recreate without changing the stack. The
        // secret activity and null entries are skipped.
        int length = mActivities.size();
        for(int i=startIndex;i<length;i++){
            if(mActivities.get(i)!=null && mActivities.get(i)!=scretActivity){
                mActivities.get(i).recreate();
            }
        }
    }

    /**
     * 根据count大于0判断是否在前台
     */
    private boolean isForegroundAppValue() {
        return mCount > 0;
    }
}
