/*
 * Declares Room data access for WeatherCityJson rows in the weather_city_json table. The generic
 * IRoomDao operations are bound to fixed SQL or to Room's insert, delete and update annotations,
 * from which Room generates the implementation. selectRaw runs whatever query the caller supplies,
 * mapping the returned columns onto entities.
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

import com.galbedex.photo.lib.db.entity.WeatherCityJson;

import java.util.List;

@Dao
public interface ISmWeatherCityDao extends IRoomDao<WeatherCityJson> {

    @Override
    @RawQuery
    List<WeatherCityJson> selectRaw(SupportSQLiteQuery query);

    //where value like xxx
    @Override
    @Query("SELECT * FROM weather_city_json WHERE :dateFieldName LIKE :like ")
    List<WeatherCityJson> selectLike(String dateFieldName, String like);

    @Override
    @Query("SELECT * FROM weather_city_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<WeatherCityJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("SELECT * FROM weather_city_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<WeatherCityJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("SELECT * from weather_city_json")
    List<WeatherCityJson> selectAll();

    @Override
    @Query("SELECT COUNT(*) FROM weather_city_json")
    int count();

    /**
     * Matches each city by primary key and returns the number of rows removed; a city with no
     * stored row adds 0.
     */
    @Delete
    int delete(WeatherCityJson... cities);

    @Delete
    int deleteSingle(WeatherCityJson city);

    /**
     * With REPLACE, a city whose key already exists overwrites the stored row; one row id comes
     * back per argument.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(WeatherCityJson... cities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSingle(WeatherCityJson city);

    /**
     * The row is located by the city's primary key and all columns are overwritten.
     */
    @Update
    void update(WeatherCityJson city);


    @Override
    @Query("DELETE FROM weather_city_json WHERE :column = :param")
    void delete(String column, String param);

    /**
     * Clears the table and returns the count of deleted rows.
     */
    @Override
    @Query("DELETE FROM weather_city_json")
    int deleteAll();
}
