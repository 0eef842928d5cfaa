package com.galbedex.photo.lib.db.dao;

import androidx.room.b0;
import androidx.room.c_2;
import androidx.room.g_2;
import androidx.room.s;
import androidx.room.s0;
import androidx.room.z;

import c.k.a.f_2;

import com.galbedex.photo.lib.db.entity.SmAdTip;

import java.util.List;

/**
 * Every query names db_sm_ad_tip directly, so renaming the table means editing each query string
 * in this interface.
 */
@c_2
public interface ISmAdTipDao extends IRoomDao<SmAdTip> {
        /**查询全部
         * Query(后接SQL语句)*/
        @Override
        @z("SELECT * from db_sm_ad_tip")
        List<SmAdTip> selectAll();

        /**根据时间段查询数据
         * 排序 ORDER BY :orderFieldName ASC | DESC*/
        @Override
        @z("SELECT * FROM db_sm_ad_tip WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
        List<SmAdTip> selectOrderAsc(String dateFieldName, final long low, long height, String orderFieldName);


        /**根据时间段查询数据
         * 排序 ORDER BY :orderFieldName ASC | DESC*/
        @Override
        @z("SELECT * FROM db_sm_ad_tip WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
        List<SmAdTip> selectOrderDesc(String dateFieldName, final long low, long height, String orderFieldName);

        /**原生SQL
         * @param query 有效的SQL查询*/
        @Override
        @b0
        List<SmAdTip> selectRaw(f_2 query);

        /**删除全部*/
        @Override
        @z("DELETE FROM db_sm_ad_tip")
        int deleteAll();

        /**总数*/
        @Override
        @z("SELECT COUNT(*) FROM db_sm_ad_tip")
        int count();

        /**
         * 根据列删除
         */
        @Override
        @z("DELETE FROM db_sm_ad_tip WHERE :column = :param")
        void delete(String column, String param);

        /**
         * 插入或替换现有条目
         *
         * @return 生成的新行的ID列表
         */
        @s(onConflict = 1)
        List<Long> insert(SmAdTip... entities);

        /**
         * 插入或替换现有条目
         *
         * @return 生成的新条目的 ID
         */
        @s(onConflict = 1)
        long insertSingle(SmAdTip entity);


        /**
         * Takes any number of entities in one call; the returned int covers the whole batch.
         */
        @g_2
        int delete(SmAdTip... entities);

        /**
         * Single-entity form of the batch delete above, returning its own int result.
         */
        @g_2
        int deleteSingle(SmAdTip entities);

        /**
         * 更新数据
         */
        @s0
        void update(SmAdTip entity);

        /**
         * Room binds the placeholders by parameter name, so dateFieldName and like must keep
         * matching :dateFieldName and :like in the query string.
         */
        @Override
        @z("SELECT * FROM db_sm_ad_tip WHERE :dateFieldName LIKE :like ")
        List<SmAdTip> selectLike(String dateFieldName, String like);

}
