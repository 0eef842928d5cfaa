/*
 * Generic data-access contract for an entity type T. It covers single and batch insert, delete and
 * update, deletes and LIKE searches by a named column, inclusive range selects in either order, a
 * row count, and raw queries.
 */
package com.galbedex.photo.lib.db.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

public interface IRoomDao<T> {

    long insertSingle(T item);

    List<Long> insert(T... items);

    int delete(T... items);

    int deleteSingle(T item);

    void update(T item);

    void delete(String fieldName, String val);

    int deleteAll();

    List<T> selectAll();

    List<T> selectLike(String fieldName, String fieldValue);

    List<T> selectOrderAsc(String dateFieldName, long pageStart, long pageEnd, String orderFieldName);

    List<T> selectOrderDesc(String dateFieldName, long pageStart, long pageEnd, String orderFieldName);

    int count();

    List<T> selectRaw(SupportSQLiteQuery query);

}
