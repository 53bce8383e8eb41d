/*
 * Room-facing factory that builds a WcdbOpenHelper from the configuration's context, name and
 * callback, using the key, cipher spec and write-ahead logging setting held in its public fields,
 * which take effect only if set before create is called.
 */
package app.wcdb;

import com.tencent.wcdb.database.SQLiteCipherSpec;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class WcdbOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public SQLiteCipherSpec cipherSpec;
    public byte[] key;
    public boolean walEnabled;

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        WcdbOpenHelper openHelper = new WcdbOpenHelper(configuration.context, configuration.name, key, cipherSpec, configuration.callback);
        openHelper.setWriteAheadLoggingEnabled(walEnabled);
        openHelper.helper.isMigrating = false;
        return openHelper;
    }
}
