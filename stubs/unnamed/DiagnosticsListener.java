// profileinstaller's ProfileInstaller.DiagnosticsCallback under the name of ForecastCache's merged callback.
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

/** ProfileInstaller.DiagnosticsCallback, with the one diagnostic and the results under the code's names. */
public interface DiagnosticsListener extends ProfileInstaller.DiagnosticsCallback {
    void onProfileCompressed();

    void onInstallResult(int code, Object data);

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) {
            onProfileCompressed();
        }
    }

    @Override
    default void onResultReceived(int code, Object data) {
        onInstallResult(code, data);
    }
}
