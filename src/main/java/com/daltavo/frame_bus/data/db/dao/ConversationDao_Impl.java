/*
 * Maps Conversation objects to and from rows of the Conversation table. Three adapters built in
 * the constructor hold the insert, update and delete statements, and each write method runs its
 * adapter inside its own transaction. The queries select by conversationClientID, sometimes
 * together with conversationID, and copy each row into a new Conversation. They return null or an
 * empty list when nothing matches. The Flowable query keeps its bound statement alive, runs it
 * again whenever the Conversation table changes, and orders rows with the largest msgDate first.
 */
package com.daltavo.frame_bus.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltavo.frame_bus.data.db.tables.Conversation;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the Conversation table (written in the style of Room 2.2.5 output). Plain methods
 * query once on the calling thread; the Flowable method queries again each time the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfConversation;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConversation;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConversation;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so SQLite picks a new key. A nonzero id makes OR REPLACE
        // overwrite that row, so a single call both adds new conversations and rewrites known
        // ones.
        return "INSERT OR REPLACE INTO `Conversation`(`id`,`conversationID`,`conversationClientID`,`msgDate`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        stmt.bindLong(1, value.id);
        if (value.conversationID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.conversationID);
        }
        if (value.conversationClientID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.conversationClientID);
        }
        // msgDate is a primitive long, so it always binds as a number and needs no null branch. A
        // field that was never set is stored as 0.
        stmt.bindLong(4, value.msgDate);
      }
    };
    this.__deletionAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Conversation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        // Deletion keys on id alone. A Conversation read back from a query carries the right id,
        // but one built fresh with id 0 matches no row that insertConversation created.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        // id is both the new value and the WHERE key, so it never changes. OR REPLACE removes any
        // other row that would clash on a unique constraint instead of failing.
        return "UPDATE OR REPLACE `Conversation` SET `id` = ?,`conversationID` = ?,`conversationClientID` = ?,`msgDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        stmt.bindLong(1, value.id);
        if (value.conversationID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.conversationID);
        }
        if (value.conversationClientID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.conversationClientID);
        }
        stmt.bindLong(4, value.msgDate);
        stmt.bindLong(5, value.id);
      }
    };
  }

  @Override
  public long insertConversation(Conversation conversation) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, which equals the new or replaced id.
      long _result = __insertionAdapterOfConversation.insertAndReturnId(conversation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateConversation(Conversation conversation) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Counts the rows changed: 1 when the id exists and 0 when it does not.
      _total += __updateAdapterOfConversation.handle(conversation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteConversation(Conversation conversation) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Follows the same count rule as the update, so 0 means no row had that id.
      _total += __deletionAdapterOfConversation.handle(conversation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Conversation searchConversation(String clientId, String chatClientId) {
    // Bound by name: chatClientId is the first ? (conversationID), clientId the second.
    final String _sql = "SELECT * FROM Conversation WHERE conversationID==? AND conversationClientID==?";
    // If several rows share the pair, only the first cursor row is read, and with no ORDER BY,
    // SQLite decides which row that is. A null in either argument matches nothing and returns
    // null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatClientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatClientId);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Runs synchronously on the calling thread and blocks until the row has been read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationID = _cursor.getColumnIndexOrThrow("conversationID");
      final int _cursorIndexOfConversationClientID = _cursor.getColumnIndexOrThrow("conversationClientID");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final Conversation _result;
      if(_cursor.moveToFirst()) {
        _result = new Conversation();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.conversationID = _cursor.getString(_cursorIndexOfConversationID);
        _result.conversationClientID = _cursor.getString(_cursorIndexOfConversationClientID);
        // getLong keeps the full 64-bit range of msgDate.
        _result.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Conversation> searchAllConversationDesc(String clientId) {
    // Rows come largest msgDate first. Rows with equal msgDate come back in no set order.
    final String _sql = "SELECT * FROM Conversation WHERE conversationClientID==? ORDER BY msgDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationID = _cursor.getColumnIndexOrThrow("conversationID");
      final int _cursorIndexOfConversationClientID = _cursor.getColumnIndexOrThrow("conversationClientID");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      // Never null: when nothing matches, including with a null clientId, the result is an empty
      // list.
      final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Conversation _item;
        _item = new Conversation();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.conversationID = _cursor.getString(_cursorIndexOfConversationID);
        _item.conversationClientID = _cursor.getString(_cursorIndexOfConversationClientID);
        _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Conversation>> searchAllConversationFlowable(String clientId) {
    final String _sql = "SELECT * FROM Conversation WHERE conversationClientID==? ORDER BY msgDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Subscribers get the list on subscription and again after every write to the Conversation
    // table. Writes to rows of other clients trigger it too, because change tracking works per
    // table.
    return RxRoom.createFlowable(__db, new String[]{"Conversation"}, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() throws Exception {
        // Every new run reuses the one bound statement, and only the cursor is closed after each
        // run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfConversationID = _cursor.getColumnIndexOrThrow("conversationID");
          final int _cursorIndexOfConversationClientID = _cursor.getColumnIndexOrThrow("conversationClientID");
          final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Conversation _item;
            _item = new Conversation();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.conversationID = _cursor.getString(_cursorIndexOfConversationID);
            _item.conversationClientID = _cursor.getString(_cursorIndexOfConversationClientID);
            _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The release is deferred until the Callable is garbage-collected, because every later run
        // still needs the statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<Conversation> searchAllConversation(String clientId) {
    // Uses the same filter as searchAllConversationDesc without the ORDER BY, so rows come back in
    // whatever order SQLite returns them.
    final String _sql = "SELECT * FROM Conversation WHERE conversationClientID==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConversationID = _cursor.getColumnIndexOrThrow("conversationID");
      final int _cursorIndexOfConversationClientID = _cursor.getColumnIndexOrThrow("conversationClientID");
      final int _cursorIndexOfMsgDate = _cursor.getColumnIndexOrThrow("msgDate");
      final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Conversation _item;
        _item = new Conversation();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.conversationID = _cursor.getString(_cursorIndexOfConversationID);
        _item.conversationClientID = _cursor.getString(_cursorIndexOfConversationClientID);
        _item.msgDate = _cursor.getLong(_cursorIndexOfMsgDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
