package unnamed;

import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

/** Stands in for datatransport-cct's ExternalPrivacyContext under PrequestEncoder's name: is the real one. */
public abstract class PrequestWrapper extends ExternalPrivacyContext {
}
