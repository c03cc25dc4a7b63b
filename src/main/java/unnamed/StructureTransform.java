/*
 * Function that applies one of three static JNA Structure helpers to an input class: kinds 0 and 1
 * pair it with the held Structure, and any other kind passes the held class first and the input
 * second.
 */
package unnamed;

import com.sun.jna.Structure;

import java.util.function.Function;

public final class StructureTransform implements Function {
   public final byte kind;

   public final Object target;

   public StructureTransform(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.kind){
         case 0:
            Structure structure = (Structure)this.target;
            return Structure.c((Class) input, structure);
         case 1:
            Structure owner = (Structure)this.target;
            return Structure.a((Class) input, owner);
         default:
            return Structure.b((Class) this.target, (Class) input);
      }
   }
}
