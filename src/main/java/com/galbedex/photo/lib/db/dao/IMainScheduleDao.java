package com.galbedex.photo.lib.db.dao;

import androidx.room.b0;
import androidx.room.c_2;
import androidx.room.g_2;
import androidx.room.s;
import androidx.room.s0;
import androidx.room.z;

import c.k.a.f_2;

import com.galbedex.photo.lib.db.entity.MainSchedulingBean;

import java.util.List;

/**
 * DAO for table_main_scheduling. The table name is written out in each query string, so renaming
 * it means changing every one of them.
 */
@c_2
public interface IMainScheduleDao extends IRoomDao<MainSchedulingBean>{
    @s(onConflict = 1)
    public long insertSingle(MainSchedulingBean items);

    @s(onConflict = 1)
    public List<Long> insert(MainSchedulingBean... uesr);

    @s0
    public void update(MainSchedulingBean model);

    @g_2
    public int delete(MainSchedulingBean... items);

    @g_2
    public int deleteSingle(MainSchedulingBean item);

    @Override
    @z("DELETE FROM " + "table_main_scheduling" + " WHERE :column = :param")
    public void delete(String column, String param);

    @Override
    @z("DELETE FROM " + "table_main_scheduling")
    public int deleteAll();

    @Override
    @z("SELECT * from " + "table_main_scheduling")
    public List<MainSchedulingBean> selectAll();

    @Override
    @z("SELECT * FROM " + "table_main_scheduling" + " WHERE :dateFieldName LIKE :like ")
    public List<MainSchedulingBean> selectLike(String dateFieldName, String like);

    @Override
    @z("SELECT * FROM " + "table_main_scheduling" + " WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    public List<MainSchedulingBean> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("SELECT * FROM " + "table_main_scheduling" + " WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    public List<MainSchedulingBean> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    /**
     * The caller builds this query and so decides the columns, the filter and the ordering.
     */
    @Override
    @b0
    public List<MainSchedulingBean> selectRaw(f_2 sql);
    
    /**
     * Counts every row in the table, with no filter applied.
     */
    @Override
	@z("SELECT COUNT(*) FROM " + "table_main_scheduling")
	public int count();
}
