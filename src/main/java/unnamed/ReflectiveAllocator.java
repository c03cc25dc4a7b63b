/*
 * Allocates objects by reflectively calling a static method with the target class and a stored
 * int. Before the call, it rejects any type the shared check names as non-instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends Allocator {

    public final Method method;
    public final int accessMask;

    public ReflectiveAllocator(int authorization, Method method) {
        this.method = method;
        this.accessMask = authorization;
    }

    @Override
    public final Object allocate(Class type)
            throws IllegalAccessException, InvocationTargetException {
        String nonInstantiatableTypeName = TypeChecks.nonInstantiableName(type);
        if (nonInstantiatableTypeName != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: "
                    + nonInstantiatableTypeName);
        }

        // The null receiver means the method must be static; exceptions it throws arrive wrapped
        // in InvocationTargetException.
        return method.invoke(null, type, accessMask);
    }
}
