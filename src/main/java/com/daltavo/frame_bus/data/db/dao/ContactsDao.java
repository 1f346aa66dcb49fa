/*
 * Declares the Room queries for the Contacts table; Room generates the implementation, inserts
 * replace an existing row on key conflict, and clientId lookups come as a single read or as an
 * RxJava Flowable that re-runs when the table changes.
 */
package com.daltavo.frame_bus.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.daltavo.frame_bus.data.db.tables.Contacts;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ContactsDao {
    /**
     * 插入联系人
     *
     * @param contacts
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceContacts(Contacts contacts);

    /**
     *  更新联系人
     * @param contacts
     * @return
     */
    @Update(onConflict = OnConflictStrategy.REPLACE )
    int updateContacts(Contacts... contacts);

    /**
     * Room matches each given entity to its row by primary key.
     */
    @Delete
    void deleteContacts(List<Contacts> contactsList);

    /**
     * Clears every row, whatever its contactType.
     */
    @Query("DELETE FROM Contacts")
    void deleteAllContacts();


    @Query("SELECT * FROM Contacts WHERE contactType == :contactType")
    List<Contacts> searchContactsWithType(int contactType);

    /**
     * Returns null when no row has this clientId.
     */
    @Query("SELECT * FROM Contacts WHERE clientId == :clientId")
    Contacts searchContacts(String clientId);

    @Query("SELECT * FROM Contacts WHERE clientId == :clientId")
    Flowable<Contacts> searchContactsFlowable(String clientId);
}
