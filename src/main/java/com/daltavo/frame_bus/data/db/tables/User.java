/*
 * Room entity whose only column is an id generated on insert.
 */
package com.daltavo.frame_bus.data.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 用户表
 */
@Entity
public class User {
    @PrimaryKey(autoGenerate = true)
    public int id;
}
