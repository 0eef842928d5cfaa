/*
 * Declares how Room reads and writes SkyDataJson rows in table_sky_data, one annotated method per
 * operation of the shared IRoomDao contract. Room builds the implementing class from these
 * annotations, and writes and reads run on the calling thread.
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

import com.galbedex.photo.lib.db.entity.SkyDataJson;

import java.util.List;

@Dao
public interface ISkyDataDao extends IRoomDao<SkyDataJson> {
    /**
     * REPLACE is set on the batch insert only. insertSingle below leaves the attribute at
     * its default, so the two may handle a clashing key differently.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(SkyDataJson... items);

    @Insert
    long insertSingle(SkyDataJson item);

    /**
     * Deletes rows by the entities' primary keys and returns how many rows were removed.
     */
    @Delete
    int delete(SkyDataJson... items);

    @Delete
    int deleteSingle(SkyDataJson item);

    /**
     * Rewrites the row whose primary key matches the passed entity; nothing is returned.
     */
    @Update
    void update(SkyDataJson item);

    @Override
    @Query("SELECT COUNT(*) FROM table_sky_data")
    int count();

    /**
     * Removes every row and returns the number removed, which is 0 on an empty table.
     */
    @Override
    @Query("DELETE FROM table_sky_data")
    int deleteAll();

    /**
     * The caller supplies the whole query, and Room maps its result rows onto SkyDataJson.
     */
    @Override
    @RawQuery
    List<SkyDataJson> selectRaw(SupportSQLiteQuery query);

    @Override
    @Query("SELECT * FROM table_sky_data WHERE :dateFieldName LIKE :like ")
    List<SkyDataJson> selectLike(String dateFieldName, String like);

    @Override
    @Query("SELECT * from table_sky_data")
    List<SkyDataJson> selectAll();

    @Override
    @Query("SELECT * FROM table_sky_data WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<SkyDataJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("SELECT * FROM table_sky_data WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<SkyDataJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("DELETE FROM table_sky_data WHERE :column = :param")
    void delete(String column, String param);

}
