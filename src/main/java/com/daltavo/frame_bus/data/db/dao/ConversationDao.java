/*
 * Declares the Room operations on chat conversations, each lookup filtered by
 * conversationClientID. Inserts and updates replace conflicting rows. The lookups either fetch one
 * conversation by both IDs or list all of a client's conversations, newest msgDate first or
 * unordered, and one variant is a Flowable that emits again when the table changes.
 */
package com.daltavo.frame_bus.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.daltavo.frame_bus.data.db.tables.Conversation;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertConversation(Conversation conversation);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateConversation(Conversation conversation);

    @Delete
    int deleteConversation(Conversation conversation);

    /**
     * The parameter order differs from the SQL: chatClientId matches conversationID and clientId
     * matches conversationClientID.
     */
    @Query("SELECT * FROM Conversation WHERE conversationID==:chatClientId AND conversationClientID==:clientId")
    Conversation searchConversation(String clientId, String chatClientId);

    @Query("SELECT * FROM Conversation WHERE conversationClientID==:clientId ORDER BY msgDate DESC")
    List<Conversation> searchAllConversationDesc(String clientId);

    @Query("SELECT * FROM Conversation WHERE conversationClientID==:clientId ORDER BY msgDate DESC")
    Flowable<List<Conversation>> searchAllConversationFlowable(String clientId);

    @Query("SELECT * FROM Conversation WHERE conversationClientID==:clientId")
    List<Conversation> searchAllConversation(String clientId);
}
