/*
 * Declares the Room data access methods for MainSchedulingBean rows in table_main_scheduling,
 * restating the IRoomDao operations with the annotations Room uses to build each query.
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

import com.galbedex.photo.lib.db.entity.MainSchedulingBean;

import java.util.List;

@Dao
public interface IMainScheduleDao extends IRoomDao<MainSchedulingBean>{
    /**
     * REPLACE makes an insert with an existing key overwrite that row; the returned long is the
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insertSingle(MainSchedulingBean items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public List<Long> insert(MainSchedulingBean... items);

    @Update
    public void update(MainSchedulingBean model);

    @Delete
    public int delete(MainSchedulingBean... items);

    @Delete
    public int deleteSingle(MainSchedulingBean item);

    /**
     * Room binds :column as a value, not as a column name, so the WHERE compares two bound
     * strings.
     */
    @Override
    @Query("DELETE FROM " + "table_main_scheduling" + " WHERE :column = :param")
    public void delete(String column, String param);

    @Override
    @Query("DELETE FROM " + "table_main_scheduling")
    public int deleteAll();

    @Override
    @Query("SELECT * from " + "table_main_scheduling")
    public List<MainSchedulingBean> selectAll();

    @Override
    @Query("SELECT * FROM " + "table_main_scheduling" + " WHERE :dateFieldName LIKE :like ")
    public List<MainSchedulingBean> selectLike(String dateFieldName, String like);

    @Override
    @Query("SELECT * FROM " + "table_main_scheduling" + " WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    public List<MainSchedulingBean> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("SELECT * FROM " + "table_main_scheduling" + " WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    public List<MainSchedulingBean> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    /**
     * The caller's query decides which rows and columns come back.
     */
    @Override
    @RawQuery
    public List<MainSchedulingBean> selectRaw(SupportSQLiteQuery sql);
    
    /**
     * Returns the number of rows currently in table_main_scheduling.
     */
    @Override
	@Query("SELECT COUNT(*) FROM " + "table_main_scheduling")
	public int count();
}
