// Stands in for MapLibre's map view (obfuscated as org.maplibre.android.maps.j), which can't run here; only what
// MultiStepFunction kind 3 names. A later task fleshes it out.
package org.maplibre.android.maps;

/** MapLibre's map view, as MultiStepFunction kind 3 hands it to its listener and disposer. */
public final class j {
}
