/*
 * Stores analytics events in one SQLite table and exposes insert, query and delete as RxJava
 * streams that do their database work on the IO scheduler. A shared helper comes from getInstance.
 * Every operation opens the writable database, takes a reference, runs its statement and then
 * calls close; insert closes only when asked. convert and reConvert map between AnalyseBean and
 * the row columns in both directions, so both must list the same columns. Query results arrive on
 * the Android main thread, while insert completes on the IO thread.
 */
package com.daltavo.frame_ui.analyse;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.drasarex.Timber;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AppDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "APP_BASIS.db";
    public static int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "analyse";

    //表字段
    public static final String _ID = "_id";
    public static final String PAGE = "page";//页面
    public static final String EVENT = "event";//事件引入 页面和这个一样
    /**
     * The Java constant names differ from the SQL column names they hold: start time is stored in
     * event_type, end time in page_id and the timestamp in user_id. Every read and write goes
     * through these constants, so reads and writes agree with each other.
     */
    public static final String START_TIME = "event_type";//开始时间||点击时间
    public static final String END_TIME = "page_id";//结束时间
    public static final String TIMESTAMP = "user_id";//时间戳
    public static final String SESSION_ID = "session_id";

    /**
     * Created by the first getInstance call and returned to every later call, whatever context
     * that call passes.
     */
    private static AppDatabase helper;

    /**
     * SQLite does not enforce the 60 in TEXT(60). AUTOINCREMENT gives each row a rising _id, which
     * query orders by and delete ranges over.
     */
    private String sql_create_table = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + " ("+
            _ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
            PAGE + " TEXT(60)," +
            EVENT + " TEXT(60)," +
            START_TIME + " LONG," +
            END_TIME + " LONG," +
            TIMESTAMP + " LONG," +
            SESSION_ID + " TEXT(60)" +
            ")";

    public AppDatabase(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public static AppDatabase getInstance(Context context){
        if(helper==null)
        {
            helper= new AppDatabase(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        return helper;

    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLiteOpenHelper calls this only when the database file is first created, so editing the
        // table string does not change an existing installation.
        sqLiteDatabase.execSQL(sql_create_table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    @SuppressLint("CheckResult")
    public Flowable insert(final AnalyseBean analyseBean,final boolean isClose){
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                SQLiteDatabase sqLiteDatabase = getWritableDatabase();
                sqLiteDatabase.acquireReference();
                sqLiteDatabase.insert(TABLE_NAME,null,convert(analyseBean));
                // Each call takes its own reference to the shared connection, so closing it here
                // releases only that one and other threads' operations keep the connection open.
                if(isClose){
                    sqLiteDatabase.close();
                }
                // Completion is signalled on the IO thread, because no observeOn is applied.
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    @SuppressLint("CheckResult")
    public Observable<List<AnalyseBean>> query(){
        return Observable.create(new ObservableOnSubscribe<List<AnalyseBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AnalyseBean>> emitter) throws Exception {
                SQLiteDatabase sqLiteDatabase = getWritableDatabase();
                sqLiteDatabase.acquireReference();
                // ASC with LIMIT 50 takes the 50 lowest ids. For example, with 120 rows it returns
                // ids 1 to 50 and leaves the newer 70 for later calls.
                Cursor rawQuery = sqLiteDatabase.rawQuery("SELECT * FROM " + TABLE_NAME + " ORDER BY "+_ID +" ASC LIMIT 50",null);
                ArrayList<AnalyseBean> appAnalyses = reConvert(rawQuery);
                sqLiteDatabase.close();
                emitter.onNext(appAnalyses);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    public Observable<List<AnalyseBean>> queryAll(){
        return Observable.create(new ObservableOnSubscribe<List<AnalyseBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AnalyseBean>> emitter) throws Exception {
                SQLiteDatabase sqLiteDatabase = getWritableDatabase();
                sqLiteDatabase.acquireReference();
                Cursor rawQuery = sqLiteDatabase.rawQuery("SELECT * FROM " + TABLE_NAME,null);
                ArrayList<AnalyseBean> appAnalyses = reConvert(rawQuery);
                sqLiteDatabase.close();
                emitter.onNext(appAnalyses);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    @SuppressLint("CheckResult")
    public void delete(final int start,final int end){
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                SQLiteDatabase sqLiteDatabase = getWritableDatabase();
                sqLiteDatabase.acquireReference();
                // start is the upper id and end the lower, because SQL BETWEEN needs the smaller
                // bound first: delete(50, 1) removes ids 1 to 50 inclusive, while delete(1, 50)
                // removes nothing.
                sqLiteDatabase.execSQL("delete from " + TABLE_NAME + " where _id between " + end + " and " + start);
                sqLiteDatabase.close();
                queryAll().subscribe(new Consumer<List<AnalyseBean>>() {
                    @Override
                    public void accept(List<AnalyseBean> analyseBeans) throws Exception {
                        System.out.println("AppAnalyse delete after :::" + analyseBeans.size());
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.w("delete error with:: " + throwable);
            }
        });
    }

    private ContentValues convert(AnalyseBean analyseBean){
        ContentValues contentValues = new ContentValues();
        contentValues.put(PAGE,analyseBean.getPage());
        contentValues.put(EVENT,analyseBean.getEvent());
        contentValues.put(START_TIME,analyseBean.getStartTime());
        contentValues.put(END_TIME,analyseBean.getEndTime());
        contentValues.put(TIMESTAMP,analyseBean.getTimestamp());
        contentValues.put(SESSION_ID,analyseBean.getSessionId());
        return contentValues;
    }

    /**
     * A null or empty cursor yields an empty list. Any non-null cursor is closed before returning,
     * so callers must not reuse it.
     */
    private ArrayList<AnalyseBean> reConvert(Cursor rawQuery){
        ArrayList<AnalyseBean> appAnalyses = new ArrayList<>();

        if(rawQuery!=null && rawQuery.getCount()>0){
            while (rawQuery.moveToNext()){
                AnalyseBean analyseBean = new AnalyseBean();
                // Each column is looked up by its name through the constants, so reads do not
                // depend on column order. _id is read as an int.
                analyseBean.set_id(rawQuery.getInt(rawQuery.getColumnIndex(_ID)));
                analyseBean.setPage(rawQuery.getString(rawQuery.getColumnIndex(PAGE)));
                analyseBean.setEvent(rawQuery.getString(rawQuery.getColumnIndex(EVENT)));
                analyseBean.setStartTime(rawQuery.getLong(rawQuery.getColumnIndex(START_TIME)));
                analyseBean.setEndTime(rawQuery.getLong(rawQuery.getColumnIndex(END_TIME)));
                analyseBean.setTimestamp(rawQuery.getLong(rawQuery.getColumnIndex(TIMESTAMP)));
                analyseBean.setSessionId(rawQuery.getString(rawQuery.getColumnIndex(SESSION_ID)));
                appAnalyses.add(analyseBean);
            }
        }
        if(rawQuery!=null){
            rawQuery.close();
        }
        return appAnalyses;
    }

}
