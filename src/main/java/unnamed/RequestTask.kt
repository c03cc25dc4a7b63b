package unnamed

import java.net.URI
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The body of [WeatherRepository.request]: one HTTPS call to the backend, giving the response body as text. */
class RequestTask(
    repository: WeatherRepository,
    private val path: String,
    private val method: String,
    private val body: String?,
    // Callers pass a completion as for compiled suspend lambdas; a suspend function type gets
    // its continuation with each call instead.
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        val connection = URI("https://backend.example/api/$path").toURL().openConnection() as HttpsURLConnection
        try {
            // The same timeouts as the backend's byte downloads in CoroutineBlock.
            connection.connectTimeout = 15000
            connection.readTimeout = 20000
            connection.requestMethod = method
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            if (code !in 200..299) {
                throw NoNetworkException(code)
            }
            return connection.inputStream.use { it.readBytes().decodeToString() }
        } finally {
            connection.disconnect()
        }
    }
}
