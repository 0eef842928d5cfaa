/*
 * Declares the Room data access methods for SmAdTip rows in db_sm_ad_tip, narrowing the generic
 * IRoomDao contract to that table. The @Query methods fix their SQL in annotations, from which
 * Room builds the implementation. Inserts replace on conflict, and the @Delete and @Update methods
 * match rows by the entity's primary key.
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

import com.galbedex.photo.lib.db.entity.SmAdTip;

import java.util.List;

/**
 * Room builds the implementation class; every annotated method must be valid against the
 * db_sm_ad_tip schema when the code is built.
 */
@Dao
public interface ISmAdTipDao extends IRoomDao<SmAdTip> {
        /**查询全部
         * Query(后接SQL语句)*/
        @Override
        @Query("SELECT * from db_sm_ad_tip")
        List<SmAdTip> selectAll();

        /**根据时间段查询数据
         * 排序 ORDER BY :orderFieldName ASC | DESC*/
        @Override
        @Query("SELECT * FROM db_sm_ad_tip WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
        List<SmAdTip> selectOrderAsc(String dateFieldName, final long low, long height, String orderFieldName);


        /**根据时间段查询数据
         * 排序 ORDER BY :orderFieldName ASC | DESC*/
        @Override
        @Query("SELECT * FROM db_sm_ad_tip WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
        List<SmAdTip> selectOrderDesc(String dateFieldName, final long low, long height, String orderFieldName);

        /**原生SQL
         * @param query 有效的SQL查询*/
        @Override
        @RawQuery
        List<SmAdTip> selectRaw(SupportSQLiteQuery query);

        /**删除全部*/
        @Override
        @Query("DELETE FROM db_sm_ad_tip")
        int deleteAll();

        /**总数*/
        @Override
        @Query("SELECT COUNT(*) FROM db_sm_ad_tip")
        int count();

        /**
         * 根据列删除
         */
        @Override
        @Query("DELETE FROM db_sm_ad_tip WHERE :column = :param")
        void delete(String column, String param);

        /**
         * 插入或替换现有条目
         *
         * @return 生成的新行的ID列表
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        List<Long> insert(SmAdTip... entities);

        /**
         * 插入或替换现有条目
         *
         * @return 生成的新条目的 ID
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        long insertSingle(SmAdTip entity);


        /**
         * Removes the row matching each entity's primary key and returns how many rows were
         * deleted in total.
         */
        @Delete
        int delete(SmAdTip... entities);

        /**
         * Returns 1 when a row with this entity's primary key existed, otherwise 0.
         */
        @Delete
        int deleteSingle(SmAdTip entity);

        /**
         * 更新数据
         */
        @Update
        void update(SmAdTip entity);

        /**
         * Returns the rows matched by the LIKE pattern; a pattern matching nothing gives an empty
         * list.
         */
        @Override
        @Query("SELECT * FROM db_sm_ad_tip WHERE :dateFieldName LIKE :like ")
        List<SmAdTip> selectLike(String dateFieldName, String like);

}
