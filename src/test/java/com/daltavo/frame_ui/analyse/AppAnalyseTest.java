/*
 * Robolectric tests that write lifecycle and click events through the AppAnalyse singleton and
 * read them back through AppDatabase.query(). The reads are filtered by page. The io scheduler is
 * swapped before each test so a write has finished before the read that follows it. After each
 * test the swap is undone.
 */
package com.daltavo.frame_ui.analyse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * J20: AppAnalyse (initialised by CYApplication at start) writes rows to the analyse table.
 */
@RunWith(RobolectricTestRunner.class)
public class AppAnalyseTest {

    @Before
    public void runIoWorkInOrder() {
        // AppDatabase writes and reads on Schedulers.io(): here they run in call order on this thread
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Restores RxJava's default schedulers so the trampoline does not carry over into other
        // test classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void pageAndClickRowsReadBack() {
        // An entry row stores 1000 as its start time, and the page itself is the event. The click
        // row stores 2000 as its timestamp and SEARCH as the event.
        AppAnalyse.get().insertLife(AppAnalyse.PAGE.HOME, 1000L, AppAnalyse.LIFE_TYPE.inLife);
        AppAnalyse.get().insertClick(AppAnalyse.PAGE.HOME, AppAnalyse.CLICK.SEARCH, 2000L);
        List<AnalyseBean> rows = rows(AppAnalyse.PAGE.HOME);
        assertEquals(2, rows.size());
        assertEquals(AppAnalyse.PAGE.HOME, rows.get(0).getEvent());
        assertEquals(1000L, rows.get(0).getStartTime());
        assertEquals(AppAnalyse.CLICK.SEARCH, rows.get(1).getEvent());
        assertEquals(2000L, rows.get(1).getTimestamp());
        // Both rows come from one AppAnalyse instance and must share its session id.
        assertEquals(rows.get(0).getSessionId(), rows.get(1).getSessionId());
    }

    /** 出场行只记结束时间，写完关闭数据库；之后的写入照常落表 */
    @Test
    public void exitRowKeepsEndTimeAndLaterWritesStillLand() {
        // An exit row keeps 3000 as its end time and 0 as its start time.
        AppAnalyse.get().insertLife(AppAnalyse.PAGE.VIP, 3000L, AppAnalyse.LIFE_TYPE.outLife);
        AppAnalyse.get().insertClick(AppAnalyse.PAGE.VIP, AppAnalyse.CLICK.LOGIN, 4000L);
        List<AnalyseBean> rows = rows(AppAnalyse.PAGE.VIP);
        // The click written after the exit row still lands, so two rows come back.
        assertEquals(2, rows.size());
        assertEquals(0L, rows.get(0).getStartTime());
        assertEquals(3000L, rows.get(0).getEndTime());
        assertEquals(AppAnalyse.CLICK.LOGIN, rows.get(1).getEvent());
    }

    /** 读表后关库只放下自己的引用：另一线程手上的连接照样能用 */
    @Test
    public void readingLeavesTheSharedConnectionOpenForOtherThreads() {
        // This connection is opened before the write and the read and is held across both.
        SQLiteDatabase inUse = AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).getWritableDatabase();
        AppAnalyse.get().insertClick(AppAnalyse.PAGE.HOME, AppAnalyse.CLICK.SEARCH, 5000L);
        rows(AppAnalyse.PAGE.HOME);
        assertTrue(inUse.isOpen());
        // The raw query is closed at once; it only shows the held connection still works.
        inUse.rawQuery("SELECT * FROM " + AppDatabase.TABLE_NAME, null).close();
    }

    private static List<AnalyseBean> rows(String page) {
        List<AnalyseBean> read = new ArrayList<>();
        // Rows of other pages are dropped, so rows written elsewhere do not change the counts.
        AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).query().subscribe(beans -> {
            for (AnalyseBean bean : beans) {
                if (page.equals(bean.getPage())) {
                    read.add(bean);
                }
            }
        });
        // The main looper is idled before returning, so a result delivered there is collected.
        shadowOf(Looper.getMainLooper()).idle();
        return read;
    }
}
