// Gson under the names that AtomicTypeAdapter, BuiltinTypeAdapterFactory and ReflectiveAllocator use: type adapters,
// their factory, reader, writer and type token over the real ones, and Gson's own adapters for arrays, dates, Object
// and enums handed on to.
package unnamed

import com.google.gson.Gson
import com.google.gson.ToNumberPolicy
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.GsonTypes
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.bind.DefaultDateTypeAdapter
import com.google.gson.internal.bind.ObjectTypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.internal.sql.SqlTypesSupport
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.UnknownHostException
import com.google.gson.internal.bind.ArrayTypeAdapter as GsonArrayTypeAdapter

/** Gson's TypeAdapter under BuiltinTypeAdapterFactory's name; every hw3 is one. */
abstract class BaseTypeAdapter : TypeAdapter<Any?>()

/**
 * Gson's TypeAdapter under AtomicTypeAdapter's name: Gson calls the real read and write, which hand on to these. read
 * names the IOExceptions that AtomicTypeAdapter's read lets through.
 */
abstract class hw3 : BaseTypeAdapter() {
    @Throws(MalformedURLException::class, UnknownHostException::class)
    abstract fun read(reader: qg1): Any?

    @Throws(IOException::class)
    abstract fun write(jsonWriter: ah1, value: Any?)

    override fun read(reader: JsonReader): Any? = read(qg1(reader))

    override fun write(out: JsonWriter, value: Any?) = write(ah1(out), value)
}

/** One of Gson's own adapters under the code's adapter names. */
open class LibraryTypeAdapter(private val real: TypeAdapter<*>) : hw3() {
    override fun read(reader: qg1): Any? = real.read(reader.reader)

    @Suppress("UNCHECKED_CAST")
    override fun write(jsonWriter: ah1, value: Any?) = (real as TypeAdapter<Any?>).write(jsonWriter.writer, value)
}

/** Gson's JsonReader; peeked tokens are numbered from 1 in JsonToken's order, so 9 is NULL. */
class qg1(@JvmField val reader: JsonReader) {
    fun T(): Int = reader.peek().ordinal + 1

    fun P() = reader.nextNull()

    fun b() = reader.beginArray()

    fun z(): Boolean = reader.hasNext()

    fun n() = reader.endArray()
}

/** Gson's JsonWriter. */
class ah1(@JvmField val writer: JsonWriter) {
    @Throws(IOException::class)
    fun v() {
        writer.nullValue()
    }

    @Throws(IOException::class)
    fun e() {
        writer.beginArray()
    }

    @Throws(IOException::class)
    fun n() {
        writer.endArray()
    }
}

/** Gson itself, under BuiltinTypeAdapterFactory's name. */
class JsonMapper(@JvmField val gson: Gson) {
    fun getAdapter(type: TypeDescriptor): BaseTypeAdapter = when (val adapter = gson.getAdapter(type.token)) {
        is BaseTypeAdapter -> adapter
        else -> LibraryTypeAdapter(adapter)
    }
}

/** Gson's TypeToken, with its type and raw type as fields. */
class TypeDescriptor(@JvmField val type: Type) {
    @JvmField
    val token: TypeToken<*> = TypeToken.get(type)

    @JvmField
    val rawType: Class<*> = token.rawType
}

/** Gson's TypeAdapterFactory under the code's name: Gson's calls reach create with the code's types. */
interface AdapterFactory : TypeAdapterFactory {
    fun create(context: JsonMapper, type: TypeDescriptor): BaseTypeAdapter?

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        create(JsonMapper(gson), TypeDescriptor(type.type)) as TypeAdapter<T>?
}

/** BuiltinTypeAdapterFactory under AtomicTypeAdapter's name. */
class qj(kind: Byte) : AdapterFactory {
    private val factory = BuiltinTypeAdapterFactory(kind)

    override fun create(context: JsonMapper, type: TypeDescriptor): BaseTypeAdapter? = factory.create(context, type)
}

/** Gson's adapter of arrays, over the adapter of their elements. */
@Suppress("UNCHECKED_CAST")
class ArrayTypeAdapter(context: JsonMapper, componentAdapter: BaseTypeAdapter, componentType: Class<*>) :
    LibraryTypeAdapter(GsonArrayTypeAdapter(context.gson, componentAdapter, componentType as Class<Any?>))

/** Gson's date adapters by kind: 0 java.sql.Date, 1 java.sql.Time, 2 java.util.Date. */
class DateAdapters(kind: Byte) : LibraryTypeAdapter(
    when (kind.toInt()) {
        0 -> SqlTypesSupport.DATE_FACTORY.create(plainGson, TypeToken.get(java.sql.Date::class.java))
        1 -> SqlTypesSupport.TIME_FACTORY.create(plainGson, TypeToken.get(java.sql.Time::class.java))
        else -> DefaultDateTypeAdapter.DEFAULT_STYLE_FACTORY.create(plainGson, TypeToken.get(java.util.Date::class.java))
    }!!
)

/** Gson's adapter of Object: the value's own type on writing, lists, maps, strings, doubles and booleans on reading. */
class ObjectAdapter(context: JsonMapper) :
    LibraryTypeAdapter(ObjectTypeAdapter.getFactory(ToNumberPolicy.DOUBLE).create(context.gson, TypeToken.get(Any::class.java))!!)

/** Gson's adapter of an enum's constants by name. */
class EnumAdapter(enumClass: Class<*>) : LibraryTypeAdapter(TypeAdapters.ENUM_FACTORY.create(plainGson, TypeToken.get(enumClass))!!)

/** The date and enum factories take no settings from the Gson they are given. */
private val plainGson = Gson()

/** Gson's type helpers. */
object TypeUtils {
    @JvmStatic
    fun getRawType(type: Type): Class<*> = GsonTypes.getRawType(type)
}

/** Gson's UnsafeAllocator under the code's name: the real newInstance hands on to allocate. */
abstract class Allocator : UnsafeAllocator() {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun allocate(type: Class<*>): Any?

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> newInstance(c: Class<T>): T = allocate(c) as T
}

/** Gson's check of whether a type can be instantiated, which the library keeps to itself. */
object TypeChecks {
    private val check = ConstructorConstructor::class.java.getDeclaredMethod("checkInstantiable", Class::class.java)
        .apply { isAccessible = true }

    /** The message saying why the type can't be instantiated, or null. */
    @JvmStatic
    fun nonInstantiableName(type: Class<*>): String? = check.invoke(null, type) as String?
}
