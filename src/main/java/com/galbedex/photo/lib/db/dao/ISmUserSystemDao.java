/*
 * Declares Room data access for UserSystem rows in the user_system table. The generic IRoomDao
 * operations are bound to concrete SQL or to Room's insert, delete and update annotations, from
 * which Room builds the implementation. Raw queries accept any SQL the caller builds.
 */
package com.galbedex.photo.lib.db.dao;

import androidx.room.RawQuery;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;
import androidx.room.Query;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.galbedex.photo.lib.db.entity.UserSystem;

import java.util.List;

@Dao
public interface ISmUserSystemDao extends IRoomDao<UserSystem> {
    @Override
    @RawQuery
    List<UserSystem> selectRaw(SupportSQLiteQuery query);

    //where value like xxx
    @Override
    @Query("SELECT * FROM user_system WHERE :dateFieldName LIKE :like ")
    List<UserSystem> selectLike(String dateFieldName, String like);

    @Override
    @Query("SELECT * FROM user_system WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<UserSystem> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("SELECT * FROM user_system WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<UserSystem> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("SELECT * FROM user_system")
    List<UserSystem> selectAll();

    @Override
    @Query("SELECT COUNT(*) FROM user_system")
    int count();

    /**
     * Room matches each user by primary key and returns how many rows were removed.
     */
    @Delete
    int delete(UserSystem... users);

    @Delete
    int deleteSingle(UserSystem user);

    /**
     * REPLACE means inserting a user whose key already exists overwrites that row; the list holds
     * one row id per argument.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(UserSystem... users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSingle(UserSystem user);

    /**
     * Finds the row by the user's primary key and writes every column.
     */
    @Update
    void update(UserSystem user);


    @Override
    @Query("DELETE FROM user_system WHERE :column = :param")
    void delete(String column, String param);

    /**
     * Removes every row and returns how many were deleted.
     */
    @Override
    @Query("DELETE FROM user_system")
    int deleteAll();
}
