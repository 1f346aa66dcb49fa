/*
 * Room data-access interface for the SystemMessage table: it looks up messages by contact id,
 * message id and type, either as one-off lists or as RxJava Flowable streams, and writes rows that
 * overwrite any conflicting one.
 */
package com.daltavo.frame_bus.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.daltavo.frame_bus.data.db.tables.SystemMessage;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface SystemMessageDao {

    /**
     * clientID为当前联系人id,systemMsgId为系统消息唯一id
     */
    @Query("SELECT * FROM SystemMessage WHERE clientID == :clientID AND systemClientId== :systemMsgId ORDER BY id DESC")
    List<SystemMessage> searchAllSystemMsg(String clientID,String systemMsgId);

    @Query("SELECT * FROM SystemMessage WHERE clientID == :clientID")
    List<SystemMessage> searchAllSystemMsg(String clientID);

    /**
     * Returns a single row even if several match the contact, and null when none match.
     */
    @Query("SELECT * FROM SystemMessage WHERE clientId==:clientId")
    SystemMessage searchSystemMessage(String clientId);


    @Query("SELECT * FROM SystemMessage WHERE messageId==:messageId")
    SystemMessage searchSystemMessageWithMessageId(String messageId);

    /**
     * LIMIT 1 means the list holds at most the newest row by id, or is empty.
     */
    @Query("SELECT * FROM SystemMessage WHERE clientID == :clientID ORDER BY id DESC LIMIT 1 OFFSET 0")
    List<SystemMessage> searchLastSystemMsg(String clientID);

    /**
     * Room re-runs this query and emits again whenever the SystemMessage table changes.
     */
    @Query("SELECT * FROM SystemMessage WHERE clientID == :clientID ORDER BY id DESC LIMIT 1 OFFSET 0")
    Flowable<List<SystemMessage>> searchLastSystemMessage(String clientID);

    @Query("SELECT * FROM SystemMessage WHERE clientID == :clientID AND contentType==:contentType ORDER BY id DESC LIMIT 1 OFFSET 0")
    Flowable<List<SystemMessage>> searchLastSystemMessage(String clientID, int contentType);


    @Query("SELECT * FROM SystemMessage WHERE clientID == :clientID AND messageType==:messageType ORDER BY id DESC")
    Flowable<List<SystemMessage>> searchAllSystemMsgFlowable(String clientID, int messageType);

    /**
     * REPLACE deletes any row that clashes on a key or unique constraint before inserting; the
     * returned long is the new rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSystemMessage(SystemMessage systemMessage);
}
