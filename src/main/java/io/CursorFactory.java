/*
 * Function4 used as a SQLite cursor factory. For each query the database compiles, it binds the
 * held SupportSQLiteQuery's arguments into that SQLiteQuery and returns a plain SQLiteCursor over
 * it.
 */
package io;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CursorFactory implements Function4 {
    public final SupportSQLiteQuery listener;

    public CursorFactory(SupportSQLiteQuery listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object databaseArg, Object driverArg, Object tableArg, Object queryArg) {
        SQLiteDatabase database = (SQLiteDatabase) databaseArg;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) driverArg;
        String editTable = (String) tableArg;
        SQLiteQuery query = (SQLiteQuery) queryArg;
        // A null query fails here, before it reaches the program wrapper.
        Intrinsics.checkNotNull(query);
        // Wrapping the query lets bindTo write the arguments straight into the compiled statement,
        // so they are bound before the cursor first runs it.
        FrameworkSQLiteProgram program = new FrameworkSQLiteProgram(query);
        this.listener.bindTo(program);
        return new SQLiteCursor(driver, editTable, query);
    }
}
