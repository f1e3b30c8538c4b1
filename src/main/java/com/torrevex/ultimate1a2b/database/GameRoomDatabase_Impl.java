package com.torrevex.ultimate1a2b.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torrevex.ultimate1a2b.model.GuessNumberStateDao;
import com.torrevex.ultimate1a2b.model.GuessNumberStateDao_Impl;
import com.torrevex.ultimate1a2b.model.GuessResultRecordDao;
import com.torrevex.ultimate1a2b.model.GuessResultRecordDao_Impl;
import com.torrevex.ultimate1a2b.model.HintColorNumberPairDao;
import com.torrevex.ultimate1a2b.model.HintColorNumberPairDao_Impl;
import com.torrevex.ultimate1a2b.model.InputNumberStateDao;
import com.torrevex.ultimate1a2b.model.InputNumberStateDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameRoomDatabase_Impl extends GameRoomDatabase {
    // Tables and columns are the ones the entities in model/ declare.
    private static final String[] TABLES = {"number_state_table", "input_number_state_table", "guessed_record_table", "hint_color_number_table"};

    private GuessNumberStateDao guessNumberStateDao;

    private InputNumberStateDao inputNumberStateDao;

    private GuessResultRecordDao guessResultRecordDao;

    private HintColorNumberPairDao hintColorNumberPairDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `number_state_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isUseHint` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `input_number_state_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputNumber` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `guessed_record_table` (`guessTime` INTEGER NOT NULL, `guessNumber` TEXT NOT NULL, `compareResultCountA` INTEGER NOT NULL, `compareResultCountB` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The same table MIGRATION_1_2 adds, so new and upgraded files match.
                db.execSQL("CREATE TABLE IF NOT EXISTS `hint_color_number_table` (`number` TEXT NOT NULL, `color` INTEGER NOT NULL, `uid` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String _table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
            }

            // RoomOpenHelper itself runs the builder's callbacks around onCreate and onOpen.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Version 1 files made the first three tables, so only their column names are
                // checked.
                final String[][] _tables = {
                        {"uid", "number", "isEnabled", "isSelected", "isLocked", "isUseHint"},
                        {"uid", "inputNumber", "isEnabled", "isSelected"},
                        {"guessTime", "guessNumber", "compareResultCountA", "compareResultCountB", "uid"}};
                for (int i = 0; i < _tables.length; i++) {
                    final TableInfo _existing = TableInfo.read(db, TABLES[i]);
                    if (!_existing.columns.keySet().equals(new HashSet<>(Arrays.asList(_tables[i])))) {
                        return new RoomOpenHelper.ValidationResult(false, TABLES[i] + ".\n Expected columns:\n" + Arrays.toString(_tables[i]) + "\n Found:\n" + _existing);
                    }
                }
                // The hint table must be what MIGRATION_1_2 creates.
                final Map<String, TableInfo.Column> _columns = new HashMap<>(3);
                _columns.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo(TABLES[3], _columns, new HashSet<>(0), new HashSet<>(0));
                final TableInfo _existing = TableInfo.read(db, TABLES[3]);
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, TABLES[3] + ".\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "772e739d2b463f33b07dbb91deb81ba0", "772e739d2b463f33b07dbb91deb81ba0");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        performClear(false, TABLES);
    }

    // Each DAO is made on first use and then reused. The lock keeps two threads from making two.
    @Override
    public synchronized GuessNumberStateDao GuessNumberStateDao() {
        if (guessNumberStateDao == null) {
            guessNumberStateDao = new GuessNumberStateDao_Impl(this);
        }
        return guessNumberStateDao;
    }

    @Override
    public synchronized InputNumberStateDao InputNumberStateDao() {
        if (inputNumberStateDao == null) {
            inputNumberStateDao = new InputNumberStateDao_Impl(this);
        }
        return inputNumberStateDao;
    }

    @Override
    public synchronized GuessResultRecordDao GuessResultRecordDao() {
        if (guessResultRecordDao == null) {
            guessResultRecordDao = new GuessResultRecordDao_Impl(this);
        }
        return guessResultRecordDao;
    }

    @Override
    public synchronized HintColorNumberPairDao HintColorNumberPairDao() {
        if (hintColorNumberPairDao == null) {
            hintColorNumberPairDao = new HintColorNumberPairDao_Impl(this);
        }
        return hintColorNumberPairDao;
    }
}
