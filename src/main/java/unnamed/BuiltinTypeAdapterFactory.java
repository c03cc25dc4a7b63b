/*
 * Returns a JSON adapter for one family of types, chosen by the kind byte, or null when the
 * requested type is outside that family. Kinds 0 to 5 cover arrays, java.util.Date, Object,
 * java.sql.Date, java.sql.Time and java.sql.Timestamp, and every other kind handles enums. The
 * array and Timestamp cases ask the context for a nested adapter, so their result depends on what
 * the mapper returns for the component or Date type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class BuiltinTypeAdapterFactory implements AdapterFactory {
    public final byte kind;

    public BuiltinTypeAdapterFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final BaseTypeAdapter create(JsonMapper context, TypeDescriptor type) {
        byte kind = this.kind;
        BaseTypeAdapter adapter = null;
        Class rawType;
        switch (kind) {
            case 0:
                {
                    Type arrayType = type.type;
                    boolean isGenericArray = arrayType instanceof GenericArrayType;
                    // Both generic arrays such as List<String>[] and plain array classes qualify.
                    // The component type is taken from whichever form matched, and its raw class
                    // is passed along with its adapter.
                    if (isGenericArray || arrayType instanceof Class && ((Class) arrayType).isArray()) {
                        Type componentType;
                        if (isGenericArray) {
                            componentType = ((GenericArrayType) arrayType).getGenericComponentType();
                        } else {
                            componentType = ((Class) arrayType).getComponentType();
                        }

                        BaseTypeAdapter componentAdapter = context.getAdapter(new TypeDescriptor(componentType));
                        adapter = new ArrayTypeAdapter(context, componentAdapter, TypeUtils.getRawType(componentType));
                    }

                    return adapter;
                }

            case 1:
                rawType = type.rawType;
                // The comparison is by exact class, so subclasses of java.util.Date such as
                // java.sql.Date, Time and Timestamp are not matched by this kind.
                return rawType == Date.class ? new DateAdapters((byte) 2) : adapter;
            case 2:
                rawType = type.rawType;
                return rawType == Object.class ? new ObjectAdapter(context) : adapter;
            case 3:
                rawType = type.rawType;
                return rawType == java.sql.Date.class ? new DateAdapters((byte) 0) : adapter;
            case 4:
                rawType = type.rawType;
                return rawType == Time.class ? new DateAdapters((byte) 1) : adapter;
            case 5:
                rawType = type.rawType;
                if (rawType == Timestamp.class) {
                    // Timestamp reuses whatever adapter the context returns for java.util.Date and
                    // wraps it.
                    BaseTypeAdapter dateAdapter = context.getAdapter(new TypeDescriptor(Date.class));
                    adapter = new AtomicTypeAdapter((hw3) dateAdapter, (byte) 0);
                }

                return adapter;
            default:
                {
                    rawType = type.rawType;
                    // Enum itself is excluded. An enum constant with a body is an anonymous
                    // subclass whose isEnum() is false, so its superclass, the declaring enum, is
                    // used instead.
                    if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
                        Class enumClass = !rawType.isEnum() ? rawType.getSuperclass() : rawType;
                        adapter = new EnumAdapter(enumClass);
                    }

                    return adapter;
                }
        }
    }
}
