/*
 * Room database declaring five entity tables at schema version 1, with schema export turned off.
 * Room generates the subclass, and each abstract method returns the DAO for one table. Changing
 * any entity's columns needs a higher version and a migration, or opening an existing older
 * database fails.
 */
package com.daltavo.frame_bus.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.daltavo.frame_bus.data.db.dao.ChatMessageDao;
import com.daltavo.frame_bus.data.db.dao.ContactsDao;
import com.daltavo.frame_bus.data.db.dao.ConversationDao;
import com.daltavo.frame_bus.data.db.dao.SystemMessageDao;
import com.daltavo.frame_bus.data.db.dao.UserDao;
import com.daltavo.frame_bus.data.db.tables.ChatMessage;
import com.daltavo.frame_bus.data.db.tables.Contacts;
import com.daltavo.frame_bus.data.db.tables.Conversation;
import com.daltavo.frame_bus.data.db.tables.SystemMessage;
import com.daltavo.frame_bus.data.db.tables.User;

@Database(entities = {User.class, ChatMessage.class, Conversation.class, Contacts.class, SystemMessage.class}, version = 1, exportSchema = false)
public abstract class BusinessDatabase extends RoomDatabase {
    public abstract UserDao userDao();

    public abstract ChatMessageDao chatMessageDao();

    public abstract ConversationDao conversationDao();

    public abstract ContactsDao contactsDao();

    public abstract SystemMessageDao systemMessageDao();

}
