/*
 * Declares the Room data-access interface for BirthdayDetailJson rows; Room generates the
 * implementation from these annotations. Single and bulk inserts replace a conflicting row. The
 * update and the entity deletes match on the entity's primary key. selectRaw runs a query built by
 * the caller.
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

import com.galbedex.photo.lib.db.entity.BirthdayDetailJson;

import java.util.List;

@Dao
public interface IBirthdayDetailDao extends IRoomDao<BirthdayDetailJson> {

    @Override
    @Query("SELECT * from BirthdayDetailJson")
    List<BirthdayDetailJson> selectAll();

    @Override
    @Query("SELECT COUNT(*) FROM BirthdayDetailJson")
    int count();

    @Override
    @RawQuery
    List<BirthdayDetailJson> selectRaw(SupportSQLiteQuery query);

    /**
     * Returns how many rows were removed, 0 when no row has that primary key.
     */
    @Delete
    int deleteSingle(BirthdayDetailJson birthdayDetailJson);

    @Override
    @Query("DELETE FROM BirthdayDetailJson")
    int deleteAll();

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSingle(BirthdayDetailJson birthdayDetailJson);

    /**
     * Returns one row id per argument, in the same order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(BirthdayDetailJson... birthdayDetailJsons);

    @Update
    void update(BirthdayDetailJson birthdayDetailJson);
    @Override
    @Query("SELECT * FROM BirthdayDetailJson WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<BirthdayDetailJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("SELECT * FROM BirthdayDetailJson WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<BirthdayDetailJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("SELECT * FROM BirthdayDetailJson WHERE :dateFieldName LIKE :like ")
    List<BirthdayDetailJson> selectLike(String dateFieldName, String like);

    /**
     * Returns the total number of rows removed; an entity without a matching row adds 0.
     */
    @Delete
    int delete(BirthdayDetailJson... birthdayDetailJsons);

    @Override
    @Query("DELETE FROM BirthdayDetailJson WHERE :column = :param")
    void delete(String column, String param);
}
