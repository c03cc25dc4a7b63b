package unnamed;

import com.google.android.datatransport.cct.internal.ExternalPRequestContext;

/** The ExternalPrivacyContext that PrequestEncoder writes: its prequest. */
public final class PrequestHolder extends PrequestWrapper {
    public final ExternalPRequestContext prequest;

    public PrequestHolder(ExternalPRequestContext prequest) {
        this.prequest = prequest;
    }

    @Override
    public ExternalPRequestContext getPrequest() {
        return prequest;
    }
}
