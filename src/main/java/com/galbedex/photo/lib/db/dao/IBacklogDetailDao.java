/*
 * Declares the Room queries for the backlog_detail table, whose rows map to BackLogDetailJson, and
 * implements the IRoomDao contract for the methods marked as overrides. Both insert methods
 * replace an existing row on key conflict instead of failing. Deletes match rows by the entity's
 * primary key or by a column and value. selectRaw runs a SupportSQLiteQuery built by the caller,
 * which lets callers issue dynamic conditions that fixed @Query strings cannot express.
 */
package com.galbedex.photo.lib.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.galbedex.photo.lib.db.entity.BackLogDetailJson;

import java.util.List;

/**
 * backlog_detail 表格操作类
 */
@Dao
public interface IBacklogDetailDao extends IRoomDao<BackLogDetailJson> {
    /**
     * 简单插入 -- 返回新增Id
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(BackLogDetailJson... item);
    /**
     * Single-row form of insert. Under REPLACE, SQLite removes a conflicting row and then inserts
     * the new one, and the returned long is the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSingle(BackLogDetailJson item);
    /**
     * 跟新一条数据
     */
    @Update
    void update(BackLogDetailJson item);
    /**
     * 删除所有 非软删除
     */
    @Override
    @Query("DELETE FROM backlog_detail")
    int deleteAll();
    /**
     * 删除多条
     */
    @Delete
    int delete(BackLogDetailJson... items);

    /**
     * Room matches the row by the entity's primary key. Returns the number of rows removed, which
     * is 0 when no row has that key.
     */
    @Delete
    int deleteSingle(BackLogDetailJson item);

    /**
     * Unlike the entity-based deletes, this override returns nothing, so callers cannot learn how
     * many rows were removed.
     */
    @Override
    @Query("DELETE FROM backlog_detail WHERE :column = :param")
    void delete(String column, String param);

    /**
     * 查询全部，不排序
     */
    @Override
    @Query("SELECT * from backlog_detail")
    List<BackLogDetailJson> selectAll();

    /**
     * 附带where条件，升序
     */
    @Override
    @Query("SELECT * FROM backlog_detail WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<BackLogDetailJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    /**
     * 附带where条件，降序
     */
    @Override
    @Query("SELECT * FROM backlog_detail WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<BackLogDetailJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);
    /**
     * 类似条件查询
     */
    @Override
    @Query("SELECT * FROM backlog_detail WHERE :dateFieldName LIKE :like ")
    List<BackLogDetailJson> selectLike(String dateFieldName, String like);
    /**
     * 动态sql -查询
     */
    @Override
    @RawQuery
    List<BackLogDetailJson> selectRaw(SupportSQLiteQuery query);
    /**
     * 查询个数
     */
    @Override
    @Query("SELECT COUNT(*) FROM backlog_detail")
    int count();
}
