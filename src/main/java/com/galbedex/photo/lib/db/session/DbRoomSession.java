/*
 * Gives one entity class a generic CRUD and query interface over a Room database. The constructor
 * maps the class to its DAO and table name, and each method then forwards to that DAO. Map-based
 * and free-form WHERE queries become raw SQL run through SimpleSQLiteQuery. The DAOs and the
 * release step both go through SmRoomDbOpenHelper's singleton rather than anything owned by the
 * session. An unmapped class leaves dao null, so any call that reaches the DAO then throws
 * NullPointerException.
 */
package com.galbedex.photo.lib.db.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.db.ISmDBCommon;
import com.galbedex.photo.lib.db.SmRoomDbOpenHelper;

import com.galbedex.photo.lib.db.dao.IRoomDao;
import com.galbedex.photo.lib.db.entity.BackLogDetailJson;
import com.galbedex.photo.lib.db.entity.BirthdayDetailJson;
import com.galbedex.photo.lib.db.entity.HolidayDay;
import com.galbedex.photo.lib.db.entity.HolidayJson;
import com.galbedex.photo.lib.db.entity.MainRemindBean;
import com.galbedex.photo.lib.db.entity.MainSchedulingBean;
import com.galbedex.photo.lib.db.entity.ScheduleDetailJson;
import com.galbedex.photo.lib.db.entity.SelectArg;
import com.galbedex.photo.lib.db.entity.SkyDataJson;
import com.galbedex.photo.lib.db.entity.SmAdTip;
import com.galbedex.photo.lib.db.entity.SmCacheDBJson;
import com.galbedex.photo.lib.db.entity.SmFestivalJson;
import com.galbedex.photo.lib.db.entity.TiciqiData;
import com.galbedex.photo.lib.db.entity.UserNativeStep;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.db.entity.WPMainTabData;
import com.galbedex.photo.lib.db.entity.WallpagerLiveData;
import com.galbedex.photo.lib.db.entity.WeatherCityJson;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DbRoomSession<T> implements ISmDBCommon<T> {

    private final Context mContext;
    /**
     * Bound to the main looper, so releaseTask always runs on the main thread, whatever thread
     * called startReleaseTask.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private IRoomDao<T> dao;
    private Class<T> mClaz;

    /**
     * Set only by this session's releaseHelper and never cleared, so once set the session reports
     * released even if the shared database opens again.
     */
    private boolean isRelease;

    /**
     * Assigned only inside getDao and spliced as text into every raw SQL string. It stays null for
     * an unmapped class.
     */
    private String tableName;

    private final Runnable releaseTask = new Runnable() {
        @Override
        public void run() {
            // Checking and releasing under the session lock keeps them as one step against other
            // blocks synchronized on this session. An already released or closed database is left
            // alone.
            synchronized(DbRoomSession.this) {
                if(!isRelease()) {
                    releaseHelper();
                }
            }
        }
    };

    public DbRoomSession(Context context, Class<T> claz) {
        // The application context is kept so the session does not hold an Activity alive.
        mContext = context.getApplicationContext();
        mClaz = claz;

        // mClaz must be set first. getDao also fills tableName as a side effect.
        dao = getDao(mClaz);
    }

    /**
     * Compares fully qualified class names against each entity in turn, so a subclass of an entity
     * never matches. The first match sets tableName and returns that DAO from the shared database,
     * cast unchecked to IRoomDao<T>. For example, SkyDataJson.class yields table "table_sky_data"
     * and getSkyDataDao().
     */
    private IRoomDao<T> getDao(Class<T> clazz) {
        if (HolidayDay.class.getName().equals(clazz.getName())) {
            tableName = "db_holiday_json";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getHolidayDayDao();
        }
        if (BackLogDetailJson.class.getName().equals(clazz.getName())) {
            tableName = "backlog_detail";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getBacklogDetailDao();
        }
        if (BirthdayDetailJson.class.getName().equals(clazz.getName())) {
            tableName = "BirthdayDetailJson";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getBirthdayDetailDao();
        }
        if (SmFestivalJson.class.getName().equals(clazz.getName())) {
            tableName = "db_sm_festival";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getCNFestivalDao();
        }
        if (HolidayJson.class.getName().equals(clazz.getName())) {
            tableName = "holiday_json";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getHolidayDao();
        }
        if (MainSchedulingBean.class.getName().equals(clazz.getName())) {
            tableName = "table_main_scheduling";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getMainSchedulingDao();
        }
        if (SkyDataJson.class.getName().equals(clazz.getName())) {
            tableName = "table_sky_data";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getSkyDataDao();
        }
        if (SmAdTip.class.getName().equals(clazz.getName())) {
            tableName = "db_sm_ad_tip";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getSmAdTipDao();
        }
        if (UserNativeStep.class.getName().equals(clazz.getName())) {
            tableName = "user_native_step";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getUserNativeDao();
        }
        if (UserSystem.class.getName().equals(clazz.getName())) {
            tableName = "user_system";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getUserSystemDao();
        }
        if (MainRemindBean.class.getName().equals(clazz.getName())) {
            tableName = "uncomplete_json";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getRemindDao();
        }
        if (WeatherCityJson.class.getName().equals(clazz.getName())) {
            tableName = "weather_city_json";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getWeatherCityDao();
        }
        if (SmCacheDBJson.class.getName().equals(clazz.getName())) {
            tableName = "db_sm_cache_json";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getSmCacheDBJsonDao();
        }
        if (ScheduleDetailJson.class.getName().equals(clazz.getName())) {
            tableName = "schedule_detail";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getScheduleDetailDao();
        }
        if (TiciqiData.class.getName().equals(clazz.getName())) {
            tableName = "db_ticiqi_msg";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getTiciqiDao();
        }
        if (WallpagerLiveData.class.getName().equals(clazz.getName())) {
            tableName = "db_wallpager";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getWallpagerDao();
        }
        if (WPMainTabData.class.getName().equals(clazz.getName())) {
            tableName = "db_wallpaper_tab";
            return (IRoomDao<T>) SmRoomDbOpenHelper.Companion.getInstance(mContext).getWallpagerTabDao();
        }
        // This line runs only when no entity matched, and tableName is still empty then, so the
        // failure is logged and null is returned.
        if(TextUtils.isEmpty(tableName)) {
            SmLogger.e("Can not find tableName for " + clazz.getName());
        }
        return null;
    }

    @Override
    public long count(String column) {
        // column is ignored, and all rows are counted.
        return dao.count();
    }

    @Override
    public int delete(T data) throws SQLException {
        return dao.deleteSingle(data);
    }

    @Override
    public int deleteAll() throws SQLException {
        return dao.deleteAll();
    }

    @Override
    public void delete(String column, String value) throws SQLException {
        dao.delete(column, value);
    }

    @Override
    public long insert(T data) throws SQLException {
        return dao.insertSingle(data);
    }

    @SafeVarargs
    @Override
    public final void insertList(T... data) throws SQLException {
        // Null or empty varargs return at once without touching the DAO.
        if (data == null || data.length == 0) {
            return;
        }

        dao.insert(data);
    }

    @SafeVarargs
    @Override
    public final void deleteList(T... data) throws SQLException {
        if (data == null || data.length == 0) {
            return;
        }

        // One item goes through deleteSingle, and two or more go through the batch delete.
        if (data.length == 1) {
            dao.deleteSingle(data[0]);
        } else {
            dao.delete(data);
        }
    }

    @Override
    public List<T> select(String column, String data) {
        Map<String, Object> mMap = new ArrayMap<>();
        // Builds a single-entry map, so column becomes SQL text and data is bound as the only
        // argument.
        mMap.put(column, data);

        return select(mMap);
    }

    @Override
    public List<T> select(Map<String, Object> conditions) {
        List<Object> args = new ArrayList<>();
        // Keys become column names in the SQL text, and only values are bound. conditions must hold at
        // least one entry, or the statement ends in a bare WHERE.
        String sql = "SELECT * FROM " + tableName + "  WHERE " + buildWhere(conditions, args);
        return dao.selectRaw(new SimpleSQLiteQuery(sql, args.toArray()));
    }

    private String buildWhere(Map<String, Object> conditions, List<Object> args) {
        // Joins entries with AND in the map's iteration order and appends each value to args in
        // that same order, so placeholders and values line up. For example, entries x→5 then y→"k"
        // give "x = ? AND y = ?" with args [5, "k"].
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : conditions.entrySet()) {
            if (sb.length() > 0) {
                sb.append(" AND ");
            }
            sb.append(entry.getKey()).append(" = ?");
            args.add(entry.getValue());
        }
        return sb.toString();
    }

    @Override
    public List<T> select(String column, Object low, Object high) throws SQLException {
        // Both bounds are converted through their string form, with -1 as the fallback. A null
        // bound, non-numeric text or a bound equal to -1 makes the method return null instead of a
        // list. For example, low "10" with high "abc" returns null.
        long lowValue = StringUtil.longValueOf(low + "", -1);
        if (lowValue == -1) {
            return null;
        }
        long highValue = StringUtil.longValueOf(high + "", -1);
        if (highValue == -1) {
            return null;
        }

        // The filtered column is also the ascending sort column.
        return dao.selectOrderAsc(column, lowValue, highValue, column);
    }

    @Override
    public List<T> select(String column, long low, long high, String orderBy) {
        // Trims and lowercases the text, then strips a trailing "asc" or "desc" to get the sort
        // column. For example, " Date DESC" becomes "date desc" and sorts descending on "date "
        // (the trailing space stays). Text with neither suffix sorts descending on the whole text.
        String order = orderBy.trim().toLowerCase();
        if (order.endsWith("asc")) {
            return dao.selectOrderAsc(column, low, high, order.substring(0, order.length() - 3));
        } else {
            return dao.selectOrderDesc(column, low, high, order.endsWith("desc") ? order.substring(0, order.length() - 4) : order);
        }
    }

    @Override
    public List<T> select(Map<String, Object> conditions, String order) {
        List<Object> args = new ArrayList<>();
        // order is appended verbatim after ORDER BY, so it may name several columns and
        // directions.
        String sql = "SELECT * FROM " + tableName + "  WHERE " + buildWhere(conditions, args) + " ORDER BY " + order;
        return dao.selectRaw(new SimpleSQLiteQuery(sql, args.toArray()));
    }

    @Override
    public List<T> selectAll() {
        return dao.selectAll();
    }

    @Override
    public List<T> selectLike(String column, String data) throws SQLException {
        return dao.selectLike(column, data);
    }

    @Override
    public List<T> limit(long startNum, long limit) {
        // startNum and limit fill the low and high positions of selectOrderAsc, and _id is both
        // the filtered column and the sort column.
        return dao.selectOrderAsc("_id", startNum, limit, "_id");
    }

    @Override
    public void update(T data) {
        dao.update(data);
    }

    @Override
    public void releaseHelper() {
        // Release goes through the singleton before this session is marked released.
        SmRoomDbOpenHelper.Companion.getInstance(mContext).releaseHelper();
        isRelease = true;
    }

    @Override
    public boolean isRelease() {
        // Counts as released if this session released it, if no instance exists, or if the
        // database is closed.
        RoomDatabase helper = SmRoomDbOpenHelper.Companion.getInstance();
        return isRelease || helper == null || !helper.isOpen();
    }

    @Override
    public void startReleaseTask(long delayMillis) {
        // Does nothing once released.
        if (isRelease()) {
            return;
        }
        // Removing any pending task first keeps a single release queued, so each call restarts the
        // delay. With a delay of 5000 ms, calls at 0 s and 3 s release at 8 s.
        mHandler.removeCallbacks(releaseTask);
        mHandler.postDelayed(releaseTask, delayMillis);
    }

    @Override
    public List<T> selectWhereRaw(String whereStr, String orderBy, SelectArg... whereArgs) {
        // whereStr uses ? placeholders filled from whereArgs in order, and orderBy is the full ORDER
        // BY text.
        String sql = "SELECT * FROM " + tableName + "  WHERE " + whereStr + " ORDER BY " + orderBy;
        Object[] args = getSelectArgArray(whereArgs);
        return dao.selectRaw(new SimpleSQLiteQuery(sql, args));
    }

    @Override
    public List<T> selectWhereRaw(String whereStr, String orderBy, long limit, SelectArg... whereArgs) {
        // limit is appended as number text after the ORDER BY clause.
        String sql = "SELECT * FROM " + tableName + "  WHERE " + whereStr + " ORDER BY " + orderBy + " LIMIT " + limit;
        Object[] args = getSelectArgArray(whereArgs);
        return dao.selectRaw(new SimpleSQLiteQuery(sql, args));
    }

    @Override
    public List<T> selectWhereRaw(String whereStr, SelectArg... whereArgs) {
        String sql = "SELECT * FROM " + tableName + "  WHERE " + whereStr;
        Object[] args = getSelectArgArray(whereArgs);
        return dao.selectRaw(new SimpleSQLiteQuery(sql, args));
    }

    private Object[] getSelectArgArray(SelectArg... whereArgs) {
        // An empty array gives an empty argument array. Otherwise each SelectArg value is taken in
        // order, so element i fills the i-th placeholder.
        if (whereArgs.length == 0) {
            return new Object[0];
        }
        Object[] values = new Object[whereArgs.length];
        for (int i = 0; i < whereArgs.length; i++) {
            values[i] = whereArgs[i].getValue();
        }
        return values;
    }

}
