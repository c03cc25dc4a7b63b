// Stands in for MapLibre's map (MapLibreMap, obfuscated as org.maplibre.android.maps.f), which can't run here: it keeps
// the camera that the code moves.
package org.maplibre.android.maps;

import unnamed.CameraPositionSpec;

/** The map: its camera, which a (moveCamera) sets; a value of -1 keeps the camera's one. */
public final class f {
    public CameraPositionSpec camera = new CameraPositionSpec(null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null);

    public void a(CameraPositionSpec position) {
        camera = camera.updatedBy(position);
    }
}
