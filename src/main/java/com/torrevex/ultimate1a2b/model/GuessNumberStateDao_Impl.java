/*
 * Stores and loads GuessNumberState rows in number_state_table through the Room database passed to
 * the constructor. The constructor builds two helpers that are reused on every call: an insertion
 * adapter whose bind step maps one object onto the six INSERT parameters, and a shared DELETE
 * statement. Each write runs inside a begin, mark-successful, end transaction, so a failure before
 * the mark leaves the table as it was. The read maps every cursor row back into a new object and
 * turns the 0/1 flag columns into booleans.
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
public final class GuessNumberStateDao_Impl implements GuessNumberStateDao {
    // Every method runs its transactions and queries against this database.
    private final RoomDatabase db;

    // Compiled once; its bind method must fill the six placeholders in the same order as the
    // column list in createQuery.
    private final EntityInsertionAdapter<GuessNumberState> insertionAdapterOfGuessNumberState;

    // Reused DELETE statement; each acquire must be paired with a release, which the delete method
    // does in its finally block.
    private final SharedSQLiteStatement preparedStmtOfDeleteAllNumberStates;

    public GuessNumberStateDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfGuessNumberState = new EntityInsertionAdapter<GuessNumberState>(db) {
            @Override
            public String createQuery() {
                // nullif sends a uid of 0 as NULL, so an object whose uid is 0 does not claim key
                // 0. OR ABORT makes any constraint clash throw, and the insert method then never
                // marks its transaction successful.
                return "INSERT OR ABORT INTO `number_state_table` (`uid`,`number`,`isEnabled`,`isSelected`,`isLocked`,`isUseHint`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GuessNumberState value) {
                // Position 1 is the uid that nullif inspects: an object with uid 7 is written as
                // 7, and one with uid 0 is written as NULL.
                stmt.bindLong(1, value.getUid());
                // A null number is stored as SQL NULL, because bindString does not accept null.
                if (value.getNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNumber());
                }
                final int _tmp;
                // Flags are stored as 1 or 0. The read path treats any non-zero value as true, so
                // true becomes 1 and then true again.
                _tmp = value.isEnabled() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSelected() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isLocked() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isUseHint() ? 1 : 0;
                stmt.bindLong(6, _tmp_3);
            }
        };
        this.preparedStmtOfDeleteAllNumberStates = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM number_state_table";
                return _query;
            }
        };
    }

    @Override
    public void insert(final GuessNumberState numberState) {
        // Room's guard against calling this blocking method while a suspending transaction is open
        // on the database.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfGuessNumberState.insert(numberState);
            // Reached only if the insert did not throw; without this mark, endTransaction rolls
            // the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAllNumberStates() {
        db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after it ends, in the finally block, so the
        // statement goes back to its holder even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllNumberStates.acquire();
        db.beginTransaction();
        try {
            // Removes every row; an already empty table is not an error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteAllNumberStates.release(_stmt);
        }
    }

    @Override
    public List<GuessNumberState> getAllNumberStates() {
        // Rows come back in ascending uid order, so the list order is stable from call to call.
        final String _sql = "SELECT * from number_state_table ORDER BY uid ASC";
        // A pooled query object with zero bind arguments; the finally block returns it after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are looked up by name, so the order of SELECT * does not matter; a missing
            // column throws before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
            final int _cursorIndexOfIsUseHint = CursorUtil.getColumnIndexOrThrow(_cursor, "isUseHint");
            // An empty table yields an empty list, never null.
            final List<GuessNumberState> _result = new ArrayList<GuessNumberState>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GuessNumberState _item;
                // Each object starts empty and is filled through setters.
                _item = new GuessNumberState();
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
                _tmpIsEnabled = _tmp != 0;
                _item.setEnabled(_tmpIsEnabled);
                final boolean _tmpIsSelected;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_1 != 0;
                _item.setSelected(_tmpIsSelected);
                final boolean _tmpIsLocked;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocked);
                _tmpIsLocked = _tmp_2 != 0;
                _item.setLocked(_tmpIsLocked);
                final boolean _tmpIsUseHint;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUseHint);
                _tmpIsUseHint = _tmp_3 != 0;
                _item.setUseHint(_tmpIsUseHint);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and then the pooled statement is released, on normal
            // return and on exception alike.
            _cursor.close();
            _statement.release();
        }
    }

    // Reports that this DAO needs no type converters; every column maps to a primitive or a
    // String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
