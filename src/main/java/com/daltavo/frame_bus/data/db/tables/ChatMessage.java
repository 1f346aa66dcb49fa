/*
 * Room entity whose four public fields map one to one to ChatMessage columns. Saving with id 0
 * makes SQLite assign the id.
 */
package com.daltavo.frame_bus.data.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 聊天消息表：clientID 为当前用户，chatClientID 为会话对象，msgID 为消息唯一id
 */
@Entity
public class ChatMessage {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String msgID;
    public String clientID;
    public String chatClientID;
}
