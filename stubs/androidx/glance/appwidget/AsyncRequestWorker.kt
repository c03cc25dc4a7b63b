// Stands in for Glance's worker of widget requests (RefreshSuspendLambda kind 2, which nothing in the build
// creates): the context and request it reads, under their R8 names, and the request's proto messages.
package androidx.glance.appwidget

import android.content.Context

/** Glance's worker of widget requests: its context (a) and the request (h). */
interface AsyncRequestWorker {
    val a: Context
    val h: AsyncRequest
}

/** LayoutProto's AsyncRequest: one of update, delete, keyed, callback, cleanup or options. */
interface AsyncRequest {
    fun hasUpdateRequest(): Boolean
    fun updateRequest(): ReceiverRequest
    fun hasDeleteRequest(): Boolean
    fun deleteRequest(): ReceiverRequest
    fun hasKeyedRequest(): Boolean
    fun keyedRequest(): KeyedRequest
    fun hasCallbackRequest(): Boolean
    fun callbackRequest(): CallbackRequest
    fun hasCleanupRequest(): Boolean
    fun hasOptionsRequest(): Boolean
    fun optionsRequest(): OptionsRequest
}

/** An update or delete request: the receiver class and the widget ids. */
interface ReceiverRequest {
    fun className(): String
    fun widgetIds(): List<Int>
}

/** A keyed request to one widget. */
interface KeyedRequest {
    fun className(): String
    fun widgetId(): Int
    fun key(): String
}

/** An action callback request: the callback class and its parcelled parameters. */
interface CallbackRequest {
    fun callbackClassName(): String
    fun parametersBytes(): ByteString
}

/** An options-changed request: the receiver class, the widget and its parcelled options. */
interface OptionsRequest {
    fun className(): String
    fun widgetId(): Int
    fun optionsBytes(): ByteString
}

/** Protobuf's ByteString: its size and a copy of its first bytes. */
interface ByteString {
    fun size(): Int
    fun copyTo(size: Int, target: ByteArray)
}
