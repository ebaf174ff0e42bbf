/*
 * Routes list item clicks either to an alert dialog's item listener for kind 0, or, for any other
 * kind, to the p0_2 popup, which selects the position, forwards the click and then closes.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController$AlertParams;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
	public final int kind;
	public final Object owner;
	public final Object data;

	public ItemClickDispatcher(int kind, Object owner, Object data) {
		this.kind = kind;
		this.owner = owner;
		this.data = data;
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, int i, long lng) {
		int k = kind;
		Object o = owner;
		switch (k) {
			case 0:
				AlertController$AlertParams params = (AlertController$AlertParams) o;
				DialogInterface.OnClickListener listener = params.mOnClickListener;
				listener.onClick(((AlertDialogController) data).dialogInterface, i);
				// Single-choice lists stay open after a pick; other lists close the dialog once
				// the listener has run.
				if (!params.mIsSingleChoice) {
					((AlertDialogController) data).dialogInterface.dismiss();
				}
				break;
			default:
				androidx.appcompat.widget.p0_2 popup = (androidx.appcompat.widget.p0_2) o;
				popup.M.setSelection(i);
				// The click goes to M's own item listener only when one is set, with the item id
				// from adapter J; the popup is dismissed either way.
				if (popup.M.getOnItemClickListener() != null) {
					popup.M.performItemClick(v, i, popup.J.getItemId(i));
				}
				popup.dismiss();
		}
	}
}
