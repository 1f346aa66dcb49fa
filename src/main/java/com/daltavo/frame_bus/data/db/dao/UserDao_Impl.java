/*
 * Implements the empty UserDao by keeping the RoomDatabase handed to its constructor. The field is
 * set once and never read here.
 */
package com.daltavo.frame_bus.data.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room DAO over the User table. UserDao declares no methods, so this only holds the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
