/*
 * One reply under a comment: the replying user's userId, userName, slug and avatar, the user
 * replied to in the dst-prefixed fields, plus commentId, commentReplyId and VIP entries.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.user.VipAllBean;

import java.util.List;

public class SubCommentResult extends BaseResult {
    public String id;
    public String commentId;
    public String content;
    public long createTime;
    public String userName;
    public String userId;
    public String dstUserName;
    public String dstUserId;
    public String slug;
    public String dstSlug;
    public String avatar;
    public String commentReplyId;
    public String dstAvatar;
    public int age;
    public String sex;
    public List<VipAllBean> vipList;
}
