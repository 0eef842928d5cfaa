/*
 * Declares the DAO for MainRemindBean rows in table uncomplete_json. It overrides the IRoomDao
 * methods with queries for that table, and annotations supply the insert, delete and update
 * behaviour.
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

import com.galbedex.photo.lib.db.entity.MainRemindBean;

import java.util.List;

@Dao
public interface IRemindDao extends IRoomDao<MainRemindBean> {

    /**
     * On a key clash the existing row is replaced; the returned row ids follow argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(MainRemindBean... remindBeans);

    @Override
    @Query("SELECT * from uncomplete_json")
    List<MainRemindBean> selectAll();

    @Override
    @Query("SELECT * FROM uncomplete_json WHERE :dateFieldName LIKE :like ")
    List<MainRemindBean> selectLike(String dateFieldName, String like);

    @Override
    @Query("SELECT * FROM uncomplete_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<MainRemindBean> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("SELECT * FROM uncomplete_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<MainRemindBean> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    /**
     * The caller provides the whole SQL, and result columns are mapped to bean fields by name.
     */
    @RawQuery
    @Override
    List<MainRemindBean> selectRaw(SupportSQLiteQuery query);

    /**
     * Rows are matched by the entity's primary key; the result counts the rows removed.
     */
    @Delete
    int delete(MainRemindBean... remindBean);

    @Delete
    int deleteSingle(MainRemindBean remindBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSingle(MainRemindBean remindBean);

    /**
     * Overwrites the row whose primary key equals the bean's.
     */
    @Update
    void update(MainRemindBean remindBean);

    @Override
    @Query("DELETE FROM uncomplete_json WHERE :column = :param")
    void delete(String column, String param);

    @Override
    @Query("DELETE FROM uncomplete_json")
    int deleteAll();

    @Override
    @Query("SELECT COUNT(*) FROM uncomplete_json")
    int count();

}
