/*
 * Single shared INSTANCE whose toString returns Idle().
 */
package unnamed;

public final class IdleState extends sb1 {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
