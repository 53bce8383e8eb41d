/*
 * Sets up process-wide state when the app starts: onCreate resolves the running process name and
 * stops early unless it equals the package name. Otherwise it builds the pinned certificate store,
 * the view-model factory, the image pipeline and the settings store. Network clients come from two
 * places: the eager httpClient, which the image pipeline also uses, and the lazy
 * dataRepositoryComponent, which wraps three clients and the device UUID. That lazy block reads
 * myGitHubCA, so onCreate must store the key store before anything touches
 * dataRepositoryComponent. The UUID is kept in a private file so it survives restarts.
 */
package app.core

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.core2.ApiClients
import app.core2.AppComponent
import app.core2.DataRepositoryComponent
import app.core2.SettingsStore
import app.github2.GithubDns
import app.network.LoggingInterceptor
import app.reporting.ErrorReporter
import app.core.KeyStoreHolder.myGitHubCA
import app.settings.AppSettings.title
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.tencent.mmkv.MMKV
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.OkHttpClient
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.FileReader
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

abstract class BaseApplication : Application() {

    /**
     * Assigned only on onCreate's main-process path; in any other process it stays unset, and
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    val uuidFileName = "uuid"

    /**
     * Built eagerly when the application object is constructed, using GithubDns and 60-second
     * timeouts; the same instance goes to ApiClients and to Fresco's network fetcher.
     */
    val httpClient: OkHttpClient = OkHttpClient.Builder().apply {
        dns(GithubDns())
        connectTimeout(60000L, TimeUnit.MILLISECONDS)
        readTimeout(60000L, TimeUnit.MILLISECONDS)
        writeTimeout(60000L, TimeUnit.MILLISECONDS)
    }.build()

    // read from the app's private file, or generated and stored there on first use
    val uuid: String by lazy {
        try {
            // A random UUID's string form is 36 ASCII characters, so one read into 36 bytes holds
            // the whole stored value.
            val bytes = ByteArray(36)
            openFileInput(uuidFileName).use { it.read(bytes) }
            String(bytes, Charsets.UTF_8)
        } catch (error: FileNotFoundException) {
            val uuid = UUID.randomUUID().toString()
            openFileOutput(uuidFileName, Context.MODE_PRIVATE).use { it.write(uuid.toByteArray(Charsets.UTF_8)) }
            uuid
        }
    }

    val dataRepositoryComponent: DataRepositoryComponent by lazy {
        val cacheDirectory = cacheDir

        // client that only trusts the certificates in myGitHubCA
        val githubClientBuilder = OkHttpClient.Builder()
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(myGitHubCA)
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagerFactory.trustManagers, null)
        val socketFactory = sslContext.socketFactory
        // A second factory built from the same key store supplies the X509TrustManager, which
        // OkHttp's sslSocketFactory overload takes together with the socket factory.
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(myGitHubCA) }
            .trustManagers.first() as X509TrustManager
        // install the socket factory and trust manager, dropping cached state when they change
        githubClientBuilder.sslSocketFactory(socketFactory, trustManager)
        githubClientBuilder.connectTimeout(60000L, TimeUnit.MILLISECONDS)
        githubClientBuilder.readTimeout(60000L, TimeUnit.MILLISECONDS)
        githubClientBuilder.writeTimeout(60000L, TimeUnit.MILLISECONDS)
        githubClientBuilder.addInterceptor(LoggingInterceptor(this@BaseApplication, 1))
        val githubClient = githubClientBuilder.build()

        // Unlike githubClient, this client keeps the platform's default trust and resolves hosts
        // through GithubDns.
        val dnsClientBuilder = OkHttpClient.Builder()
        dnsClientBuilder.dns(GithubDns())
        dnsClientBuilder.connectTimeout(60000L, TimeUnit.MILLISECONDS)
        dnsClientBuilder.readTimeout(60000L, TimeUnit.MILLISECONDS)
        dnsClientBuilder.writeTimeout(60000L, TimeUnit.MILLISECONDS)
        dnsClientBuilder.addInterceptor(LoggingInterceptor(this@BaseApplication, 0))
        val dnsClient = dnsClientBuilder.build()

        AppComponent(
            ApiClients(cacheDirectory, githubClient, dnsClient, httpClient),
            ContextUuid(this@BaseApplication, uuid))
    }

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    override fun onCreate() {
        super.onCreate()

        // Installed before the process check, so every process of the app routes undelivered
        // RxJava errors to ErrorReporter.
        RxJavaPlugins.setErrorHandler(ErrorReporter.INSTANCE)

        // the process name is resolved once and cached
        if (title == null) {
            title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses?.let { processes ->
                    val pid = Process.myPid()
                    processes.firstOrNull { it.pid == pid }?.processName
                } ?: BufferedReader(FileReader("/proc/${Process.myPid()}/cmdline")).use { reader ->
                    reader.readLine()?.let { line -> if (line.isBlank()) line else line.trim { it <= ' ' } }
                }
                ?: try {
                    val activityThread = Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
                    val method = activityThread.getDeclaredMethod("currentProcessName")
                    method.isAccessible = true
                    method.invoke(activityThread) as? String
                } catch (error: Throwable) {
                    null
                }
            }
        }
        // A name such as "<package>:worker" differs from packageName and exits here, and so does a
        // null name.
        if (title != packageName) return // only the main process is initialized

        // MMKV is initialized before SettingsStore is created and read below.
        MMKV.initialize(this)
        SettingsStore.instance = SettingsStore(null)

        // trust store holding the bundled USERTrust root certificate
        val certificateStream = assets.open("USERTrust RSA Certification Authority.cer")
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificate = certificateStream.buffered().use { certificateFactory.generateCertificate(it) as X509Certificate }
        myGitHubCA = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // Loading with null creates an empty store; this must happen before
            // setCertificateEntry can add the bundled certificate under the alias "ca".
            load(null, null)
            setCertificateEntry("ca", certificate)
        }

        // This is the first access of dataRepositoryComponent, so its lazy block runs here, after
        // myGitHubCA has been set.
        viewModelFactory = ViewModelFactory(dataRepositoryComponent.repository)

        // image pipeline configuration built around httpClient, then Fresco set-up
        val pipelineConfig = ImagePipelineConfig.newBuilder(this)
            .setNetworkFetcher(OkHttpNetworkFetcher(httpClient))
            .build()
        Fresco.initialize(this, pipelineConfig)

        // The updating flag is reset on every start, and an emoji sync is requested only when
        // emojisUpdatedAt has never been set.
        SettingsStore.instance.setEmojisUpdating(false)
        if (SettingsStore.instance.emojisUpdatedAt == null) dataRepositoryComponent.repository.syncEmojis(null)
    }
}
