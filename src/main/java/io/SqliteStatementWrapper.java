/*
 * Wraps a compiled SQLite statement as a framework program and adds a call that executes it as an
 * update or delete.
 */
package io;

import android.database.sqlite.SQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class SqliteStatementWrapper extends FrameworkSQLiteProgram {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        statement = sQLiteStatement;
    }

    /**
     * Returns the number of rows the statement changed.
     */
    public final int runUpdate() {
        return statement.executeUpdateDelete();
    }
}
