// OkHttp and okio under the names that ConscryptPlatform, ForecastCache and NoOpTimeout use: the platform that OkHttp
// runs TLS through, its protocols, Conscrypt's checks, and okio's Timeout, over the real libraries.
package unnamed

import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.ConscryptPlatform as OkHttpConscryptPlatform
import okhttp3.internal.platform.Platform as OkHttpPlatform
import okio.Timeout
import org.conscrypt.ConscryptHostnameVerifier

/** OkHttp's Platform under the code's names: OkHttp calls the real members, which hand on to these. */
abstract class Platform : OkHttpPlatform() {
    abstract fun configureProtocols(socket: SSLSocket, rawHostname: String?, protocols: List<*>)

    @Throws(NoSuchAlgorithmException::class)
    abstract fun createSslContext(): SSLContext

    abstract fun createSocketFactory(trustManager: X509TrustManager): SSLSocketFactory

    abstract fun findTrustManager(): X509TrustManager

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<okhttp3.Protocol>) =
        configureProtocols(sslSocket, hostname, protocols.map { Protocol.of(it) })

    override fun newSSLContext(): SSLContext = createSslContext()

    override fun newSslSocketFactory(trustManager: X509TrustManager): SSLSocketFactory = createSocketFactory(trustManager)

    override fun platformTrustManager(): X509TrustManager = findTrustManager()
}

/**
 * OkHttp's Protocol under ConscryptPlatform's name, with its name as ALPN sends it. There is one object per real
 * protocol, and each is also an HttpProtocol, ForecastCache's name for it.
 */
sealed class Protocol(@JvmField val real: okhttp3.Protocol) {
    @JvmField
    val protocolName: String = real.toString()

    companion object {
        private val byReal = okhttp3.Protocol.entries.associateWith { HttpProtocol(it) }

        @JvmField
        val HTTP_1_0: Protocol = of(okhttp3.Protocol.HTTP_1_0)

        @JvmStatic
        fun of(real: okhttp3.Protocol): Protocol = byReal.getValue(real)
    }
}

/** OkHttp's Protocol under ForecastCache's name; the constants are Protocol's. */
class HttpProtocol internal constructor(real: okhttp3.Protocol) : Protocol(real)

/**
 * Conscrypt's hostname check, which passes every host: OkHttp verifies the hostname itself once the handshake is
 * done.
 */
object HostnameVerifierHolder : ConscryptHostnameVerifier {
    override fun verify(certs: Array<out X509Certificate>?, hostname: String?, session: SSLSession?): Boolean = true
}

/** OkHttp's check of the Conscrypt version that its Conscrypt platform needs. */
object ConscryptCheck {
    @JvmStatic
    fun isSupported(): Boolean = OkHttpConscryptPlatform.atLeastVersion(2, 1, 0)
}

/** Kotlin's check failure under ConscryptPlatform's name. */
object Failures {
    @JvmStatic
    fun report(message: String) = ErrorReporter.fail(message)
}

/** okio's Timeout under the code's names: a timeout in nanoseconds and a deadline. */
open class TimeoutPolicy : Timeout() {
    open fun setTimeout(timeout: Long): TimeoutPolicy {
        super.timeout(timeout, TimeUnit.NANOSECONDS)
        return this
    }

    open fun setDeadlineNanos(deadlineNanos: Long): TimeoutPolicy {
        super.deadlineNanoTime(deadlineNanos)
        return this
    }

    override fun timeout(timeout: Long, unit: TimeUnit): Timeout = setTimeout(unit.toNanos(timeout))

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout = setDeadlineNanos(deadlineNanoTime)
}
