/*
 * Gives access to a SupportSQLiteOpenHelper, which OpenHelperWrapper answers with its delegate.
 */
package app.github.mapping;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DatabaseProvider {
    SupportSQLiteOpenHelper getOpenHelper();
}
