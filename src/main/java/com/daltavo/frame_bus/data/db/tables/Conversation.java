/*
 * Room entity holding one conversation row; id is generated on insert when left at 0, and each
 * public field becomes a column.
 */
package com.daltavo.frame_bus.data.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 会话表：conversationClientID 为当前用户，conversationID 为会话对象，msgDate 为最后消息时间
 */
@Entity
public class Conversation {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String conversationID;
    public String conversationClientID;
    public long msgDate;
}
