package com.galbedex.photo.lib.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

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
        SmRoomDbOpenHelper helper = SmRoomDbOpenHelper.Companion.getInstance();
        if (helper != null) {
            helper.releaseHelper();
        }
    }

    @Test
    public void insertThenSelectAll_returnsTheStoredUser() throws Exception {
        long id = store(newUser("lin", 1001L));
        assertTrue(id > 0);

        List<UserSystem> list = loadAll();
        assertEquals(1, list.size());
        UserSystem read = list.get(0);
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
        assertEquals(1, list.size());
        assertEquals(user.get_id(), list.get(0).get_id());
        assertEquals("lin2", list.get(0).getUsername());
        assertEquals(0, list.get(0).getVip());
    }

    /** The session's column queries filter, sort and delete by the column they name. */
    @Test
    public void columnQueries_useTheNamedColumn() throws Exception {
        store(newUser("lin", 1001L));
        ISmDBCommon<UserSystem> session = SessionFactory.INSTANCE.getRoomSession(context, UserSystem.class);
        try {
            session.insert(newUser("wang", 1003L));
            session.insert(newUser("zhao", 1002L));
            assertEquals(Arrays.asList(1003L, 1002L), uids(session.select("uid", 1002L, 1003L, "uid desc")));
            assertEquals(Arrays.asList(1002L), uids(session.selectLike("username", "zh%")));
            session.delete("username", "wang");
            assertEquals(Arrays.asList(1001L, 1002L), uids(session.select("uid", 0L, 9999L, "uid asc")));
        } finally {
            session.releaseHelper();
        }
    }

    /** An upgrade from version 9 makes the schedule table, then adds its lunar flag and server id. */
    @Test
    public void upgradeFromVersion9_addsEachScheduleColumnOnce() {
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .callback(new SupportSQLiteOpenHelper.Callback(9) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build()).getWritableDatabase();
        SmRoomDbOpenHelperKt.getMIGRATION_9_10().migrate(db);
        SmRoomDbOpenHelperKt.getMIGRATION_10_11().migrate(db);
        SmRoomDbOpenHelperKt.getMIGRATION_11_12().migrate(db);
        try (Cursor cursor = db.query("SELECT islunar, idfromserver FROM schedule_detail")) {
            assertEquals(2, cursor.getColumnCount());
        }
    }

    private static List<Long> uids(List<UserSystem> users) {
        List<Long> uids = new ArrayList<>();
        for (UserSystem user : users) {
            uids.add(user.getUid());
        }
        return uids;
    }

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
