package app.wcdb;

import com.tencent.wcdb.database.SQLiteCipherSpec;

public class WcdbOpenHelperFactory implements i1.b_2.c_2 {
    public SQLiteCipherSpec cipherSpec;
    public byte[] key;
    public boolean walEnabled;

    @Override
    public i1.b_2 a(i1.b_2.b_3 configuration) {
        // key and cipherSpec are passed as given. The WAL setting is applied before the helper is
        // handed out.
        WcdbOpenHelper openHelper = new WcdbOpenHelper(configuration.a, configuration.b, key, cipherSpec, configuration.c);
        openHelper.setWriteAheadLoggingEnabled(walEnabled);
        openHelper.helper.isMigrating = false;
        return openHelper;
    }
}
