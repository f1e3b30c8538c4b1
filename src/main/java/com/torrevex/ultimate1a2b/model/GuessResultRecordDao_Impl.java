/*
 * Persists GuessResultRecord rows in guessed_record_table and reads them back, using the Room
 * database passed to the constructor, an insertion adapter built once, and a shared DELETE
 * statement. Writes run inside a transaction that is marked successful only after the statement
 * finishes, so an insert or delete that throws is rolled back. The read maps cursor rows into
 * objects in ascending uid order. Unlike the state tables, uid is the last column, and each record
 * is rebuilt through its five-argument constructor rather than through setters.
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
public final class GuessResultRecordDao_Impl implements GuessResultRecordDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<GuessResultRecord> insertionAdapterOfGuessResultRecord;

    private final SharedSQLiteStatement preparedStmtOfDeleteAllRecords;

    public GuessResultRecordDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfGuessResultRecord = new EntityInsertionAdapter<GuessResultRecord>(db) {
            @Override
            public String createQuery() {
                // Here uid is the fifth placeholder, so nullif applies to position 5: a uid of 0
                // becomes NULL, and OR ABORT throws on any constraint clash.
                return "INSERT OR ABORT INTO `guessed_record_table` (`guessTime`,`guessNumber`,`compareResultCountA`,`compareResultCountB`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GuessResultRecord value) {
                // Bound as a 64-bit long and read back with getLong, so the full long range
                // round-trips.
                stmt.bindLong(1, value.getGuessTime());
                if (value.getGuessNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGuessNumber());
                }
                // The two comparison counts go to positions 3 and 4, A first, matching the column
                // order in createQuery.
                stmt.bindLong(3, value.getCompareResultCountA());
                stmt.bindLong(4, value.getCompareResultCountB());
                stmt.bindLong(5, value.getUid());
            }
        };
        this.preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM guessed_record_table";
                return _query;
            }
        };
    }

    @Override
    public void insert(final GuessResultRecord record) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // An abort throws here, which skips setTransactionSuccessful, so endTransaction rolls
            // the insert back.
            insertionAdapterOfGuessResultRecord.insert(record);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAllRecords() {
        db.assertNotSuspendingTransaction();
        // Released in the finally block after endTransaction, whether or not the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllRecords.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteAllRecords.release(_stmt);
        }
    }

    @Override
    public List<GuessResultRecord> getAllRecords() {
        // Records are returned in ascending uid order.
        final String _sql = "SELECT * from guessed_record_table ORDER BY uid ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfGuessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "guessTime");
            final int _cursorIndexOfGuessNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "guessNumber");
            final int _cursorIndexOfCompareResultCountA = CursorUtil.getColumnIndexOrThrow(_cursor, "compareResultCountA");
            final int _cursorIndexOfCompareResultCountB = CursorUtil.getColumnIndexOrThrow(_cursor, "compareResultCountB");
            // uid is found by name like the other columns, so its last position in the table does
            // not affect the mapping.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final List<GuessResultRecord> _result = new ArrayList<GuessResultRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GuessResultRecord _item;
                final long _tmpGuessTime;
                _tmpGuessTime = _cursor.getLong(_cursorIndexOfGuessTime);
                final String _tmpGuessNumber;
                if (_cursor.isNull(_cursorIndexOfGuessNumber)) {
                    _tmpGuessNumber = null;
                } else {
                    _tmpGuessNumber = _cursor.getString(_cursorIndexOfGuessNumber);
                }
                final int _tmpCompareResultCountA;
                _tmpCompareResultCountA = _cursor.getInt(_cursorIndexOfCompareResultCountA);
                final int _tmpCompareResultCountB;
                _tmpCompareResultCountB = _cursor.getInt(_cursorIndexOfCompareResultCountB);
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                // The arguments must follow the constructor's order: time, number, A count, B
                // count, uid.
                _item = new GuessResultRecord(_tmpGuessTime,_tmpGuessNumber,_tmpCompareResultCountA,_tmpCompareResultCountB,_tmpUid);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed, since all five columns are longs, ints or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
