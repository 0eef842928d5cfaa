/*
 * Declares count, select, insert, update and delete operations for SmFestivalJson rows in the
 * db_sm_festival table, extending IRoomDao. Each method's behavior comes from its annotation:
 * fixed SQL, a caller-built raw query, or an entity insert, update or delete.
 */
package com.galbedex.photo.lib.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.galbedex.photo.lib.db.entity.SmFestivalJson;

import java.util.List;

@Dao
public abstract interface ICNFestivalDao
  extends IRoomDao<SmFestivalJson>
{
  /**
   * Returns the total number of rows in db_sm_festival.
   */
  @Query("SELECT COUNT(*) FROM db_sm_festival")
  public abstract int count();
  
  @Query("SELECT * from db_sm_festival")
  public abstract List<SmFestivalJson> selectAll();
  
  @Query("SELECT * FROM db_sm_festival WHERE :dateFieldName LIKE :like ")
  public abstract List<SmFestivalJson> selectLike(String dateFieldName, String like);
  
  @Query("SELECT * FROM db_sm_festival WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
  public abstract List<SmFestivalJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);
  
  @Query("SELECT * FROM db_sm_festival WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
  public abstract List<SmFestivalJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);
  
  /**
   * Rows come from whatever SupportSQLiteQuery the caller builds.
   */
  @RawQuery
  public abstract List<SmFestivalJson> selectRaw(SupportSQLiteQuery query);
  
  /**
   * Returns the number of rows removed.
   */
  @Delete
  public abstract int delete(SmFestivalJson... festivals);
  
  @Delete
  public abstract int deleteSingle(SmFestivalJson festival);
  
  /**
   * Removes every row and returns how many were removed.
   */
  @Query("DELETE FROM db_sm_festival")
  public abstract int deleteAll();
  
  /**
   * Returns one row id per festival, in argument order.
   */
  @Insert(onConflict=1)
  public abstract List<Long> insert(SmFestivalJson... festivals);
  
  @Insert(onConflict=1)
  public abstract long insertSingle(SmFestivalJson festival);
  
  @Update
  public abstract void update(SmFestivalJson festival);
  
  @Query("DELETE FROM db_sm_festival WHERE :column = :param")
  public abstract void delete(String column, String param);
}
