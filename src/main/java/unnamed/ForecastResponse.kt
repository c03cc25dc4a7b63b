package unnamed

import kotlinx.serialization.Serializable

/** The answer of the backend's `forecast` call. */
@Serializable
class ForecastResponse(val forecast: Forecast)
