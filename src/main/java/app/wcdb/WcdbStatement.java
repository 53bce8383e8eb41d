/*
 * Adapts a WCDB SQLiteStatement to SupportSQLiteStatement: bind calls and update or delete
 * execution forward to the statement, and executeInsert runs through the statement's session to
 * get the new row id.
 */
package app.wcdb;

import com.tencent.wcdb.database.SQLiteDatabaseCorruptException;
import com.tencent.wcdb.database.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class WcdbStatement implements SupportSQLiteStatement{

    public final SQLiteStatement statement;

    public WcdbStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete(null);
    }

    @Override
    public void bindNull(int position) {
        // Binding null through bind clears the value at that 1-based position.
        statement.bind(position, null);
    }

    @Override
    public long executeInsert() {
        SQLiteStatement statement = this.statement;
        statement.acquireReference();
        try {
            // Runs the insert with the statement's SQL, bound arguments and connection flags and
            // returns the last inserted row id, with no cancellation signal.
            return statement.getSession().executeForLastInsertedRowId(statement.getSql(), statement.getBindArgs(), statement.getConnectionFlags(),null);

        } catch (SQLiteDatabaseCorruptException e) {
            // Corruption is reported to the statement's handler before the exception is rethrown
            // to the caller.
            statement.onCorruption(e);
            throw e;

        } finally {
            // The reference taken above is released in every case, including failure.
            statement.releaseReference();
        }
    }

    @Override
    public void bindDouble(int position, double value) {
        statement.bind(position, value);
    }

    @Override
    public void close() {
        // Closing releases this wrapper's reference to the statement.
        statement.releaseReference();
    }

    @Override
    public void bindLong(int position, long value) {
        statement.bind(position, value);
    }

    @Override
    public void bindBlob(int position, byte[] value) {
        statement.bindBlob(position, value);
    }

    @Override
    public void bindString(int position, String value) {
        statement.bindString(position, value);
    }

    // Room calls none of the methods below that throw.
    @Override
    public void execute() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long simpleQueryForLong() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String simpleQueryForString() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }
}
