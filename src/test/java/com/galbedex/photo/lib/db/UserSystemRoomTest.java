/*
 * Tests the Room storage of UserSystem through SessionFactory sessions, and the schema migrations
 * in SmRoomDbOpenHelperKt. Data tests open a session per operation and release it in finally.
 * tearDown then releases the shared SmRoomDbOpenHelper, if there is one, so the next test's
 * session opens the helper anew. Migration tests bypass Room: openAt gives a bare SQLite database
 * whose callback creates nothing, and the test creates any older tables by hand. Each Migration is
 * then applied in version order to that database before the resulting columns and rows are
 * queried.
 */
package com.galbedex.photo.lib.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.db.session.SessionFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores and reads user_system rows the way UserDataManager does: a session from SessionFactory
 * per operation, released right after it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSystemRoomTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Guarded because getInstance can return null.
        SmRoomDbOpenHelper helper = SmRoomDbOpenHelper.Companion.getInstance();
        if (helper != null) {
            helper.releaseHelper();
        }
    }

    @Test
    public void insertThenSelectAll_returnsTheStoredUser() throws Exception {
        // store empties the table first, so this is the only row.
        long id = store(newUser("lin", 1001L));
        // insert returns the generated row id, which is positive for a stored row.
        assertTrue(id > 0);

        List<UserSystem> list = loadAll();
        assertEquals(1, list.size());
        UserSystem read = list.get(0);
        // Every field newUser sets comes back; account was never set, so it reads null.
        assertEquals(Long.valueOf(id), read.get_id());
        assertEquals(Long.valueOf(1001L), read.getUid());
        assertEquals("lin", read.getUsername());
        assertEquals("13800000000", read.getPhone());
        assertEquals(UserSystem.SEX_FEMALE, read.getSex());
        assertEquals(2, read.getVip());
        assertEquals(77L, read.getZmuid());
        assertNull(read.getAccount());
    }

    @Test
    public void updateWithSameId_replacesTheRow() throws Exception {
        UserSystem user = newUser("lin", 1001L);
        // The generated id is copied into the entity so update matches the stored row by primary
        // key.
        user.set_id(store(user));

        user.setUsername("lin2");
        user.setVip(0);
        ISmDBCommon<UserSystem> session = SessionFactory.INSTANCE.getRoomSession(context, UserSystem.class);
        try {
            session.update(user);
        } finally {
            session.releaseHelper();
        }

        List<UserSystem> list = loadAll();
        // Still one row: update changed the stored row in place rather than adding one.
        assertEquals(1, list.size());
        assertEquals(user.get_id(), list.get(0).get_id());
        assertEquals("lin2", list.get(0).getUsername());
        assertEquals(0, list.get(0).getVip());
    }

    /** The session's column queries filter, sort and delete by the column they name. */
    @Test
    public void columnQueries_useTheNamedColumn() throws Exception {
        // After store the table holds uid 1001; wang with 1003 and zhao with 1002 follow within
        // the same session.
        store(newUser("lin", 1001L));
        ISmDBCommon<UserSystem> session = SessionFactory.INSTANCE.getRoomSession(context, UserSystem.class);
        try {
            session.insert(newUser("wang", 1003L));
            session.insert(newUser("zhao", 1002L));
            // select(column, low, high, order) includes both bounds: uids 1002 to 1003, sorted by
            // the given clause into 1003 then 1002, with 1001 outside the range.
            assertEquals(Arrays.asList(1003L, 1002L), uids(session.select("uid", 1002L, 1003L, "uid desc")));
            // selectLike uses SQL LIKE, where % matches any rest of the text, so only zhao matches
            // zh%.
            assertEquals(Arrays.asList(1002L), uids(session.selectLike("username", "zh%")));
            session.delete("username", "wang");
            // Deleting by username removed wang only; the wide range then gives 1001 and 1002 in
            // ascending order.
            assertEquals(Arrays.asList(1001L, 1002L), uids(session.select("uid", 0L, 9999L, "uid asc")));
        } finally {
            session.releaseHelper();
        }
    }

    /** An upgrade from version 9 makes the schedule table, then adds its lunar flag and server id. */
    @Test
    public void upgradeFromVersion9_addsEachScheduleColumnOnce() {
        // The database has no tables, so the 9 to 10 step must create schedule_detail itself.
        SupportSQLiteDatabase db = openAt(9);
        SmRoomDbOpenHelperKt.getMIGRATION_9_10().migrate(db);
        SmRoomDbOpenHelperKt.getMIGRATION_10_11().migrate(db);
        SmRoomDbOpenHelperKt.getMIGRATION_11_12().migrate(db);
        // If a later step added a column an earlier one already made, SQLite's ALTER TABLE would
        // throw before this query; selecting both by name also fails if either is missing.
        try (Cursor cursor = db.query("SELECT islunar, idfromserver FROM schedule_detail")) {
            assertEquals(2, cursor.getColumnCount());
        }
    }

    /**
     * An upgrade from version 1 keeps a user whose zmuid and a holiday whose type no step filled,
     * and the rows of the two tables the 1 to 2 step made with a localId key.
     */
    @Test
    public void upgradeFromVersion1_keepsRowsThroughTheRebuild() {
        // The tables are created by hand in their version 1 shape, because openAt makes none;
        // user_system has no zmuid and holiday_json has no type.
        SupportSQLiteDatabase db = openAt(1);
        db.execSQL("CREATE TABLE user_system (_id INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER, username TEXT, userhead TEXT, account TEXT, password TEXT, createtime TEXT, imei TEXT, channel TEXT, versioncode INTEGER NOT NULL, sex INTEGER NOT NULL, birthday TEXT, realname TEXT, addr TEXT, signcontent TEXT, wxopenid TEXT, txoepnid TEXT, phone TEXT, userLevel TEXT)");
        db.execSQL("CREATE TABLE uncomplete_json (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, isComplete INTEGER NOT NULL, isImportant INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE holiday_json (id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER NOT NULL, time TEXT, holiday TEXT)");
        db.execSQL("CREATE TABLE weather_city_json (_id INTEGER PRIMARY KEY AUTOINCREMENT, idX INTEGER NOT NULL, id INTEGER NOT NULL, name TEXT, namecode TEXT, ishot INTEGER NOT NULL, wd TEXT, tq TEXT, sort INTEGER NOT NULL, img TEXT)");
        // One user and one holiday row go in before any step, so the test can check that they
        // survive each rebuild.
        db.execSQL("INSERT INTO user_system (uid, username, versioncode, sex) VALUES (?, ?, ?, ?)", new Object[]{1001, "lin", 1, 0});
        db.execSQL("INSERT INTO holiday_json (date, holiday) VALUES (?, ?)", new Object[]{20260101, "New Year"});
        SmRoomDbOpenHelperKt.getMIGRATION_1_2().migrate(db);
        // A row goes into each table the 1 to 2 step just made, so the later steps must carry it
        // across.
        db.execSQL("INSERT INTO table_sky_data (year, month, day) VALUES (?, ?, ?)", new Object[]{2026, 1, 1});
        db.execSQL("INSERT INTO table_main_scheduling (title, longDate) VALUES (?, ?)", new Object[]{"Trip", 1780000000L});
        // The remaining steps run in version order, 2 to 3 through 13 to 14, each on the result of
        // the one before.
        for (Migration step : Arrays.asList(SmRoomDbOpenHelperKt.getMIGRATION_2_3(), SmRoomDbOpenHelperKt.getMIGRATION_3_4(),
                SmRoomDbOpenHelperKt.getMIGRATION_4_5(), SmRoomDbOpenHelperKt.getMIGRATION_5_6(), SmRoomDbOpenHelperKt.getMIGRATION_6_7(),
                SmRoomDbOpenHelperKt.getMIGRATION_7_8(), SmRoomDbOpenHelperKt.getMIGRATION_8_9(), SmRoomDbOpenHelperKt.getMIGRATION_9_10(),
                SmRoomDbOpenHelperKt.getMIGRATION_10_11(), SmRoomDbOpenHelperKt.getMIGRATION_11_12(), SmRoomDbOpenHelperKt.getMIGRATION_12_13(),
                SmRoomDbOpenHelperKt.getMIGRATION_13_14())) {
            step.migrate(db);
        }
        try (Cursor cursor = db.query("SELECT username, zmuid FROM user_system")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("lin", cursor.getString(0));
            // getLong also gives 0 for NULL, so this accepts an unfilled zmuid whether the column
            // holds NULL or 0.
            assertEquals(0, cursor.getLong(1));
        }
        try (Cursor cursor = db.query("SELECT holiday, type FROM holiday_json")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("New Year", cursor.getString(0));
            // Same as for zmuid: a NULL or 0 type both read as 0.
            assertEquals(0, cursor.getInt(1));
        }
        // Both rows were the first in their tables, so each localId key must be 1.
        try (Cursor cursor = db.query("SELECT (SELECT localId FROM table_sky_data WHERE year = 2026), (SELECT localId FROM table_main_scheduling WHERE title = 'Trip')")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getLong(0));
            assertEquals(1, cursor.getLong(1));
        }
    }

    /** An empty database that reports version; the steps under test build its tables. */
    private SupportSQLiteDatabase openAt(int version) {
        // No database name is set, so SQLiteOpenHelper opens an in-memory database, new on each
        // call; the callback's version is the one the database reports.
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .callback(new SupportSQLiteOpenHelper.Callback(version) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build()).getWritableDatabase();
    }

    /**
     * Keeps the query's order, so the assertions check sorting as well as contents.
     */
    private static List<Long> uids(List<UserSystem> users) {
        List<Long> uids = new ArrayList<>();
        for (UserSystem user : users) {
            uids.add(user.getUid());
        }
        return uids;
    }

    /**
     * Every field but name and uid is fixed; account is left unset, which the first test expects
     * to read back as null.
     */
    private static UserSystem newUser(String name, Long uid) {
        UserSystem user = new UserSystem();
        user.setUid(uid);
        user.setUsername(name);
        user.setPhone("13800000000");
        user.setSex(UserSystem.SEX_FEMALE);
        user.setVip(2);
        user.setZmuid(77L);
        return user;
    }

    /** UserDataManager.setUserSystem for a new login: empty the table, then insert. */
    private long store(UserSystem user) throws Exception {
        ISmDBCommon<UserSystem> session = SessionFactory.INSTANCE.getRoomSession(context, UserSystem.class);
        try {
            session.deleteAll();
            return session.insert(user);
        } finally {
            session.releaseHelper();
        }
    }

    /** UserDataManager.getLoginUserInfo: a fresh session and a fresh query. */
    private List<UserSystem> loadAll() throws Exception {
        ISmDBCommon<UserSystem> session = SessionFactory.INSTANCE.getRoomSession(context, UserSystem.class);
        try {
            List<UserSystem> list = session.selectAll();
            assertNotNull(list);
            return list;
        } finally {
            session.releaseHelper();
        }
    }
}
