/*
 * Room DAO for the db_sm_cache_json table, whose rows are SmCacheDBJson, filling in the generic
 * IRoomDao contract with queries for this one table. Both insert methods use REPLACE: a row whose
 * id already exists is overwritten in place, and a row with a null id gets a new generated id,
 * which is returned as its rowid. The @Delete and @Update methods find rows by primary key, so the
 * entity passed in must carry the id it was read with.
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

import com.galbedex.photo.lib.db.entity.SmCacheDBJson;

import java.util.List;

/**
 * Every query names db_sm_cache_json directly, so renaming the table means editing each query
 * string in this interface.
 */
@Dao
public interface ISmCacheDao extends IRoomDao<SmCacheDBJson> {
        /**查询全部*/
        @Override
        @Query("SELECT * from db_sm_cache_json")
        List<SmCacheDBJson> selectAll();

        /**根据时间段查询数据 升序*/
        @Override
        @Query("SELECT * FROM db_sm_cache_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
        List<SmCacheDBJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

        /**根据时间段查询数据 降序*/
        @Override
        @Query("SELECT * FROM db_sm_cache_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
        List<SmCacheDBJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

        /**原生SQL*/
        @Override
        @RawQuery
        List<SmCacheDBJson> selectRaw(SupportSQLiteQuery query);

        /**删除全部*/
        @Override
        @Query("DELETE FROM db_sm_cache_json")
        int deleteAll();

        /**总数*/
        @Override
        @Query("SELECT COUNT(*) FROM db_sm_cache_json")
        int count();

        /**根据列删除*/
        @Override
        @Query("DELETE FROM db_sm_cache_json WHERE :column = :s")
        void delete(String column, String s);

        /**插入或替换现有条目*/
        @Override
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        List<Long> insert(SmCacheDBJson... smCacheDBJsons);

        /**插入或替换现有条目*/
        @Override
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        long insertSingle(SmCacheDBJson smCacheDBJson);

        /**
         * Each row is matched on its id, and the result is the number of rows removed; entities
         * with a null or unknown id remove nothing and are not counted.
         */
        @Override
        @Delete
        int delete(SmCacheDBJson... smCacheDBJsons);

        /**
         * Returns 1 when a row with this id was removed and 0 when none matched.
         */
        @Override
        @Delete
        int deleteSingle(SmCacheDBJson smCacheDBJson);

        /**更新数据*/
        @Override
        @Update
        void update(SmCacheDBJson smCacheDBJson);

        /**
         * s is bound as the LIKE pattern itself, so the caller adds any % or _ wildcards, for
         * example "%abc%" to match anywhere.
         */
        @Override
        @Query("SELECT * FROM db_sm_cache_json WHERE :dateFieldName LIKE :s ")
        List<SmCacheDBJson> selectLike(String dateFieldName, String s);

}
