package com.daltavo.frame_bus.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.daltavo.frame_bus.data.db.tables.ChatMessage;

import io.reactivex.Flowable;

import java.util.List;

/**
 * All rows are scoped by clientID, and conversations also by chatClientID. The Flowable queries
 * re-emit whenever Room sees the CHATMESSAGE table change. The paged query passes page straight to
 * OFFSET, so it counts rows to skip, not pages: limit 20 with page 40 returns the 41st to 60th
 * rows by highest id first. The single-row lookups return null when nothing matches. An insert
 * that hits an existing key replaces that row.
 */
@Dao
public interface ChatMessageDao {

    /**
     * 插入聊天消息
     *
     * @param chatMessage
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertChatMsg(ChatMessage chatMessage);

    /**
     *  更新聊天消息
     * @param msgs
     * @return
     */
    @Update(onConflict = OnConflictStrategy.REPLACE )
    int updateChatMessage(ChatMessage msgs);

    /**
     * 删除一条聊天记录
     *
     * @param chatMessage
     * @return
     */
    @Delete
    int deleteChatMessage(ChatMessage chatMessage);

    /**
     * 删除多条聊天记录
     *
     * @param msgs
     * @return
     */
    @Delete
    int deleteChatMessage(List<ChatMessage> msgs);

    /**
     * 根据 clientID 拉取所有聊天记录
     *
     * @param clientID
     * @return
     */
    @Query("SELECT * FROM CHATMESSAGE WHERE clientID == :clientID")
    List<ChatMessage> searchAllChatMsg(String clientID);

    /**
     * 根据 clientID 拉取指定会话的所有消息
     *
     * @param clientID
     * @param chatClientID
     * @return
     */
    @Query("SELECT * FROM CHATMESSAGE WHERE clientID == :clientID AND chatClientID == :chatClientID")
    List<ChatMessage> searchAllChatMsg(String clientID, String chatClientID);

    /**
     * 查询某个对象所有聊天信息，不分页查询，动态查询
     *
     * @param clientID
     * @param chatClientID
     * @return
     */
    @Query("SELECT * FROM CHATMESSAGE WHERE clientID == :clientID AND chatClientID == :chatClientID")
    Flowable<List<ChatMessage>> searchChatMsg(String clientID, String chatClientID);

    /**
     * 查询某个对象的分页聊天信息，动态查询
     *
     * @param clientID
     * @param chatClientID
     * @param limit
     * @param page
     * @return
     */
    @Query("SELECT * FROM CHATMESSAGE WHERE clientID == :clientID AND chatClientID == :chatClientID " +
            "ORDER BY id DESC LIMIT :limit OFFSET :page")
    Flowable<List<ChatMessage>> searchChatMsg(String clientID, String chatClientID,
                                              int limit, long page);

    /**
     * 根据 msgID 查找聊天信息
     *
     * @param msgId
     */
    @Query("SELECT * FROM CHATMESSAGE WHERE msgID == :msgId")
    ChatMessage searchChatMsgWithID(String msgId);

    /**
     * 查询与某个对象的最后一条消息
     *
     * @param clientID
     * @param chatClientID
     * @return
     */
    @Query("SELECT * FROM CHATMESSAGE WHERE clientID == :clientID AND chatClientID == :chatClientID " +
            "ORDER BY id DESC LIMIT 1 OFFSET 0")
    ChatMessage searchLastChatMsg(String clientID, String chatClientID);


}
