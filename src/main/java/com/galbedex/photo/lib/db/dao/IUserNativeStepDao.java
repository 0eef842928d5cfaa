/*
 * Declares the Room DAO for the user_native_step table through annotations, from which Room
 * generates the implementing class. Seven of its methods are marked as overriding IRoomDao's.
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

import com.galbedex.photo.lib.db.entity.UserNativeStep;

import java.util.List;

@Dao
public interface IUserNativeStepDao extends IRoomDao<UserNativeStep>{
    /**
     * With REPLACE, a row that conflicts on a unique key is removed and the new one is inserted.
     * The call returns one row id per entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(UserNativeStep... entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSingle(UserNativeStep entity);

    @Delete
    int delete(UserNativeStep... entity);

    @Delete
    int deleteSingle(UserNativeStep user);

    /**
     * With no strategy given, Room uses ABORT, so a constraint violation throws.
     */
    @Update
    void update(UserNativeStep user);

    @Override
    @Query("SELECT * from user_native_step")
    List<UserNativeStep> selectAll();

    @Override
    @RawQuery
    List<UserNativeStep> selectRaw(SupportSQLiteQuery query);

    @Override
    @Query("SELECT COUNT(*) FROM user_native_step")
    int count();

    @Override
    @Query("DELETE FROM user_native_step WHERE :column = :param")
    void delete(String column, String param);

    /**
     * Returns the number of rows removed, which is 0 for an empty table.
     */
    @Query("DELETE FROM user_native_step")
    @Override
    int deleteAll();

    @Override
    @Query("SELECT * FROM user_native_step WHERE :dateFieldName LIKE :like ")
    List<UserNativeStep> selectLike(String dateFieldName, String like);

    @Override
    @Query("SELECT * FROM user_native_step WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<UserNativeStep> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("SELECT * FROM user_native_step WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<UserNativeStep> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);
}
