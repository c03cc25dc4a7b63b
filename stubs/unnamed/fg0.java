package unnamed;

import androidx.fragment.app.DialogFragment;

/** Stands in for androidx.fragment's DialogFragment under a short name: is the real one. */
public class fg0 extends DialogFragment {
}
