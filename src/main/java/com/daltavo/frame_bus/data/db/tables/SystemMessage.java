/*
 * Room entity with one row per system message; id is generated on insert when 0, and every other
 * public field becomes a column of the same name.
 */
package com.daltavo.frame_bus.data.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 系统消息表，字段顺序即列顺序（见 SystemMessageDao_Impl）
 */
@Entity
public class SystemMessage {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String messageId;
    public String systemClientId;
    public String clientId;
    public String mediaPath;
    public String nameTitle;
    public int contentType;
    public long msgDate;
    public String content;
    public int messageType;
}
