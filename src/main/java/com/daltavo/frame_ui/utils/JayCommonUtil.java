/*
 * Formats large counts and flags a click that comes less than 300 ms after the previous one.
 */
package com.daltavo.frame_ui.utils;

public class JayCommonUtil {
    public static String transformNumber(int count){
        // For example, 25000 gives 2.5, which is cut to 2, so the result is "2W+".
        return count>=10000 ? (int)(count / 10000f)+"W+" : count+"";
    }

    private static final int MIN_DELAY_TIME= 300;  // 两次点击间隔不能少于300ms
    private static long lastClickTime;

    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        // Shared by all callers, so any two calls count as one click sequence.
        lastClickTime = currentClickTime;
        return flag;
    }
}
