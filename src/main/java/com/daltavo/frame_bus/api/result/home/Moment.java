/*
 * One feed moment: author fields, location with distance and coordinates, content, labels,
 * counters, media details, VIP entries and inline comments.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;
import com.daltavo.frame_bus.api.result.user.VipAllBean;

import java.util.List;

public class Moment extends BaseResult {
    public String id;
    public String userId;
    public String nickname;
    public String portrait;
    public String locationName;
    public double distance;
    public int age;
    public String sex;
    public String lastLocation;
    public double latitude;
    public double longitude;
    public String title;
    public long createTime;
    public long updateTime;
    public int type;
    public int delete;
    public String content;
    public List<LabelResult> labels;
    /**
     * paramLabels and paramDetail are plain strings beside the typed labels and details lists;
     * nothing here keeps each pair in step.
     */
    public String paramLabels;
    public int commentCount;
    public int like;
    public int upVoteCount;
    public List<MomentDetailResult> details;
    public String paramDetail;
    public List<VipAllBean> vipList;
    public List<CommentResult> comments;
    public int page;
    public int size;
}
