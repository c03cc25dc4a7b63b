package unnamed;

import kotlinx.serialization.KSerializer;

/** Stands in for kotlinx-serialization's KSerializer under a short name (DayGroupSerializer). */
public interface ih1 extends KSerializer {
}
