/*
 * Provides a shared default Launcher, built once from a zero byte when the class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes
{
    public static final Launcher DEFAULT_OPTIONS;
    
    static {
        DEFAULT_OPTIONS = new Launcher((byte)0);
        new Scope("profile");
        new Scope("email");
    }
}
