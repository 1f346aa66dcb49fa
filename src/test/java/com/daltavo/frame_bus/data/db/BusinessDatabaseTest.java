/*
 * Robolectric tests of the DAOs of the business database that FrameB.get() hands out. Each test
 * inserts rows built by the small helpers below and checks lookups, ordering, paging and a live
 * Flowable query. The helpers fix the owner, type and peer fields that the queries filter on.
 */
package com.daltavo.frame_bus.data.db;

import static org.junit.Assert.assertEquals;

import com.daltavo.frame_bus.FrameB;
import com.daltavo.frame_bus.data.db.dao.ChatMessageDao;
import com.daltavo.frame_bus.data.db.dao.ConversationDao;
import com.daltavo.frame_bus.data.db.dao.SystemMessageDao;
import com.daltavo.frame_bus.data.db.tables.ChatMessage;
import com.daltavo.frame_bus.data.db.tables.Contacts;
import com.daltavo.frame_bus.data.db.tables.Conversation;
import com.daltavo.frame_bus.data.db.tables.SystemMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.subscribers.TestSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J19: the business database the app's start builds (FrameB.get().db()).
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessDatabaseTest {

    @Test
    public void contactsAndSystemMessagesAreStoredAndReadBack() {
        BusinessDatabase db = FrameB.get().db();
        // Both contacts get type 3 from contact(), so the type query further down must return
        // exactly these two.
        db.contactsDao().insertOrReplaceContacts(contact("c-amy", "Amy"));
        db.contactsDao().insertOrReplaceContacts(contact("c-ben", "Ben"));
        assertEquals("Ben", db.contactsDao().searchContacts("c-ben").nickname);
        assertEquals(2, db.contactsDao().searchContactsWithType(3).size());

        SystemMessageDao messages = db.systemMessageDao();
        messages.insertSystemMessage(message("m-1", "welcome"));
        messages.insertSystemMessage(message("m-2", "news"));
        // "me" and "system" match the clientId and systemClientId that message() sets. The later
        // insert, m-2 "news", comes back first.
        List<SystemMessage> read = messages.searchAllSystemMsg("me", "system");
        assertEquals(Arrays.asList("news", "welcome"), Arrays.asList(read.get(0).content, read.get(1).content));

        // 1 matches the messageType set by message(). The first emission holds the two rows
        // already stored.
        TestSubscriber<List<SystemMessage>> live = messages.searchAllSystemMsgFlowable("me", 1).test();
        live.awaitCount(1);
        assertEquals(2, live.values().get(0).size());
        // The insert must push a second emission whose first row is the new message, so the live
        // list is newest first too.
        messages.insertSystemMessage(message("m-3", "update"));
        live.awaitCount(2);
        assertEquals("update", live.values().get(live.valueCount() - 1).get(0).content);
        // Cancelling ends the subscription so it stops listening after the test.
        live.cancel();
    }

    /** 分页：只取本人与该对象的消息，id 倒序，page 为跳过的行数 */
    @Test
    public void chatMessagesPageNewestFirstWithinOneChat() {
        // There are three a-messages between u-me and u-amy. b1 goes to another peer, and x1 is
        // sent by u-ben, so both are left out. Newest first gives a3, a2, a1. Skipping 1 row and
        // taking 2 leaves a2, a1.
        ChatMessageDao dao = FrameB.get().db().chatMessageDao();
        for (String id : new String[]{"a1", "a2", "a3"}) {
            dao.insertChatMsg(chat(id, "u-me", "u-amy"));
        }
        dao.insertChatMsg(chat("b1", "u-me", "u-ben"));
        dao.insertChatMsg(chat("x1", "u-ben", "u-amy"));
        assertEquals(Arrays.asList("a2", "a1"), msgIds(dao.searchChatMsg("u-me", "u-amy", 2, 1).blockingFirst()));
        // The last message of the chat is a3, the one with the highest id.
        assertEquals("a3", dao.searchLastChatMsg("u-me", "u-amy").msgID);
    }

    /** 会话：clientId 对 conversationClientID，chatClientId 对 conversationID；列表按 msgDate 倒序 */
    @Test
    public void conversationsFoundByOwnerAndPeerNewestFirst() {
        // The third row is owned by v-amy and points at v-me. It must not match the lookup for
        // owner v-me and peer v-amy.
        ConversationDao dao = FrameB.get().db().conversationDao();
        dao.insertConversation(conversation("v-amy", "v-me", 100));
        dao.insertConversation(conversation("v-ben", "v-me", 300));
        dao.insertConversation(conversation("v-me", "v-amy", 200));
        // The row found is the one dated 100, not the reverse row dated 200.
        assertEquals(100, dao.searchConversation("v-me", "v-amy").msgDate);
        List<Conversation> mine = dao.searchAllConversationDesc("v-me");
        // Owner v-me has rows dated 100 (v-amy) and 300 (v-ben). Sorted by date descending, v-ben
        // comes first.
        assertEquals(Arrays.asList("v-ben", "v-amy"), Arrays.asList(mine.get(0).conversationID, mine.get(1).conversationID));
    }

    /**
     * Every contact gets type 3; the type query above relies on it.
     */
    private static Contacts contact(String clientID, String nickname) {
        Contacts contacts = new Contacts();
        contacts.clientID = clientID;
        contacts.nickname = nickname;
        contacts.contactType = 3;
        return contacts;
    }

    /**
     * The fixed clientId, systemClientId and messageType are the values the system-message queries
     * above filter on.
     */
    private static SystemMessage message(String messageId, String content) {
        SystemMessage message = new SystemMessage();
        message.messageId = messageId;
        message.clientId = "me";
        message.systemClientId = "system";
        message.messageType = 1;
        message.content = content;
        return message;
    }

    /**
     * Only the id and the two parties are set; the paging test needs no other field.
     */
    private static ChatMessage chat(String msgID, String clientID, String chatClientID) {
        ChatMessage message = new ChatMessage();
        message.msgID = msgID;
        message.clientID = clientID;
        message.chatClientID = chatClientID;
        return message;
    }

    /**
     * conversationClientID is the owner the list is searched by, and msgDate is the value it is
     * ordered by.
     */
    private static Conversation conversation(String conversationID, String clientID, long msgDate) {
        Conversation conversation = new Conversation();
        conversation.conversationID = conversationID;
        conversation.conversationClientID = clientID;
        conversation.msgDate = msgDate;
        return conversation;
    }

    /**
     * Keeps the DAO's order, so the assertions check the query's ordering.
     */
    private static List<String> msgIds(List<ChatMessage> messages) {
        List<String> ids = new ArrayList<>();
        for (ChatMessage message : messages) {
            ids.add(message.msgID);
        }
        return ids;
    }
}
