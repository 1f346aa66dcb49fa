/*
 * Empty Room DAO interface: marked @Dao but declares no queries.
 */
package com.daltavo.frame_bus.data.db.dao;

import androidx.room.Dao;

@Dao
public interface UserDao {
}
