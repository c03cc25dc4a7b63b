package unnamed;

import android.content.DialogInterface;

public class DismissListenerDialog extends fg0 {

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
