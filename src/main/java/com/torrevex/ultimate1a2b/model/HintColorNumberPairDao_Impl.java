/*
 * Keeps HintColorNumberPair rows in hint_color_number_table, each pairing a nullable number string
 * with an integer color and a uid. The constructor prepares an INSERT OR REPLACE adapter and a
 * shared DELETE statement against the Room database it receives. insert and deleteAll each run
 * inside a transaction that is committed only when the statement completes, and getAll maps each
 * row into a new pair through its three-argument constructor. Because the insert replaces rather
 * than aborts, saving a pair that clashes with a stored row overwrites that row instead of
 * throwing.
 */
package com.torrevex.ultimate1a2b.model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HintColorNumberPairDao_Impl implements HintColorNumberPairDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HintColorNumberPair> __insertionAdapterOfHintColorNumberPair;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public HintColorNumberPairDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHintColorNumberPair = new EntityInsertionAdapter<HintColorNumberPair>(__db) {
            @Override
            public String createQuery() {
                // A uid of 0 becomes NULL so the database supplies the key. A non-zero uid is used
                // as is, and REPLACE overwrites the row that already has it.
                return "INSERT OR REPLACE INTO `hint_color_number_table` (`number`,`color`,`uid`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HintColorNumberPair value) {
                // A null number is bound as SQL NULL, and the read path restores it as null.
                if (value.getNumber() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getNumber());
                }
                // The int color is widened to long here and narrowed back by getInt on read, so
                // any int, including negative values, round-trips unchanged.
                stmt.bindLong(2, value.getColor());
                stmt.bindLong(3, value.getUid());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM hint_color_number_table";
                return _query;
            }
        };
    }

    @Override
    public void insert(final HintColorNumberPair hintColorNumberPair) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With REPLACE, a clashing uid does not throw here: the old row is removed and the new
            // one written inside the same transaction.
            __insertionAdapterOfHintColorNumberPair.insert(hintColorNumberPair);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, even when the delete throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<HintColorNumberPair> getAll() {
        // There is no ORDER BY, so the list follows whatever order SQLite returns and is not
        // guaranteed to follow uid.
        final String _sql = "SELECT * FROM hint_color_number_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final List<HintColorNumberPair> _result = new ArrayList<HintColorNumberPair>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HintColorNumberPair _item;
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final int _tmpColor;
                _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                // The argument order is number, color, uid, matching the INSERT column list.
                _item = new HintColorNumberPair(_tmpNumber,_tmpColor,_tmpUid);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed; the columns are a String and two ints.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
