/*
 * Maps ChatMessage objects to and from rows of the ChatMessage table through statements run by
 * Room. The constructor builds three statement adapters, for insert, update and delete, and each
 * write method runs its adapter inside its own transaction on the shared database. Reads take a
 * pooled RoomSQLiteQuery, bind the arguments by position, copy each cursor row into a new
 * ChatMessage, then close the cursor and release the statement. The two Flowable queries keep
 * their bound statement for the life of the stream and run it again whenever Room reports a write
 * to the ChatMessage table.
 */
package com.daltavo.frame_bus.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltavo.frame_bus.data.db.tables.ChatMessage;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the ChatMessage table (written in the style of Room 2.2.5 output). Plain methods
 * query once on the calling thread; Flowable methods query again each time the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  // The database every adapter and query runs against; it also supplies the transactions and the
  // table-change notices the Flowable methods depend on.
  private final RoomDatabase __db;

  // Holds one compiled INSERT statement and rebinds it for each entity, so repeated inserts skip
  // parsing the SQL again.
  private final EntityInsertionAdapter __insertionAdapterOfChatMessage;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChatMessage;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChatMessage;

  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns the next key instead of
        // writing row 0. A new ChatMessage with id 0 therefore gets a fresh id. One with id 12
        // replaces whatever row 12 holds, because OR REPLACE deletes the conflicting row first.
        return "INSERT OR REPLACE INTO `ChatMessage`(`id`,`msgID`,`clientID`,`chatClientID`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Parameters bind by 1-based position in the column order of createQuery. Each nullable
        // String goes through bindNull because bindString rejects null.
        stmt.bindLong(1, value.id);
        if (value.msgID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.msgID);
        }
        if (value.clientID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.clientID);
        }
        if (value.chatClientID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.chatClientID);
        }
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ChatMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Only id picks the row, so the other fields of the passed object play no part. An id with
        // no row deletes nothing and counts 0.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // id is bound both as the new value and as the WHERE key, so a row's key never changes. OR
        // REPLACE means a clash on another unique constraint removes the other row rather than
        // failing.
        return "UPDATE OR REPLACE `ChatMessage` SET `id` = ?,`msgID` = ?,`clientID` = ?,`chatClientID` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindLong(1, value.id);
        if (value.msgID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.msgID);
        }
        if (value.clientID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.clientID);
        }
        if (value.chatClientID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.chatClientID);
        }
        // The fifth parameter is the WHERE key. It must match an existing row, or the update
        // touches nothing and handle returns 0.
        stmt.bindLong(5, value.id);
      }
    };
  }

  @Override
  public long insertChatMsg(ChatMessage chatMessage) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. For this integer key that is the id chosen through
      // nullif when 0 was passed.
      long _result = __insertionAdapterOfChatMessage.insertAndReturnId(chatMessage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateChatMessage(ChatMessage msgs) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed: 1 when the id exists and 0 when it does not.
      _total += __updateAdapterOfChatMessage.handle(msgs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteChatMessage(ChatMessage chatMessage) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfChatMessage.handle(chatMessage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteChatMessage(List<ChatMessage> msgs) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the DELETE once per element and sums the changed rows, and an empty
      // list returns 0. The single transaction means a failure partway through rolls back the
      // earlier deletes too.
      _total += __deletionAdapterOfChatMessage.handleMultiple(msgs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatMessage> searchAllChatMsg(String clientID) {
    // == treats a comparison with NULL as unknown, so a null clientID binds NULL and matches no
    // row. The result is then an empty list, not the rows whose clientID is null.
    final String _sql = "SELECT * FROM CHATMESSAGE WHERE clientID == ?";
    // acquire hands out a pooled statement sized for one argument. It must go back to the pool
    // once the cursor is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientID);
    }
    // Runs synchronously on the calling thread. Room refuses this on the main thread unless
    // main-thread queries were allowed.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once per query rather than once per row. A missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMsgID = _cursor.getColumnIndexOrThrow("msgID");
      final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
      final int _cursorIndexOfChatClientID = _cursor.getColumnIndexOrThrow("chatClientID");
      // The list is sized to the row count so it never has to grow. An empty result gives an empty
      // list, never null.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.msgID = _cursor.getString(_cursorIndexOfMsgID);
        _item.clientID = _cursor.getString(_cursorIndexOfClientID);
        _item.chatClientID = _cursor.getString(_cursorIndexOfChatClientID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the statement returns to the pool, both on a normal return and on
      // an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessage> searchAllChatMsg(String clientID, String chatClientID) {
    // Both arguments must match, so a null in either binds NULL and the list comes back empty.
    final String _sql = "SELECT * FROM CHATMESSAGE WHERE clientID == ? AND chatClientID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientID);
    }
    _argIndex = 2;
    if (chatClientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatClientID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMsgID = _cursor.getColumnIndexOrThrow("msgID");
      final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
      final int _cursorIndexOfChatClientID = _cursor.getColumnIndexOrThrow("chatClientID");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.msgID = _cursor.getString(_cursorIndexOfMsgID);
        _item.clientID = _cursor.getString(_cursorIndexOfClientID);
        _item.chatClientID = _cursor.getString(_cursorIndexOfChatClientID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<ChatMessage>> searchChatMsg(String clientID, String chatClientID) {
    final String _sql = "SELECT * FROM CHATMESSAGE WHERE clientID == ? AND chatClientID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientID);
    }
    _argIndex = 2;
    if (chatClientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatClientID);
    }
    // createFlowable emits the query result on subscription and calls the Callable again after
    // each write that touches the ChatMessage table, so subscribers always see the current rows.
    return RxRoom.createFlowable(__db, new String[]{"ChatMessage"}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        // Every new run reuses the same bound statement, so only the cursor is closed here and the
        // statement is kept.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMsgID = _cursor.getColumnIndexOrThrow("msgID");
          final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
          final int _cursorIndexOfChatClientID = _cursor.getColumnIndexOrThrow("chatClientID");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            _item = new ChatMessage();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.msgID = _cursor.getString(_cursorIndexOfMsgID);
            _item.clientID = _cursor.getString(_cursorIndexOfClientID);
            _item.chatClientID = _cursor.getString(_cursorIndexOfChatClientID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The release waits until this Callable is garbage-collected. Releasing after the first
        // run would return to the pool a statement that the next run still needs.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ChatMessage>> searchChatMsg(String clientID, String chatClientID,
      int limit, long page) {
    // page goes straight to OFFSET, so it counts rows to skip, not pages.
    final String _sql = "SELECT * FROM CHATMESSAGE WHERE clientID == ? AND chatClientID == ? ORDER BY id DESC LIMIT ? OFFSET ?";
    // Takes four arguments: the two ids, then limit and offset. ORDER BY id DESC puts the highest
    // ids first, so limit 20 with page 40 yields the 41st to 60th highest ids.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (clientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientID);
    }
    _argIndex = 2;
    if (chatClientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatClientID);
    }
    _argIndex = 3;
    // limit is widened to long for binding. SQLite treats a negative LIMIT as no limit at all.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, page);
    return RxRoom.createFlowable(__db, new String[]{"ChatMessage"}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMsgID = _cursor.getColumnIndexOrThrow("msgID");
          final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
          final int _cursorIndexOfChatClientID = _cursor.getColumnIndexOrThrow("chatClientID");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            _item = new ChatMessage();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.msgID = _cursor.getString(_cursorIndexOfMsgID);
            _item.clientID = _cursor.getString(_cursorIndexOfClientID);
            _item.chatClientID = _cursor.getString(_cursorIndexOfChatClientID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ChatMessage searchChatMsgWithID(String msgId) {
    // msgID carries no unique constraint on the entity, so several rows may match. Only the first
    // cursor row is used, and with no ORDER BY, SQLite decides which row comes first.
    final String _sql = "SELECT * FROM CHATMESSAGE WHERE msgID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMsgID = _cursor.getColumnIndexOrThrow("msgID");
      final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
      final int _cursorIndexOfChatClientID = _cursor.getColumnIndexOrThrow("chatClientID");
      final ChatMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.msgID = _cursor.getString(_cursorIndexOfMsgID);
        _result.clientID = _cursor.getString(_cursorIndexOfClientID);
        _result.chatClientID = _cursor.getString(_cursorIndexOfChatClientID);
      } else {
        // When no row matches, including when a null msgId matches nothing, the method returns
        // null, so callers must check.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatMessage searchLastChatMsg(String clientID, String chatClientID) {
    final String _sql = "SELECT * FROM CHATMESSAGE WHERE clientID == ? AND chatClientID == ? ORDER BY id DESC LIMIT 1 OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientID);
    }
    _argIndex = 2;
    if (chatClientID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatClientID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMsgID = _cursor.getColumnIndexOrThrow("msgID");
      final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
      final int _cursorIndexOfChatClientID = _cursor.getColumnIndexOrThrow("chatClientID");
      final ChatMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.msgID = _cursor.getString(_cursorIndexOfMsgID);
        _result.clientID = _cursor.getString(_cursorIndexOfClientID);
        _result.chatClientID = _cursor.getString(_cursorIndexOfChatClientID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
