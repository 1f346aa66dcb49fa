/*
 * Stores and reads Contacts rows through Room. The constructor prepares four statements: an
 * insert-or-replace, a delete by id, an update by id and a delete of all rows. Each write method
 * runs its statement inside a database transaction, which commits only if setTransactionSuccessful
 * is reached before endTransaction. Reads bind a parameter to a SELECT, copy each column of a row
 * onto a new Contacts object using column indexes looked up by name, and then return the pooled
 * query object. searchContactsFlowable instead passes its query to RxRoom, which runs it again
 * after Contacts changes, so its query object stays in use as long as the callable exists.
 */
package com.daltavo.frame_bus.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltavo.frame_bus.data.db.tables.Contacts;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsDao_Impl implements ContactsDao {
  // The database that owns the transactions used by every method below; all prepared statements
  // are built against it in the constructor.
  private final RoomDatabase __db;

  // Binds all 18 columns of a contact into the INSERT OR REPLACE statement, and is reused by every
  // call to insertOrReplaceContacts.
  private final EntityInsertionAdapter __insertionAdapterOfContacts;

  // Deletes by primary key, so only the id of each passed contact affects which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfContacts;

  // Rewrites every column of the row whose id matches the contact's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfContacts;

  // Reusable DELETE statement with no bindings; every acquire must be paired with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;

  public ContactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContacts = new EntityInsertionAdapter<Contacts>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a contact with id 0 lets the database choose
        // its key, while a contact with id 7 is written with id 7. OR REPLACE deletes any existing
        // row that conflicts with the new one before inserting it.
        return "INSERT OR REPLACE INTO `Contacts`(`id`,`clientID`,`portrait`,`nickname`,`phoneNum`,`sex`,`birthday`,`signature`,`remarkName`,`countryCode`,`contactType`,`isShield`,`tags`,`contactID`,`locationCountry`,`locationTime`,`longitude`,`latitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contacts value) {
        // Parameter positions follow the column list in createQuery, so reordering one side means
        // reordering the other.
        stmt.bindLong(1, value.id);
        // Each nullable reference field is bound as an explicit SQL NULL rather than passed to
        // bindString.
        if (value.clientID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.clientID);
        }
        if (value.portrait == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.portrait);
        }
        if (value.nickname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nickname);
        }
        if (value.phoneNum == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.phoneNum);
        }
        // sex is a primitive int, so it is always bound as a number and is never NULL.
        stmt.bindLong(6, value.sex);
        if (value.birthday == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.birthday);
        }
        if (value.signature == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.signature);
        }
        if (value.remarkName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.remarkName);
        }
        if (value.countryCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.countryCode);
        }
        stmt.bindLong(11, value.contactType);
        final int _tmp;
        // The boolean is stored as 1 or 0 in an integer column; the readers below treat any
        // nonzero value as true.
        _tmp = value.isShield ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.tags == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.tags);
        }
        // contactID is a boxed Long, so a missing value is kept as SQL NULL instead of becoming 0.
        if (value.contactID == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.contactID);
        }
        if (value.locationCountry == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.locationCountry);
        }
        if (value.locationTime == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.locationTime);
        }
        // Coordinates are boxed Doubles; a missing position stays NULL rather than 0.0, which
        // would be a real coordinate.
        if (value.longitude == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.longitude);
        }
        if (value.latitude == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.latitude);
        }
      }
    };
    this.__deletionAdapterOfContacts = new EntityDeletionOrUpdateAdapter<Contacts>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so a contact whose id matches no row changes nothing.
        return "DELETE FROM `Contacts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contacts value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfContacts = new EntityDeletionOrUpdateAdapter<Contacts>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values collide with another row on a unique constraint, that
        // other row is deleted so that the update can proceed.
        return "UPDATE OR REPLACE `Contacts` SET `id` = ?,`clientID` = ?,`portrait` = ?,`nickname` = ?,`phoneNum` = ?,`sex` = ?,`birthday` = ?,`signature` = ?,`remarkName` = ?,`countryCode` = ?,`contactType` = ?,`isShield` = ?,`tags` = ?,`contactID` = ?,`locationCountry` = ?,`locationTime` = ?,`longitude` = ?,`latitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contacts value) {
        // Position 1 sets the id column and position 19 selects the row in the WHERE clause; both
        // take the same value, so an update never changes a contact's id.
        stmt.bindLong(1, value.id);
        if (value.clientID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.clientID);
        }
        if (value.portrait == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.portrait);
        }
        if (value.nickname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nickname);
        }
        if (value.phoneNum == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.phoneNum);
        }
        stmt.bindLong(6, value.sex);
        if (value.birthday == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.birthday);
        }
        if (value.signature == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.signature);
        }
        if (value.remarkName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.remarkName);
        }
        if (value.countryCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.countryCode);
        }
        stmt.bindLong(11, value.contactType);
        final int _tmp;
        _tmp = value.isShield ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.tags == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.tags);
        }
        if (value.contactID == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.contactID);
        }
        if (value.locationCountry == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.locationCountry);
        }
        if (value.locationTime == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.locationTime);
        }
        if (value.longitude == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.longitude);
        }
        if (value.latitude == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.latitude);
        }
        // The same id as position 1, used only by the WHERE clause.
        stmt.bindLong(19, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every contact row is removed.
        final String _query = "DELETE FROM Contacts";
        return _query;
      }
    };
  }

  @Override
  public void insertOrReplaceContacts(Contacts contactsInfo) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContacts.insert(contactsInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContacts(List<Contacts> contactsInfo) {
    __db.beginTransaction();
    try {
      // All deletions share one transaction: either every listed contact is removed or, if an
      // exception occurs, none are. The count of affected rows is discarded.
      __deletionAdapterOfContacts.handleMultiple(contactsInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateContacts(Contacts... contactsInfo) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple returns the number of rows changed, summed over all passed contacts. For
      // example, three contacts where one id matches no row give 2.
      _total += __updateAdapterOfContacts.handleMultiple(contactsInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllContacts() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContacts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContacts.release(_stmt);
    }
  }

  @Override
  public Flowable<Contacts> searchContactsFlowable(String searchId) {
    // SQLite matches column names regardless of case, so clientId here refers to the clientID
    // column. A null searchId binds NULL, and NULL == NULL is not true in SQL, so a null search
    // matches no rows.
    final String _sql = "SELECT * FROM Contacts WHERE clientId == ?";
    // A pooled query with one argument slot. It is not released in this method because the
    // Flowable may run it again later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchId);
    }
    // RxRoom calls the callable again whenever the Contacts table is invalidated and emits the new
    // result.
    return RxRoom.createFlowable(__db, new String[]{"Contacts"}, new Callable<Contacts>() {
      @Override
      public Contacts call() throws Exception {
        // Each run opens a new cursor over the same bound statement and closes it in finally.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved by name on each run, and getColumnIndexOrThrow fails if
          // the result lacks a column that the mapping below reads.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
          final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
          final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
          final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phoneNum");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
          final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
          final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
          final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("countryCode");
          final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
          final int _cursorIndexOfIsShield = _cursor.getColumnIndexOrThrow("isShield");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
          final int _cursorIndexOfContactID = _cursor.getColumnIndexOrThrow("contactID");
          final int _cursorIndexOfLocationCountry = _cursor.getColumnIndexOrThrow("locationCountry");
          final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final Contacts _result;
          // Only the first row is mapped. Other rows with the same clientID are ignored, and an
          // empty result produces null.
          if (_cursor.moveToFirst()) {
            _result = new Contacts();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.clientID = _cursor.getString(_cursorIndexOfClientID);
            _result.portrait = _cursor.getString(_cursorIndexOfPortrait);
            _result.nickname = _cursor.getString(_cursorIndexOfNickname);
            _result.phoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
            _result.sex = _cursor.getInt(_cursorIndexOfSex);
            _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
            _result.signature = _cursor.getString(_cursorIndexOfSignature);
            _result.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
            _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
            _result.contactType = _cursor.getInt(_cursorIndexOfContactType);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShield);
            // Any nonzero stored value reads back as true, matching the 1/0 written by the
            // adapters.
            _result.isShield = _tmp != 0;
            _result.tags = _cursor.getString(_cursorIndexOfTags);
            // Boxed fields are checked with isNull first so that a stored NULL stays null instead
            // of being read as a number.
            if (_cursor.isNull(_cursorIndexOfContactID)) {
              _result.contactID = null;
            } else {
              _result.contactID = _cursor.getLong(_cursorIndexOfContactID);
            }
            _result.locationCountry = _cursor.getString(_cursorIndexOfLocationCountry);
            _result.locationTime = _cursor.getString(_cursorIndexOfLocationTime);
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _result.longitude = null;
            } else {
              _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _result.latitude = null;
            } else {
              _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is finalized, because until
        // then the Flowable may query with it again.
        _statement.release();
      }
    });
  }

  @Override
  public Contacts searchContacts(String searchId) {
    // Runs the same query with the same null behavior as searchContactsFlowable, but only once, on
    // the calling thread, and returns the result directly.
    final String _sql = "SELECT * FROM Contacts WHERE clientId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
      final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phoneNum");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("countryCode");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfIsShield = _cursor.getColumnIndexOrThrow("isShield");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfContactID = _cursor.getColumnIndexOrThrow("contactID");
      final int _cursorIndexOfLocationCountry = _cursor.getColumnIndexOrThrow("locationCountry");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final Contacts _result;
      // Returns the first matching contact, or null when no row matches.
      if (_cursor.moveToFirst()) {
        _result = new Contacts();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.clientID = _cursor.getString(_cursorIndexOfClientID);
        _result.portrait = _cursor.getString(_cursorIndexOfPortrait);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.phoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
        _result.sex = _cursor.getInt(_cursorIndexOfSex);
        _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
        _result.signature = _cursor.getString(_cursorIndexOfSignature);
        _result.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _result.contactType = _cursor.getInt(_cursorIndexOfContactType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShield);
        _result.isShield = _tmp != 0;
        _result.tags = _cursor.getString(_cursorIndexOfTags);
        if (_cursor.isNull(_cursorIndexOfContactID)) {
          _result.contactID = null;
        } else {
          _result.contactID = _cursor.getLong(_cursorIndexOfContactID);
        }
        _result.locationCountry = _cursor.getString(_cursorIndexOfLocationCountry);
        _result.locationTime = _cursor.getString(_cursorIndexOfLocationTime);
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, which returns it to the pool for
      // reuse.
      _statement.release();
    }
  }

  @Override
  public List<Contacts> searchContactsWithType(int contactType) {
    // Unlike the clientId lookups, this returns every row with the given type, not just the first.
    final String _sql = "SELECT * FROM Contacts WHERE contactType == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientID = _cursor.getColumnIndexOrThrow("clientID");
      final int _cursorIndexOfPortrait = _cursor.getColumnIndexOrThrow("portrait");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfPhoneNum = _cursor.getColumnIndexOrThrow("phoneNum");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfSignature = _cursor.getColumnIndexOrThrow("signature");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("countryCode");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfIsShield = _cursor.getColumnIndexOrThrow("isShield");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfContactID = _cursor.getColumnIndexOrThrow("contactID");
      final int _cursorIndexOfLocationCountry = _cursor.getColumnIndexOrThrow("locationCountry");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      // getCount sizes the list in advance; a type with no rows gives an empty list, never null.
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while (_cursor.moveToNext()) {
        final Contacts _item;
        _item = new Contacts();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.clientID = _cursor.getString(_cursorIndexOfClientID);
        _item.portrait = _cursor.getString(_cursorIndexOfPortrait);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.phoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
        _item.sex = _cursor.getInt(_cursorIndexOfSex);
        _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.signature = _cursor.getString(_cursorIndexOfSignature);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.contactType = _cursor.getInt(_cursorIndexOfContactType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShield);
        _item.isShield = _tmp != 0;
        _item.tags = _cursor.getString(_cursorIndexOfTags);
        if (_cursor.isNull(_cursorIndexOfContactID)) {
          _item.contactID = null;
        } else {
          _item.contactID = _cursor.getLong(_cursorIndexOfContactID);
        }
        _item.locationCountry = _cursor.getString(_cursorIndexOfLocationCountry);
        _item.locationTime = _cursor.getString(_cursorIndexOfLocationTime);
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
