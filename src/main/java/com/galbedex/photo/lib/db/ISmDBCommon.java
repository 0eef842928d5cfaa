package com.galbedex.photo.lib.db;

import com.galbedex.photo.lib.db.entity.SelectArg;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * 定义数据库操作接口
 *
 * @param <T>
 */
public interface ISmDBCommon<T> {
   /**
    * Lifecycle of the underlying helper: release it, ask whether it is already released, or
    * schedule a release after a timeout.
    */
   void   releaseHelper();
   boolean isRelease();
   void startReleaseTask(long timeout);
    long insert(T item)throws SQLException;
    /**
     * Range query on limitFieldName between low and high. The two bounds are untyped, so they
     * must match the column's type.
     */
    List<T> select(String limitFieldName, Object low, Object high) throws SQLException;
    List<T> select(String columnName, String obj) throws SQLException;
    List<T> select(Map<String, Object> map) throws SQLException;
    List<T> select(Map<String, Object> map,String orderDesc) throws SQLException;

    List<T> select(String column, long low, long high, String orderBy) throws SQLException;

    /**
     * @param item 跟新对象
     * @throws SQLException    数据库异常
     */
    void update(T item) throws SQLException;

    List<T> selectLike(String column, String value) throws SQLException;

    /**
     * 获取总数量
     */
    long count(String field) throws SQLException;

    List<T> selectAll() throws SQLException;

    /**
     * 删除匹配的记录
     *
     * @param column 列
     * @param obj    对比值
     * @throws SQLException 数据库异常
     */
    void delete(String column, String obj)throws SQLException;
    int delete(T item) throws SQLException;

    /**
     * 根据where条件查询  不分页
     */
    List<T> selectWhereRaw(String whereSql, SelectArg... arg) throws SQLException;

    /**
     * 根据where条件查询 带分页
     *
     * @param whereSql 查询的条件语句 （不包括limit 部分）
     */
    List<T> selectWhereRaw(String whereSql, String orderBy, long limit, SelectArg... arg) throws SQLException;

    /**
     * 分页查询 单次查询条数 page
     * @param cacheCount 步进 count
     */
    List<T> limit(long page, long cacheCount) throws SQLException;

    /**
     * 根据where条件查询  不分页
     */
    List<T> selectWhereRaw(String whereSql, String orderBy, SelectArg... arg) throws SQLException;

    /**
     * Varargs: callers may pass zero items or an existing array directly.
     */
    void deleteList(T... argList) throws SQLException;

    /**
     * Batch counterpart of insert. Unlike insert, it returns no ids.
     */
    void insertList(T... argList) throws SQLException;

    int deleteAll() throws SQLException;
}
