package com.galbedex.photo.lib.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.g0;
import androidx.room.j_2;
import androidx.room.k_2;
import androidx.room.l0;
import androidx.room.w0.b;
import androidx.room.w0.c_2;

import c.k.a.f_2;
import c.k.a.h_2;

import com.galbedex.photo.lib.db.entity.BackLogDetailJson;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the backlog_detail table. Every write runs inside its own transaction on db, and
 * every read closes its cursor in a finally block, so an exception while mapping rows cannot leave
 * the cursor open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IBacklogDetailDao_Impl implements IBacklogDetailDao {
    private final RoomDatabase db;

    private final k_2<BackLogDetailJson> insertionAdapterOfBackLogDetailJson;

    private final j_2<BackLogDetailJson> deletionAdapterOfBackLogDetailJson;

    private final j_2<BackLogDetailJson> updateAdapterOfBackLogDetailJson;

    private final l0 preparedStmtOfDelete;

    private final l0 preparedStmtOfDeleteAll;

    // Each adapter and statement is built once per DAO and keeps its SQL text. createQuery
    // supplies that text, and bind fills the placeholders for one entity at a time.
    public IBacklogDetailDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // Inserts use INSERT OR REPLACE. A row that clashes with a stored row on a unique
        // constraint replaces it instead of failing, so insert and insertSingle also overwrite
        // existing rows.
        this.insertionAdapterOfBackLogDetailJson = new k_2<BackLogDetailJson>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `backlog_detail` (`localId`,`text`,`timestr`,`time`,`timelong`,`islunar`,`isImportant`,`isDone`,`uid`,`idfromserver`,`subjson`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(h_2 stmt, BackLogDetailJson value) {
                // localId, text, timestr, time, uid, idfromserver and subjson each have a separate
                // branch for null. timelong and the three flags are bound with no null check.
                if (value.getLocalId() == null) {
                    stmt.O0(1);
                } else {
                    stmt.f0(1, value.getLocalId());
                }
                if (value.getText() == null) {
                    stmt.O0(2);
                } else {
                    stmt.x(2, value.getText());
                }
                if (value.getTimestr() == null) {
                    stmt.O0(3);
                } else {
                    stmt.x(3, value.getTimestr());
                }
                if (value.getTime() == null) {
                    stmt.O0(4);
                } else {
                    stmt.x(4, value.getTime());
                }
                stmt.f0(5, value.getTimelong());
                stmt.f0(6, value.getIslunar());
                stmt.f0(7, value.getIsImportant());
                stmt.f0(8, value.getIsDone());
                if (value.getUid() == null) {
                    stmt.O0(9);
                } else {
                    stmt.f0(9, value.getUid());
                }
                if (value.getIdfromserver() == null) {
                    stmt.O0(10);
                } else {
                    stmt.f0(10, value.getIdfromserver());
                }
                if (value.getSubjson() == null) {
                    stmt.O0(11);
                } else {
                    stmt.x(11, value.getSubjson());
                }
            }
        };
        // Rows are matched on localId alone. Every other field of the passed entity is ignored
        // when deleting.
        this.deletionAdapterOfBackLogDetailJson = new j_2<BackLogDetailJson>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `backlog_detail` WHERE `localId` = ?";
            }

            @Override
            public void bind(h_2 stmt, BackLogDetailJson value) {
                if (value.getLocalId() == null) {
                    stmt.O0(1);
                } else {
                    stmt.f0(1, value.getLocalId());
                }
            }
        };
        // UPDATE OR ABORT means a constraint conflict stops this statement and undoes its change.
        // The exception skips setTransactionSuccessful in update(), so the whole transaction rolls
        // back.
        this.updateAdapterOfBackLogDetailJson = new j_2<BackLogDetailJson>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `backlog_detail` SET `localId` = ?,`text` = ?,`timestr` = ?,`time` = ?,`timelong` = ?,`islunar` = ?,`isImportant` = ?,`isDone` = ?,`uid` = ?,`idfromserver` = ?,`subjson` = ? WHERE `localId` = ?";
            }

            @Override
            public void bind(h_2 stmt, BackLogDetailJson value) {
                if (value.getLocalId() == null) {
                    stmt.O0(1);
                } else {
                    stmt.f0(1, value.getLocalId());
                }
                if (value.getText() == null) {
                    stmt.O0(2);
                } else {
                    stmt.x(2, value.getText());
                }
                if (value.getTimestr() == null) {
                    stmt.O0(3);
                } else {
                    stmt.x(3, value.getTimestr());
                }
                if (value.getTime() == null) {
                    stmt.O0(4);
                } else {
                    stmt.x(4, value.getTime());
                }
                stmt.f0(5, value.getTimelong());
                stmt.f0(6, value.getIslunar());
                stmt.f0(7, value.getIsImportant());
                stmt.f0(8, value.getIsDone());
                if (value.getUid() == null) {
                    stmt.O0(9);
                } else {
                    stmt.f0(9, value.getUid());
                }
                if (value.getIdfromserver() == null) {
                    stmt.O0(10);
                } else {
                    stmt.f0(10, value.getIdfromserver());
                }
                if (value.getSubjson() == null) {
                    stmt.O0(11);
                } else {
                    stmt.x(11, value.getSubjson());
                }
                // Position 12 feeds the WHERE clause, so localId is bound twice: once as the new
                // value and once to find the row. Both come from the same getter, so an update
                // never moves a row to a different localId.
                if (value.getLocalId() == null) {
                    stmt.O0(12);
                } else {
                    stmt.f0(12, value.getLocalId());
                }
            }
        };
        this.preparedStmtOfDelete = new l0(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM backlog_detail WHERE ? = ?";
                return _query;
            }
        };
        this.preparedStmtOfDeleteAll = new l0(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM backlog_detail";
                return _query;
            }
        };
    }
    // Maps the current cursor row for selectRaw. A raw query may project any subset of columns, so
    // each index is looked up by name. A missing column makes getColumnIndex return -1, and that
    // field keeps whatever the newly constructed entity holds.
    private BackLogDetailJson __entityCursorConverter_comMrkjPhotoLibDbEntityBackLogDetailJson(
            final Cursor cursor) {
        final int _cursorIndexOfLocalId = cursor.getColumnIndex("localId");
        final int _cursorIndexOfText = cursor.getColumnIndex("text");
        final int _cursorIndexOfTimestr = cursor.getColumnIndex("timestr");
        final int _cursorIndexOfTime = cursor.getColumnIndex("time");
        final int _cursorIndexOfTimelong = cursor.getColumnIndex("timelong");
        final int _cursorIndexOfIslunar = cursor.getColumnIndex("islunar");
        final int _cursorIndexOfIsImportant = cursor.getColumnIndex("isImportant");
        final int _cursorIndexOfIsDone = cursor.getColumnIndex("isDone");
        final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
        final int _cursorIndexOfIdfromserver = cursor.getColumnIndex("idfromserver");
        final int _cursorIndexOfSubjson = cursor.getColumnIndex("subjson");
        final BackLogDetailJson _entity = new BackLogDetailJson();
        // localId, uid and idfromserver are Long. The isNull check keeps a stored NULL as null
        // instead of reading it through getLong.
        if (_cursorIndexOfLocalId != -1) {
            final Long _tmpLocalId;
            if (cursor.isNull(_cursorIndexOfLocalId)) {
                _tmpLocalId = null;
            } else {
                _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
            }
            _entity.setLocalId(_tmpLocalId);
        }
        if (_cursorIndexOfText != -1) {
            final String _tmpText;
            _tmpText = cursor.getString(_cursorIndexOfText);
            _entity.setText(_tmpText);
        }
        if (_cursorIndexOfTimestr != -1) {
            final String _tmpTimestr;
            _tmpTimestr = cursor.getString(_cursorIndexOfTimestr);
            _entity.setTimestr(_tmpTimestr);
        }
        if (_cursorIndexOfTime != -1) {
            final String _tmpTime;
            _tmpTime = cursor.getString(_cursorIndexOfTime);
            _entity.setTime(_tmpTime);
        }
        // timelong, islunar, isImportant and isDone are read without an isNull check and set as
        // primitives.
        if (_cursorIndexOfTimelong != -1) {
            final long _tmpTimelong;
            _tmpTimelong = cursor.getLong(_cursorIndexOfTimelong);
            _entity.setTimelong(_tmpTimelong);
        }
        if (_cursorIndexOfIslunar != -1) {
            final int _tmpIslunar;
            _tmpIslunar = cursor.getInt(_cursorIndexOfIslunar);
            _entity.setIslunar(_tmpIslunar);
        }
        if (_cursorIndexOfIsImportant != -1) {
            final int _tmpIsImportant;
            _tmpIsImportant = cursor.getInt(_cursorIndexOfIsImportant);
            _entity.setIsImportant(_tmpIsImportant);
        }
        if (_cursorIndexOfIsDone != -1) {
            final int _tmpIsDone;
            _tmpIsDone = cursor.getInt(_cursorIndexOfIsDone);
            _entity.setIsDone(_tmpIsDone);
        }
        if (_cursorIndexOfUid != -1) {
            final Long _tmpUid;
            if (cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
            } else {
                _tmpUid = cursor.getLong(_cursorIndexOfUid);
            }
            _entity.setUid(_tmpUid);
        }
        if (_cursorIndexOfIdfromserver != -1) {
            final Long _tmpIdfromserver;
            if (cursor.isNull(_cursorIndexOfIdfromserver)) {
                _tmpIdfromserver = null;
            } else {
                _tmpIdfromserver = cursor.getLong(_cursorIndexOfIdfromserver);
            }
            _entity.setIdfromserver(_tmpIdfromserver);
        }
        if (_cursorIndexOfSubjson != -1) {
            final String _tmpSubjson;
            _tmpSubjson = cursor.getString(_cursorIndexOfSubjson);
            _entity.setSubjson(_tmpSubjson);
        }
        return _entity;
    }

    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM backlog_detail";
        final g0 _statement = g0.d(_sql, 0);
        // Blocking call. assertNotSuspendingTransaction stops it from running inside a suspending
        // transaction, and every method here repeats that guard before touching the database.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.d(db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.E();
        }
    }

    @Override
    public int deleteAll() {
        db.assertNotSuspendingTransaction();
        final h_2 _stmt = preparedStmtOfDeleteAll.acquire();
        int _result;
        db.beginTransaction();
        try {
            _result = _stmt.C();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<BackLogDetailJson> selectAll() {
        final String _sql = "SELECT * from backlog_detail";
        final g0 _statement = g0.d(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.d(db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = b.c(_cursor, "localId");
            final int _cursorIndexOfText = b.c(_cursor, "text");
            final int _cursorIndexOfTimestr = b.c(_cursor, "timestr");
            final int _cursorIndexOfTime = b.c(_cursor, "time");
            final int _cursorIndexOfTimelong = b.c(_cursor, "timelong");
            final int _cursorIndexOfIslunar = b.c(_cursor, "islunar");
            final int _cursorIndexOfIsImportant = b.c(_cursor, "isImportant");
            final int _cursorIndexOfIsDone = b.c(_cursor, "isDone");
            final int _cursorIndexOfUid = b.c(_cursor, "uid");
            final int _cursorIndexOfIdfromserver = b.c(_cursor, "idfromserver");
            final int _cursorIndexOfSubjson = b.c(_cursor, "subjson");
            final List<BackLogDetailJson> _result = new ArrayList<BackLogDetailJson>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BackLogDetailJson _item;
                _item = new BackLogDetailJson();
                final Long _tmpLocalId;
                // Unlike the raw-query converter, these reads have no -1 guard, because SELECT *
                // on this table returns every mapped column.
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final String _tmpText;
                // text, timestr, time and subjson are read directly with getString. No isNull
                // branch is used for these columns.
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpTimestr;
                _tmpTimestr = _cursor.getString(_cursorIndexOfTimestr);
                _item.setTimestr(_tmpTimestr);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final long _tmpTimelong;
                _tmpTimelong = _cursor.getLong(_cursorIndexOfTimelong);
                _item.setTimelong(_tmpTimelong);
                final int _tmpIslunar;
                _tmpIslunar = _cursor.getInt(_cursorIndexOfIslunar);
                _item.setIslunar(_tmpIslunar);
                final int _tmpIsImportant;
                _tmpIsImportant = _cursor.getInt(_cursorIndexOfIsImportant);
                _item.setIsImportant(_tmpIsImportant);
                final int _tmpIsDone;
                _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone);
                _item.setIsDone(_tmpIsDone);
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Long _tmpIdfromserver;
                if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
                    _tmpIdfromserver = null;
                } else {
                    _tmpIdfromserver = _cursor.getLong(_cursorIndexOfIdfromserver);
                }
                _item.setIdfromserver(_tmpIdfromserver);
                final String _tmpSubjson;
                _tmpSubjson = _cursor.getString(_cursorIndexOfSubjson);
                _item.setSubjson(_tmpSubjson);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.E();
        }
    }

    @Override
    public List<BackLogDetailJson> selectLike(String dateFieldName, String like) {
        final String _sql = "SELECT * FROM backlog_detail WHERE ? LIKE ? ";
        final g0 _statement = g0.d(_sql, 2);
        int _argIndex = 1;
        if (dateFieldName == null) {
            _statement.O0(_argIndex);
        } else {
            _statement.x(_argIndex, dateFieldName);
        }
        _argIndex = 2;
        if (like == null) {
            _statement.O0(_argIndex);
        } else {
            _statement.x(_argIndex, like);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.d(db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = b.c(_cursor, "localId");
            final int _cursorIndexOfText = b.c(_cursor, "text");
            final int _cursorIndexOfTimestr = b.c(_cursor, "timestr");
            final int _cursorIndexOfTime = b.c(_cursor, "time");
            final int _cursorIndexOfTimelong = b.c(_cursor, "timelong");
            final int _cursorIndexOfIslunar = b.c(_cursor, "islunar");
            final int _cursorIndexOfIsImportant = b.c(_cursor, "isImportant");
            final int _cursorIndexOfIsDone = b.c(_cursor, "isDone");
            final int _cursorIndexOfUid = b.c(_cursor, "uid");
            final int _cursorIndexOfIdfromserver = b.c(_cursor, "idfromserver");
            final int _cursorIndexOfSubjson = b.c(_cursor, "subjson");
            final List<BackLogDetailJson> _result = new ArrayList<BackLogDetailJson>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BackLogDetailJson _item;
                _item = new BackLogDetailJson();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpTimestr;
                _tmpTimestr = _cursor.getString(_cursorIndexOfTimestr);
                _item.setTimestr(_tmpTimestr);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final long _tmpTimelong;
                _tmpTimelong = _cursor.getLong(_cursorIndexOfTimelong);
                _item.setTimelong(_tmpTimelong);
                final int _tmpIslunar;
                _tmpIslunar = _cursor.getInt(_cursorIndexOfIslunar);
                _item.setIslunar(_tmpIslunar);
                final int _tmpIsImportant;
                _tmpIsImportant = _cursor.getInt(_cursorIndexOfIsImportant);
                _item.setIsImportant(_tmpIsImportant);
                final int _tmpIsDone;
                _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone);
                _item.setIsDone(_tmpIsDone);
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Long _tmpIdfromserver;
                if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
                    _tmpIdfromserver = null;
                } else {
                    _tmpIdfromserver = _cursor.getLong(_cursorIndexOfIdfromserver);
                }
                _item.setIdfromserver(_tmpIdfromserver);
                final String _tmpSubjson;
                _tmpSubjson = _cursor.getString(_cursorIndexOfSubjson);
                _item.setSubjson(_tmpSubjson);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.E();
        }
    }

    @Override
    public List<BackLogDetailJson> selectOrderAsc(String dateFieldName, long low, long height,
            String orderFieldName) {
        final String _sql = "SELECT * FROM backlog_detail WHERE ? >= ? AND  ? <= ? ORDER BY ? ASC";
        final g0 _statement = g0.d(_sql, 5);
        int _argIndex = 1;
        if (dateFieldName == null) {
            _statement.O0(_argIndex);
        } else {
            _statement.x(_argIndex, dateFieldName);
        }
        _argIndex = 2;
        _statement.f0(_argIndex, low);
        _argIndex = 3;
        _statement.f0(_argIndex, low);
        _argIndex = 4;
        _statement.f0(_argIndex, height);
        _argIndex = 5;
        if (orderFieldName == null) {
            _statement.O0(_argIndex);
        } else {
            _statement.x(_argIndex, orderFieldName);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.d(db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = b.c(_cursor, "localId");
            final int _cursorIndexOfText = b.c(_cursor, "text");
            final int _cursorIndexOfTimestr = b.c(_cursor, "timestr");
            final int _cursorIndexOfTime = b.c(_cursor, "time");
            final int _cursorIndexOfTimelong = b.c(_cursor, "timelong");
            final int _cursorIndexOfIslunar = b.c(_cursor, "islunar");
            final int _cursorIndexOfIsImportant = b.c(_cursor, "isImportant");
            final int _cursorIndexOfIsDone = b.c(_cursor, "isDone");
            final int _cursorIndexOfUid = b.c(_cursor, "uid");
            final int _cursorIndexOfIdfromserver = b.c(_cursor, "idfromserver");
            final int _cursorIndexOfSubjson = b.c(_cursor, "subjson");
            final List<BackLogDetailJson> _result = new ArrayList<BackLogDetailJson>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BackLogDetailJson _item;
                _item = new BackLogDetailJson();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpTimestr;
                _tmpTimestr = _cursor.getString(_cursorIndexOfTimestr);
                _item.setTimestr(_tmpTimestr);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final long _tmpTimelong;
                _tmpTimelong = _cursor.getLong(_cursorIndexOfTimelong);
                _item.setTimelong(_tmpTimelong);
                final int _tmpIslunar;
                _tmpIslunar = _cursor.getInt(_cursorIndexOfIslunar);
                _item.setIslunar(_tmpIslunar);
                final int _tmpIsImportant;
                _tmpIsImportant = _cursor.getInt(_cursorIndexOfIsImportant);
                _item.setIsImportant(_tmpIsImportant);
                final int _tmpIsDone;
                _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone);
                _item.setIsDone(_tmpIsDone);
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Long _tmpIdfromserver;
                if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
                    _tmpIdfromserver = null;
                } else {
                    _tmpIdfromserver = _cursor.getLong(_cursorIndexOfIdfromserver);
                }
                _item.setIdfromserver(_tmpIdfromserver);
                final String _tmpSubjson;
                _tmpSubjson = _cursor.getString(_cursorIndexOfSubjson);
                _item.setSubjson(_tmpSubjson);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.E();
        }
    }

    @Override
    public List<BackLogDetailJson> selectOrderDesc(String dateFieldName, long low, long height,
            String orderFieldName) {
        final String _sql = "SELECT * FROM backlog_detail WHERE ? >= ? AND  ? <= ? ORDER BY ? DESC";
        final g0 _statement = g0.d(_sql, 5);
        int _argIndex = 1;
        if (dateFieldName == null) {
            _statement.O0(_argIndex);
        } else {
            _statement.x(_argIndex, dateFieldName);
        }
        _argIndex = 2;
        _statement.f0(_argIndex, low);
        _argIndex = 3;
        _statement.f0(_argIndex, low);
        _argIndex = 4;
        _statement.f0(_argIndex, height);
        _argIndex = 5;
        if (orderFieldName == null) {
            _statement.O0(_argIndex);
        } else {
            _statement.x(_argIndex, orderFieldName);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.d(db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = b.c(_cursor, "localId");
            final int _cursorIndexOfText = b.c(_cursor, "text");
            final int _cursorIndexOfTimestr = b.c(_cursor, "timestr");
            final int _cursorIndexOfTime = b.c(_cursor, "time");
            final int _cursorIndexOfTimelong = b.c(_cursor, "timelong");
            final int _cursorIndexOfIslunar = b.c(_cursor, "islunar");
            final int _cursorIndexOfIsImportant = b.c(_cursor, "isImportant");
            final int _cursorIndexOfIsDone = b.c(_cursor, "isDone");
            final int _cursorIndexOfUid = b.c(_cursor, "uid");
            final int _cursorIndexOfIdfromserver = b.c(_cursor, "idfromserver");
            final int _cursorIndexOfSubjson = b.c(_cursor, "subjson");
            final List<BackLogDetailJson> _result = new ArrayList<BackLogDetailJson>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BackLogDetailJson _item;
                _item = new BackLogDetailJson();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpTimestr;
                _tmpTimestr = _cursor.getString(_cursorIndexOfTimestr);
                _item.setTimestr(_tmpTimestr);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final long _tmpTimelong;
                _tmpTimelong = _cursor.getLong(_cursorIndexOfTimelong);
                _item.setTimelong(_tmpTimelong);
                final int _tmpIslunar;
                _tmpIslunar = _cursor.getInt(_cursorIndexOfIslunar);
                _item.setIslunar(_tmpIslunar);
                final int _tmpIsImportant;
                _tmpIsImportant = _cursor.getInt(_cursorIndexOfIsImportant);
                _item.setIsImportant(_tmpIsImportant);
                final int _tmpIsDone;
                _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone);
                _item.setIsDone(_tmpIsDone);
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Long _tmpIdfromserver;
                if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
                    _tmpIdfromserver = null;
                } else {
                    _tmpIdfromserver = _cursor.getLong(_cursorIndexOfIdfromserver);
                }
                _item.setIdfromserver(_tmpIdfromserver);
                final String _tmpSubjson;
                _tmpSubjson = _cursor.getString(_cursorIndexOfSubjson);
                _item.setSubjson(_tmpSubjson);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.E();
        }
    }

    @Override
    public List<BackLogDetailJson> selectRaw(f_2 query) {
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.d(db, query, false, null);
        try {
            final List<BackLogDetailJson> _result = new ArrayList<BackLogDetailJson>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BackLogDetailJson _item = __entityCursorConverter_comMrkjPhotoLibDbEntityBackLogDetailJson(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public int delete(BackLogDetailJson... times) {
        int result= 0;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            result+=deletionAdapterOfBackLogDetailJson.handleMultiple(times);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int deleteSingle(BackLogDetailJson birthdayDetailJson) {
        int result= 0;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            result+=deletionAdapterOfBackLogDetailJson.handle(birthdayDetailJson);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(BackLogDetailJson... times) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            List<Long> result=insertionAdapterOfBackLogDetailJson.insertAndReturnIdsList(times);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public long insertSingle(BackLogDetailJson backLogDetailJson) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long result=insertionAdapterOfBackLogDetailJson.insertAndReturnId(backLogDetailJson);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(BackLogDetailJson backLogDetailJson) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            updateAdapterOfBackLogDetailJson.handle(backLogDetailJson);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(String dateFieldName, String fieldValue) {
        db.assertNotSuspendingTransaction();
        final h_2 _stmt = preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (dateFieldName == null) {
            _stmt.O0(_argIndex);
        } else {
            _stmt.x(_argIndex, dateFieldName);
        }
        _argIndex = 2;
        if (fieldValue == null) {
            _stmt.O0(_argIndex);
        } else {
            _stmt.x(_argIndex, fieldValue);
        }
        db.beginTransaction();
        try {
            _stmt.C();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDelete.release(_stmt);
        }
    }
}
