/*
 * Stores and reads SystemMessage rows in a Room database: one insert path writes an object's ten
 * fields into the SystemMessage table, and several query methods read rows back by client, message
 * id, system client, message type or content type. Every query binds its arguments into a pooled
 * RoomSQLiteQuery, walks a cursor and copies each column into a fresh SystemMessage by column
 * index. Blocking methods run the query once and release the cursor and statement before
 * returning. Flowable methods hand a callable to RxRoom, which reruns it whenever the
 * SystemMessage table changes. All methods share the one RoomDatabase given to the constructor.
 */
package com.daltavo.frame_bus.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltavo.frame_bus.data.db.tables.SystemMessage;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SystemMessageDao against the SystemMessage table; every read maps the same ten
 * columns in the same way, so a change to the table's columns must be repeated in each mapping
 * block below and in the insert statement.
 */
public final class SystemMessageDao_Impl implements SystemMessageDao {
  /**
   * Database used for every query, transaction and change notification in this class; set once in
   * the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert built once per instance, so each insertSystemMessage call reuses the same SQL
   * and binding logic.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSystemMessage;

  /**
   * Builds the insertion adapter around the given database; the adapter compiles its statement
   * against that same database, so both fields must point at one database.
   */
  public SystemMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that supplies the insert SQL and maps a SystemMessage's fields onto its
    // ten placeholders in column order.
    this.__insertionAdapterOfSystemMessage = new EntityInsertionAdapter<SystemMessage>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a key or unique constraint
        // and writes the new one, so saving an object twice overwrites rather than failing;
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id was never set gets its
        // key from the database instead of claiming 0.
        return "INSERT OR REPLACE INTO `SystemMessage`(`id`,`messageId`,`systemClientId`,`clientId`,`mediaPath`,`nameTitle`,`contentType`,`msgDate`,`content`,`messageType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Binds one object's fields to placeholders 1 to 10; the order must match the column list in
      // createQuery exactly, or values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, SystemMessage value) {
        // The id goes in first and unconditionally, since nullif in the SQL already handles the
        // zero case.
        stmt.bindLong(1, value.id);
        // String fields bind NULL explicitly when unset, because binding a null Java string
        // directly is not allowed; the same pattern repeats for every nullable text column.
        if (value.messageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.messageId);
        }
        if (value.systemClientId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.systemClientId);
        }
        if (value.clientId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.clientId);
        }
        if (value.mediaPath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mediaPath);
        }
        if (value.nameTitle == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nameTitle);
        }
        // Primitive fields contentType, msgDate and messageType can never be null, so they bind as
        // integers without a check.
        stmt.bindLong(7, value.contentType);
        stmt.bindLong(8, value.msgDate);
        if (value.content == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.content);
        }
        stmt.bindLong(10, value.messageType);
      }
    };
  }

  /**
   * Inserts or replaces one message and returns the row id the database reports for it.
   */
  @Override
  public long insertSystemMessage(SystemMessage systemMessage) {
    // Wraps the single insert in a transaction so the write is committed only if the adapter
    // returns normally.
    __db.beginTransaction();
    try {
      // The adapter binds the object, runs the statement and returns the resulting row id; if it
      // throws, the next line is skipped.
      long _result = __insertionAdapterOfSystemMessage.insertAndReturnId(systemMessage);
      // Marks the transaction for commit; without this call endTransaction would roll the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception, so the transaction is always closed; it commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose clientId equals the argument, or null when no row matches.
   */
  @Override
  public SystemMessage searchSystemMessage(String clientId) {
    // Equality against a bound parameter; a null argument is bound as NULL, and in SQL a
    // comparison with NULL is never true, so null yields no row and a null result.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientId==?";
    // Borrows a statement with one argument slot from Room's pool; it must be released in the
    // finally block to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Runs the query synchronously on the calling thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before reading; a missing column throws
      // instead of reading a wrong value.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final SystemMessage _result;
      // Only the first row is mapped even if several rows share the clientId, and with no ORDER BY
      // the query does not fix which row comes first.
      if(_cursor.moveToFirst()) {
        _result = new SystemMessage();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
        _result.clientId = _cursor.getString(_cursorIndexOfClientId);
        _result.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        _result.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _result.contentType = _cursor.getInt(_cursorIndexOfContentType);
        // msgDate is read as a long, matching the bindLong used when it is written.
        _result.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.messageType = _cursor.getInt(_cursorIndexOfMessageType);
      } else {
        // An empty cursor gives null rather than an empty object, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to the pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as searchSystemMessage but keyed on messageId; returns the first match or null,
   * and a null argument never matches.
   */
  @Override
  public SystemMessage searchSystemMessageWithMessageId(String messageId) {
    // Matches on the messageId column; like the clientId lookup there is no ORDER BY, so
    // duplicates give no defined first row.
    final String _sql = "SELECT * FROM SystemMessage WHERE messageId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final SystemMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new SystemMessage();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
        _result.clientId = _cursor.getString(_cursorIndexOfClientId);
        _result.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        _result.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _result.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _result.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.messageType = _cursor.getInt(_cursorIndexOfMessageType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest row for a client as a list of zero or one element, newest meaning the
   * highest id.
   */
  @Override
  public List<SystemMessage> searchLastSystemMsg(String clientID) {
    // SQLite column names are not case sensitive, so clientID here matches the clientId column;
    // ORDER BY id DESC LIMIT 1 keeps only the top id, e.g. ids 3, 7 and 5 for one client give a
    // list holding just id 7.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientID == ? ORDER BY id DESC LIMIT 1 OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      // The list is sized from the cursor's row count, which here is at most 1 because of the
      // LIMIT.
      final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row and does nothing on
      // an empty cursor, leaving an empty list.
      while(_cursor.moveToNext()) {
        final SystemMessage _item;
        _item = new SystemMessage();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
        _item.clientId = _cursor.getString(_cursorIndexOfClientId);
        _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of searchLastSystemMsg: emits a list of at most one newest row for the client,
   * and emits again after changes to the SystemMessage table.
   */
  @Override
  public Flowable<List<SystemMessage>> searchLastSystemMessage(String clientID) {
    // Same SQL as searchLastSystemMsg, so the two methods always agree on which row is newest.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientID == ? ORDER BY id DESC LIMIT 1 OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientID);
    }
    // RxRoom watches the listed table and reruns the callable on each change, so the statement is
    // bound once here and reused by every run.
    return RxRoom.createFlowable(__db, new String[]{"SystemMessage"}, new Callable<List<SystemMessage>>() {
      @Override
      public List<SystemMessage> call() throws Exception {
        // Each run opens a new cursor on the same bound statement.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
          final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
          final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SystemMessage _item;
            _item = new SystemMessage();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
            _item.clientId = _cursor.getString(_cursorIndexOfClientId);
            _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
            _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
            _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays alive because later
          // reruns still need it.
          _cursor.close();
        }
      }

      // The statement is returned to the pool only when the callable itself is finalized, since no
      // single run knows it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row for a client; an unknown or null clientID gives an empty list.
   */
  @Override
  public List<SystemMessage> searchAllSystemMsg(String clientID) {
    // No ORDER BY, so row order is whatever SQLite returns and callers must not rely on it.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
      // Maps each matching row into its own SystemMessage and appends it, so the list keeps the
      // cursor's order.
      while(_cursor.moveToNext()) {
        final SystemMessage _item;
        _item = new SystemMessage();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
        _item.clientId = _cursor.getString(_cursorIndexOfClientId);
        _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list of a client's rows with a given messageType, newest id first, emitted again
   * after each change to the SystemMessage table.
   */
  @Override
  public Flowable<List<SystemMessage>> searchAllSystemMsgFlowable(String clientID,
      int messageType) {
    // Both conditions must hold; ORDER BY id DESC puts the highest id first, e.g. ids 2, 9 and 4
    // come out as 9, 4, 2.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientID == ? AND messageType==? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientID);
    }
    _argIndex = 2;
    // messageType is a primitive int, so it binds directly as an integer in slot 2 with no null
    // case.
    _statement.bindLong(_argIndex, messageType);
    // As in the other Flowable methods, the bound statement is kept across reruns and each run
    // reads the table afresh.
    return RxRoom.createFlowable(__db, new String[]{"SystemMessage"}, new Callable<List<SystemMessage>>() {
      @Override
      public List<SystemMessage> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
          final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
          final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SystemMessage _item;
            _item = new SystemMessage();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
            _item.clientId = _cursor.getString(_cursorIndexOfClientId);
            _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
            _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
            _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement when the callable is garbage collected rather than after any
      // one run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a client's rows whose systemClientId equals the systemMsgId argument, highest id
   * first; either argument being null makes the result empty.
   */
  @Override
  public List<SystemMessage> searchAllSystemMsg(String clientID, String systemMsgId) {
    // The second placeholder is compared with the systemClientId column, so the systemMsgId
    // argument is matched against that column.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientID == ? AND systemClientId== ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientID);
    }
    _argIndex = 2;
    // Each string argument gets its own null check and slot; slot numbers follow the order of the
    // placeholders in the SQL.
    if (systemMsgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, systemMsgId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
      final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
      final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SystemMessage _item;
        _item = new SystemMessage();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
        _item.clientId = _cursor.getString(_cursorIndexOfClientId);
        _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable newest row for a client limited to one contentType, emitted as a list of zero or
   * one element and refreshed after changes to the table.
   */
  @Override
  public Flowable<List<SystemMessage>> searchLastSystemMessage(String clientID, int contentType) {
    // The contentType filter is applied before ORDER BY and LIMIT, so the result is the newest row
    // of that type, not the newest row overall; e.g. ids 8 with type 1 and 6 with type 2, asked
    // for type 2, give id 6.
    final String _sql = "SELECT * FROM SystemMessage WHERE clientID == ? AND contentType==? ORDER BY id DESC LIMIT 1 OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientID);
    }
    _argIndex = 2;
    // contentType binds as an integer in slot 2, matching how it is written by the insert.
    _statement.bindLong(_argIndex, contentType);
    // RxRoom reruns this callable on each SystemMessage table change, so subscribers get a fresh
    // single-row list after every insert.
    return RxRoom.createFlowable(__db, new String[]{"SystemMessage"}, new Callable<List<SystemMessage>>() {
      @Override
      public List<SystemMessage> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfSystemClientId = _cursor.getColumnIndexOrThrow("systemClientId");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfMediaPath = _cursor.getColumnIndexOrThrow("mediaPath");
          final int _cursorIndexOfNameTitle = _cursor.getColumnIndexOrThrow("nameTitle");
          final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
          final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfMessageType = _cursor.getColumnIndexOrThrow("messageType");
          final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SystemMessage _item;
            _item = new SystemMessage();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.systemClientId = _cursor.getString(_cursorIndexOfSystemClientId);
            _item.clientId = _cursor.getString(_cursorIndexOfClientId);
            _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            _item.nameTitle = _cursor.getString(_cursorIndexOfNameTitle);
            _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
            _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            _item.messageType = _cursor.getInt(_cursorIndexOfMessageType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement lives as long as the callable and is released only on its
      // finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
