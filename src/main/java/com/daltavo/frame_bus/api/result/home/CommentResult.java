/*
 * One top-level comment with author details, like counts and nested replies; subCommentList holds
 * SubCommentResult replies, and commentReplies is a separate int that nothing here keeps equal to
 * that list's size.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.user.VipAllBean;

import java.util.List;

public class CommentResult extends BaseResult {
    public int age;
    public String sex;
    public String slug;
    public int commentReplies;
    public String content;
    public long createTime;
    public int floor;
    public long updateTime;
    public String userId;
    public String avatar;
    public String commentId;
    public int id;
    public int likes;
    public String userName;
    public List<VipAllBean> vipList;
    public List<String> likeUidList;
    public List<SubCommentResult> subCommentList;
}
