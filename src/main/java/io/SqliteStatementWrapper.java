package io;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteStatementBase implements Updatable {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        statement = sQLiteStatement;
    }

    /**
     * Returns the number of rows the statement changed, so 0 means nothing matched.
     */
    @Override
    public final int runUpdate() {
        return statement.executeUpdateDelete();
    }
}
