/*
 * Describes one stored media item, used by both MyAlbumBean and MyAlbumDetailBean; auditor,
 * auditorTime and two more fields are typed Object.
 */
package com.daltavo.frame_bus.api.result.mine;

public class StoragesBean {

    public String videoDuration;
    public String images;
    public Object auditor;
    public String auditorStatus;
    public String comeFrom;
    public Object auditorTime;
    public String type;

    public long timestamp;

    public String uid;
    public String videos;
    public String id;

    public Object chuyanUserNickName;
    public Object chuyanUserPhone;
}
