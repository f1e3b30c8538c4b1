/*
 * Saves and loads InputNumberState rows in input_number_state_table. Each row holds a uid, a
 * number string stored in the inputNumber column, and two flags kept as 0/1. The constructor
 * prepares an INSERT OR IGNORE adapter and a shared DELETE statement over the Room database passed
 * in. Writes run in a transaction committed only once the statement returns, and the read builds a
 * fresh object per row through setters, in ascending uid order. Because the insert ignores
 * conflicts, inserting a row that clashes with a stored one leaves the stored row untouched and
 * raises no error.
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
public final class InputNumberStateDao_Impl implements InputNumberStateDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<InputNumberState> insertionAdapterOfInputNumberState;

    private final SharedSQLiteStatement preparedStmtOfDeleteAllNumberStates;

    public InputNumberStateDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfInputNumberState = new EntityInsertionAdapter<InputNumberState>(db) {
            @Override
            public String createQuery() {
                // A uid of 0 is sent as NULL so the database supplies the key. Any other uid is
                // inserted as given, and IGNORE skips it on a constraint clash.
                return "INSERT OR IGNORE INTO `input_number_state_table` (`uid`,`inputNumber`,`isEnabled`,`isSelected`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InputNumberState value) {
                // uid goes to position 1, the placeholder that nullif checks.
                stmt.bindLong(1, value.getUid());
                // getNumber feeds the inputNumber column; on read, that column is mapped back
                // through setNumber.
                if (value.getNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNumber());
                }
                final int _tmp;
                // true is stored as 1 and false as 0.
                _tmp = value.isEnabled() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSelected() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
            }
        };
        this.preparedStmtOfDeleteAllNumberStates = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM input_number_state_table";
                return _query;
            }
        };
    }

    @Override
    public void insert(final InputNumberState numberState) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // A row skipped by IGNORE is not reported; the transaction still commits, with nothing
            // changed.
            insertionAdapterOfInputNumberState.insert(numberState);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAllNumberStates() {
        db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after it in the finally block, even if the
        // delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllNumberStates.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteAllNumberStates.release(_stmt);
        }
    }

    @Override
    public List<InputNumberState> getAllNumberStates() {
        // Rows come back in ascending uid order.
        final String _sql = "SELECT * from input_number_state_table ORDER BY uid ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            // The lookup must use the table's column name, inputNumber, not the object's number
            // property.
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "inputNumber");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final List<InputNumberState> _result = new ArrayList<InputNumberState>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InputNumberState _item;
                _item = new InputNumberState();
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                _item.setNumber(_tmpNumber);
                final boolean _tmpIsEnabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                // Any non-zero value reads as true, and 0 reads as false.
                _tmpIsEnabled = _tmp != 0;
                _item.setEnabled(_tmpIsEnabled);
                final boolean _tmpIsSelected;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_1 != 0;
                _item.setSelected(_tmpIsSelected);
                _result.add(_item);
            }
            // An empty table yields an empty list, never null.
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on both normal and
            // exceptional exits.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed; each column is an int, a String or a 0/1 flag.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
