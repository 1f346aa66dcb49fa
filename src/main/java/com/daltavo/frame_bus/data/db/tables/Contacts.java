/*
 * Room entity whose public fields become the contact table's columns; an id left at 0 is generated
 * on insert, and the boxed Long and Double fields map to nullable columns, while int and boolean
 * fields cannot hold null.
 */
package com.daltavo.frame_bus.data.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 联系人表，字段顺序即列顺序（见 ContactsDao_Impl）
 */
@Entity
public class Contacts {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String clientID;
    public String portrait;
    public String nickname;
    public String phoneNum;
    public int sex;
    public String birthday;
    public String signature;
    public String remarkName;
    public String countryCode;
    public int contactType;
    public boolean isShield;
    public String tags;
    public Long contactID;
    public String locationCountry;
    public String locationTime;
    public Double longitude;
    public Double latitude;
}
