/*
 * Room database declaring the abstract DAO accessors that Room implements, plus a migration from
 * schema version 1 to 2 that adds two collection tables and an index.
 */
package me.majiajie.mygithub.data.coredb;

import androidx.room.RoomDatabase;

import app.data.CollectionDao;
import app.data.CollectionItemDao;
import app.data.FeedDao;
import app.data.FingerprintConfigDao;
import app.data.SearchHistoryDao;
import app.data.SearchRecordDao;
import app.data.SingleEntityDao;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class CoreDB extends RoomDatabase {

    public abstract SearchRecordDao userDao();

    public abstract SingleEntityDao issueDao();

    public abstract SearchHistoryDao repoStatDao();

    public abstract CollectionItemDao collectionRepoDao();

    public abstract CollectionDao collectionDao();

    public abstract FeedDao repoDao();

    public abstract FingerprintConfigDao collectionDetailDao();

    /**
     * Room runs this only for a version-1 database file that is opened after this migration has
     * been added to the database builder.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Room checks the migrated schema against the entity definitions, so tables, columns,
            // types and nullability here must match them exactly. IF NOT EXISTS keeps a table that
            // already exists from failing the migration.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CollectionNewEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`describe` TEXT, " +
                    "`repoNumber` INTEGER NOT NULL, " +
                    "`updated` INTEGER NOT NULL, " +
                    "`created` INTEGER NOT NULL)");
            // Rows here point at CollectionNewEntity through collectionId, so the parent table is
            // created first. ON DELETE CASCADE removes a collection's rows when the collection is
            // deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CollectionRepoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`collectionId` INTEGER NOT NULL, " +
                    "`nodeId` TEXT NOT NULL, " +
                    "`repoName` TEXT NOT NULL, " +
                    "`ownerName` TEXT NOT NULL, " +
                    "`alias` TEXT, " +
                    "`updated` INTEGER NOT NULL, " +
                    "`created` INTEGER NOT NULL, " +
                    "FOREIGN KEY(`collectionId`) REFERENCES `CollectionNewEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Index on the foreign-key column, so lookups and cascading deletes by collectionId do
            // not have to scan the whole table.
            database.execSQL("CREATE INDEX IF NOT EXISTS `collection` ON `CollectionRepoEntity` (`collectionId`)");
        }
    };
}
