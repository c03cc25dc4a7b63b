/*
 * DialogFragment whose onCancel override has an empty body and does not call the superclass
 * version.
 */
package unnamed;

import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public class DismissListenerDialog extends DialogFragment {

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
