package app.core

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.core2.ApiClients
import app.core2.DaggerDataRepositoryComponent
import app.core2.DataRepositoryComponent
import app.core2.SettingsStore
import app.github2.GithubDns
import app.network.LoggingInterceptor
import app.reporting.ErrorReporter
import app.util.title
import com.airbnb.epoxy.d0_2
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer
import com.tencent.mmkv.MMKV
import lc.a0_2
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.FileReader
import java.lang.reflect.InvocationTargetException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

abstract class BaseApplication : Application() {

    lateinit var viewModelFactory: ViewModelFactory

    val uuidFileName = "uuid"

    /**
     * Timeouts are 60000 ms, or 60 s each. This client is shared with ApiClients and the image
     * pipeline below.
     */
    val httpClient: a0_2 = a0_2(a0_2.a_2().apply {
        c(GithubDns())
        b(60000L, TimeUnit.MILLISECONDS)
        d(60000L, TimeUnit.MILLISECONDS)
        e(60000L, TimeUnit.MILLISECONDS)
    })

    // read from the app's private file, or generated and stored there on first use
    val uuid: String by lazy {
        try {
            // 36 bytes is the length of the canonical UUID string that is written below: 32 hex
            // digits and 4 hyphens.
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
        val githubClientBuilder = a0_2.a_2()
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(myGitHubCA)
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagerFactory.trustManagers, null)
        val socketFactory = sslContext.socketFactory
        // The first trust manager is cast to X509TrustManager, so a default algorithm whose first
        // manager is not X.509 would throw here.
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(myGitHubCA) }
            .trustManagers.first() as X509TrustManager
        // install the socket factory and trust manager, dropping cached state when they change
        if (socketFactory != githubClientBuilder.p || trustManager != githubClientBuilder.q) {
            githubClientBuilder.C = null
        }
        githubClientBuilder.p = socketFactory
        githubClientBuilder.v = tc.e_2.a.b(trustManager)
        githubClientBuilder.q = trustManager
        githubClientBuilder.b(60000L, TimeUnit.MILLISECONDS)
        githubClientBuilder.d(60000L, TimeUnit.MILLISECONDS)
        githubClientBuilder.e(60000L, TimeUnit.MILLISECONDS)
        githubClientBuilder.a(LoggingInterceptor(this@BaseApplication, 1))
        val githubClient = a0_2(githubClientBuilder)

        val dnsClientBuilder = a0_2.a_2()
        dnsClientBuilder.c(GithubDns())
        dnsClientBuilder.b(60000L, TimeUnit.MILLISECONDS)
        dnsClientBuilder.d(60000L, TimeUnit.MILLISECONDS)
        dnsClientBuilder.e(60000L, TimeUnit.MILLISECONDS)
        dnsClientBuilder.a(LoggingInterceptor(this@BaseApplication, 0))
        val dnsClient = a0_2(dnsClientBuilder)

        DaggerDataRepositoryComponent
            .builder()
            .apiClients(ApiClients(cacheDirectory, githubClient, dnsClient, httpClient))
            .contextUuid(ContextUuid(this@BaseApplication, uuid))
            .build()
    }

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    override fun onCreate() {
        super.onCreate()

        // This is set before the process check, so error reporting is wired up in every process of
        // the app.
        ErrorReporter = ::reportError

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
                    // This is the last fallback. Any Throwable yields null, leaving title null, so
                    // the check below returns early.
                    val activityThread = Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
                    val method = activityThread.getDeclaredMethod("currentProcessName")
                    method.isAccessible = true
                    method.invoke(activityThread) as? String
                } catch (error: Throwable) {
                    null
                }
            }
        }
        // Every step below this line runs only in the main process; other processes return here
        // after setting ErrorReporter and title.
        if (title != packageName) return // only the main process is initialized

        MMKV.initialize(this)
        SettingsStore.instance = SettingsStore(null)

        // trust store holding the bundled USERTrust root certificate
        val certificateStream = assets.open("USERTrust RSA Certification Authority.cer")
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificate = certificateStream.buffered().use { certificateFactory.generateCertificate(it) as X509Certificate }
        // This must be assigned before dataRepositoryComponent is first read (viewModelFactory
        // below), because that lazy block passes myGitHubCA to the trust manager factories.
        myGitHubCA = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("ca", certificate)
        }

        // This is the first read of dataRepositoryComponent, which builds the clients and reads
        // uuid.
        viewModelFactory = ViewModelFactory(dataRepositoryComponent.viewModels())

        // image pipeline configuration built around httpClient, then Fresco set-up
        val pipelineConfigBuilder = j5.h_2.a_2(this, null)
        pipelineConfigBuilder.b = f5.c_2(httpClient)
        val pipelineConfig = j5.h_2(pipelineConfigBuilder, null)
        r5.b_2.b()
        if (e4.b_2.b) {
            s3.a_2.j(
                e4.b_2::class.java,
                "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!"
            )
        } else {
            e4.b_2.b = true
        }
        j5.k_2.a = true
        if (!u5.a_2.b()) {
            r5.b_2.b()
            try {
                // Each of the four reflection failures below is handled the same way.
                NativeCodeInitializer::class.java
                    .getMethod("init", Context::class.java)
                    .invoke(null, this)
            } catch (ignored: ClassNotFoundException) {
                u5.a_2.a(d0_2(2))
            } catch (ignored: IllegalAccessException) {
                u5.a_2.a(d0_2(2))
            } catch (ignored: InvocationTargetException) {
                u5.a_2.a(d0_2(2))
            } catch (ignored: NoSuchMethodException) {
                u5.a_2.a(d0_2(2))
            } finally {
                r5.b_2.b()
            }
        }
        val appContext = applicationContext
        j5.j_2.j(pipelineConfig)
        r5.b_2.b()
        e4.b_2.a = e4.e_2(appContext)
        SimpleDraweeView.h = e4.b_2.a
        r5.b_2.b()
        r5.b_2.b()

        // The flag is cleared on every main-process start. Emojis are requested only when no
        // update time has been recorded.
        SettingsStore.instance.isEmojisUpdating = false
        if (SettingsStore.instance.emojisUpdatedAt == null) dataRepositoryComponent.viewModels().emojis(null)
    }
}
