package valrodex.win10launcherPaidPro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Shown by page two's tile nine while no app is pinned to it.
 */
public class DummyFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The OK button has no listener, so a tap only closes the dialog.
		return new AlertDialog.Builder(getActivity())
				.setMessage("No app is pinned to this tile. Long press the tile to pin one.")
				.setPositiveButton("OK", null)
				.create();
	}
}
