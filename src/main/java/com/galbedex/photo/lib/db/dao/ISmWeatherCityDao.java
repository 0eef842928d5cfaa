package com.galbedex.photo.lib.db.dao;

import androidx.room.b0;
import androidx.room.c_2;
import androidx.room.g_2;
import androidx.room.s;
import androidx.room.s0;
import androidx.room.z;

import c.k.a.f_2;

import com.galbedex.photo.lib.db.entity.WeatherCityJson;

import java.util.List;

/**
 * Room DAO for the weather_city_json table. Each query spells out the table name, so a rename has
 * to touch every string here.
 */
@c_2
public interface ISmWeatherCityDao extends IRoomDao<WeatherCityJson> {

    @Override
    @b0
    List<WeatherCityJson> selectRaw(f_2 query);

    //where value like xxx
    @Override
    @z("SELECT * FROM weather_city_json WHERE :dateFieldName LIKE :like ")
    List<WeatherCityJson> selectLike(String dateFieldName, String like);

    @Override
    @z("SELECT * FROM weather_city_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<WeatherCityJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("SELECT * FROM weather_city_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<WeatherCityJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("SELECT * from weather_city_json")
    List<WeatherCityJson> selectAll();

    @Override
    @z("SELECT COUNT(*) FROM weather_city_json")
    int count();

    @g_2
    int delete(WeatherCityJson... m);

    @g_2
    int deleteSingle(WeatherCityJson m);

    /**
     * insert and insertSingle share one onConflict value, so batch and single inserts resolve a
     * clash the same way. Keep the two in step.
     */
    @s(onConflict = 1)
    List<Long> insert(WeatherCityJson... e);

    @s(onConflict = 1)
    long insertSingle(WeatherCityJson e);

    /**
     * update returns nothing, so a call whose entity matches no row goes unnoticed by the caller.
     */
    @s0
    void update(WeatherCityJson user);


    @Override
    @z("DELETE FROM weather_city_json WHERE :column = :param")
    void delete(String column, String param);

    @Override
    @z("DELETE FROM weather_city_json")
    int deleteAll();
}
