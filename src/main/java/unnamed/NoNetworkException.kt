package unnamed

import java.io.IOException

/** A backend answer outside 200..299, with its HTTP status [code]. */
class NoNetworkException(val code: Int) : IOException("HTTP $code")
