/*
 * Opens the app's Room databases: an encrypted login database, a plain database named public.db,
 * and an encrypted per-account core database. The login and core files take their names and keys
 * from digests of the app UUID and the device's ANDROID_ID, and the core one also hashes the
 * account id. The constructor builds the login and plain databases, then opens the core one only
 * if the login database holds a session. Otherwise openCoreDb must run before coreDb is read.
 */
package app.core2

import android.content.Context
import android.provider.Settings
import androidx.room.Room
import app.wcdb.WcdbOpenHelperFactory
import com.tencent.wcdb.database.SQLiteCipherSpec
import me.majiajie.mygithub.data.coredb.CoreDB
import me.majiajie.mygithub.data.logindb.LoginDB
import me.majiajie.mygithub.data.nordb.NorDB
import ui.util.Digests

class DatabaseHolder(context: Context, appUUID: String) {

    @JvmField
    val loginDb: LoginDB

    lateinit var coreDb: CoreDB

    @JvmField
    val norDb: NorDB

    init {

        // The key is the first 10 characters of the MD5 digest string as bytes. The name is
        // characters 5 to 14 of the SHA-256 digest string plus ".db". Both come out the same again
        // for the same app UUID on the same device.
        val androidId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        //登录数据库的密钥
        val loginDbKey = Digests.hexDigest((appUUID + androidId).toByteArray(), "MD5").substring(0, 10).toByteArray()
        //登录数据库的名称
        val loginDbName = Digests.hexDigest((appUUID + androidId).toByteArray(), "SHA-256").substring(5, 15) + ".db"

        val cipherSpec = SQLiteCipherSpec().apply {
            pageSize = 4096
            kdfIteration = 64000
        }

        val factory = WcdbOpenHelperFactory().apply {
            key = loginDbKey
            this.cipherSpec = cipherSpec
            walEnabled = true
        }

        loginDb = Room.databaseBuilder(context, LoginDB::class.java, loginDbName)
            .allowMainThreadQueries()
            .openHelperFactory(factory)
            .build()

        norDb = Room.databaseBuilder(context, NorDB::class.java, "public.db")
            .allowMainThreadQueries()
            .build()

        loginDb.loginDao().getSession()?.let {
            openCoreDb(context, appUUID, it.id)
        }
    }

    /**
     * 打开核心数据库
     *
     * @param context  上下文
     * @param appUUID  应用唯一编码
     * @param githubId 当前登陆的GitHubID
     */
    fun openCoreDb(context: Context, appUUID: String, githubId: String) {
        val androidId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        //核心数据库的密钥
        val coreDbKey = Digests.hexDigest(
            (appUUID + androidId + githubId).toByteArray(), "MD5"
        ).substring(0, 10).toByteArray()
        //核心数据库的名称
        val coreDbName = Digests.hexDigest((appUUID + androidId + githubId).toByteArray(), "SHA-256").substring(5, 15) + ".db"

        val cipherSpec = SQLiteCipherSpec().apply {
            pageSize = 4096
            kdfIteration = 64000
        }

        val factory = WcdbOpenHelperFactory().apply {
            key = coreDbKey
            this.cipherSpec = cipherSpec
            walEnabled = true
        }

        // Only the core database registers MIGRATION_1_2. Both encrypted databases use the same
        // page size, KDF iteration count and WAL setting.
        coreDb = Room.databaseBuilder(context, CoreDB::class.java, coreDbName)
            .allowMainThreadQueries()
            .openHelperFactory(factory)
            .addMigrations(CoreDB.MIGRATION_1_2)
            .build()
    }
}
