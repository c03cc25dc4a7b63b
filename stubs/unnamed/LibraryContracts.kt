// Library interfaces that WeatherRepository's merged kinds implement, under the names that the code uses.
package unnamed

/** compose-ui-text's OffsetMapping. */
interface OffsetMapper {
    fun mapToTransformed(offset: Int): Int

    fun mapToOriginal(offset: Int): Int

    /** originalToTransformed under CoreUtils's name. */
    fun c(offset: Int): Int = mapToTransformed(offset)
}

/** datastore's CorruptionHandler. */
interface CorruptionRecovery {
    fun recoverFrom(error: CorruptedDataException): Any
}

/** lifecycle's CreationExtras.Key. */
interface ExtrasKey

/** coroutines' SharingStarted. */
interface SharingPolicy

/** A listener told of an updated value. */
interface UpdateListener {
    fun onUpdate(index: Int, value: Any?)
}

/** Something that can be reset. */
interface Resettable {
    fun reset()
}

/** A latch flag set under a monitor. */
class SignalFlag {
    @JvmField
    var signaled = false
}

/** datastore's CorruptionException. */
class CorruptedDataException(message: String, cause: Throwable? = null) : java.io.IOException(message, cause)

/** Kotlin's class lookup: the KClass of a Java class. */
object KClassLookup {
    fun forClass(type: Class<*>): kotlin.reflect.KClass<*> = type.kotlin
}

/** The name that a KClass shows in texts. */
fun kotlin.reflect.KClass<*>.displayName(): String? = java.canonicalName

/** savedstate's SavedStateRegistryOwner (a type, not an alias, so that TaggedLambda's Java can name it). */
interface StateOwner : androidx.savedstate.SavedStateRegistryOwner

/** compose-ui-text's FontWeight. */
data class TextWeight(val value: Int) {
    companion object {
        @JvmField
        val Normal = TextWeight(400)

        @JvmField
        val Bold = TextWeight(700)
    }
}

/** The app's diagnostics: reports go to the log. */
object Diagnostics {
    fun report(message: String) {
        android.util.Log.w("WeatherPush", message)
    }
}
