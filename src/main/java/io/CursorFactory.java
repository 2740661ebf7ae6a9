package io;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class CursorFactory implements ComposeFunction {
    public final QueryListener listener;

    public CursorFactory(QueryListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object databaseArg, Object driverArg, Object tableArg, Object queryArg) {
        SQLiteDatabase database = (SQLiteDatabase) databaseArg;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) driverArg;
        String editTable = (String) tableArg;
        SQLiteQuery query = (SQLiteQuery) queryArg;
        Intrinsics.checkNotNull(query);
        QueryProgram program = new QueryProgram(query);
        this.listener.onQuery(program);
        return new SQLiteCursor(driver, editTable, query);
    }
}
