/*
 * Companion that returns the shared DisplayModeSerializer instance.
 */
package unnamed;

public final class DisplayModeSerializers {

   public final KSerializerType serializer() {
      return DisplayModeSerializer.INSTANCE;
   }
}
