/*
 * Singleton encoder that casts the input to a PrequestHolder and writes its prequest value to the
 * DataWriter under the single key prequest.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements m92 {
   public static final PrequestEncoder INSTANCE = new PrequestEncoder();

   public static final ir0 prequestKey = ir0.a("prequest");

   @Override
   public final void a(final Object input, Object output) throws IOException {
      PrequestWrapper wrapper = (PrequestWrapper)input;
      DataWriter writer = (DataWriter)output;
      PrequestHolder holder = (PrequestHolder)wrapper;
      writer.add(prequestKey, holder.prequest);
   }
}
