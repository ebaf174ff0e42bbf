/*
 * A single click listener that serves many unrelated widgets: the constructor stores a target
 * object and an integer kind, and onClick switches on kind to cast the target to the expected type
 * and run that widget's click behaviour. Kinds 0 through 9 each have their own branch, and any
 * other value falls to the default branch, which treats the target as the password-toggle
 * delegate. A kind that does not match the target's real type is only detected when a click
 * arrives, as a ClassCastException.
 */
package app.callbacks;

import android.content.res.TypedArray;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.zzbqz;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Selects the branch in onClick and must match the runtime type of target, and for kinds 6 and
	 * 7 also the type of the clicked view.
	 */
	public final int kind;
	public final Object target;

	public ClickDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		Object t = target;
		switch (kind) {
			case 0:
				ActionBarDrawerToggle toggle = (ActionBarDrawerToggle) t;
				// When flag f is set the toggle handles the click itself through c(); otherwise
				// the click goes to the optional listener in j, and is dropped if none is set.
				if (toggle.f) {
					toggle.c();
				} else {
					View.OnClickListener listener = toggle.j;
					if (listener != null) {
						listener.onClick(view);
					}
				}
				break;
			case 2:
				((Toolbar) t).collapseActionView();
				break;
			case 3:
				((zzbqz) t).zza(true);
				break;
			case 7: NavigationBarItemView itemView = (NavigationBarItemView) view;
				MenuItem item = itemView.getItemData();
				NavigationBarMenuView menuView = (NavigationBarMenuView) t;
				// performItemAction reports whether the menu handled the item; only when it did
				// not is the item marked checked here.
				boolean handled = menuView.B.performItemAction(item, menuView.A, 0);
				if (!handled) {
					item.setChecked(true);
				}
				break;
			case 4:
				BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) t;
				// Nothing happens unless flag j is set and the dialog is currently showing.
				if (bottomSheetDialog.j && bottomSheetDialog.isShowing()) {
					// The windowCloseOnTouchOutside theme attribute is read once and cached in k,
					// and l records that the read happened, so later clicks skip the TypedArray
					// lookup; true is used when the theme lacks the attribute.
					if (!bottomSheetDialog.l) {
						TypedArray attr = bottomSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
						bottomSheetDialog.k = attr.getBoolean(0, true);
						attr.recycle();
						bottomSheetDialog.l = true;
					}
					if (bottomSheetDialog.k) {
						bottomSheetDialog.cancel();
					}
				}
				break;
			case 5:
				MaterialCalendar calendar = (MaterialCalendar) t;
				int selector = calendar.f0;
				// Swaps selector value 2 to 1 and 1 to 2 through v(); any other value leaves the
				// calendar as it is.
				if (selector == 2) {
					calendar.v(1);
				} else if (selector == 1) {
					calendar.v(2);
				}
				break;
			case 1: AlertDialogController controller = (AlertDialogController) t;
				Message m = null;
				// Matches the clicked view against the three buttons and sends a copy of that
				// button's stored message, so the stored one stays usable for later clicks; a
				// button with no message sends nothing.
				if (view == controller.buttonPositive && controller.buttonPositiveMessage != null) {
					m = Message.obtain(controller.buttonPositiveMessage);
				} else if (view == controller.buttonNegative && controller.buttonNegativeMessage != null) {
					m = Message.obtain(controller.buttonNegativeMessage);
				} else if (view == controller.buttonNeutral && controller.buttonNeutralMessage != null) {
					m = Message.obtain(controller.buttonNeutralMessage);
				}
				if (m != null) {
					m.sendToTarget();
				}
				// Message what 1 with the dialog interface is sent after any click on this
				// controller; in MessageDispatchHandler kind 0, what 1 dismisses the
				// DialogInterface carried in obj.
				Message msg = controller.handler.obtainMessage(1, controller.dialogInterface);
				msg.sendToTarget();
				break;
			case 6:
				NavigationMenuItemView menuItemView = (NavigationMenuItemView) view;
				NavigationMenuPresenter presenter = (NavigationMenuPresenter) t;
				// Updates stay suspended during the item action, so the menu view is refreshed at
				// most once afterwards, and only when a checkable item was actually invoked.
				presenter.setUpdateSuspended(true);
				MenuItemImpl itemData = menuItemView.getItemData();
				boolean invoked = presenter.d.performItemAction(itemData, presenter, 0);
				boolean needsUpdate = false;
				if (itemData != null && itemData.isCheckable() && invoked) {
					presenter.f.b(itemData);
					needsUpdate = true;
				}
				presenter.setUpdateSuspended(false);
				if (needsUpdate) {
					presenter.updateMenuView(false);
				}
				break;
			case 8:
				com.google.android.material.textfield.c clearDelegate = (com.google.android.material.textfield.c) t;
				// The existing Editable is cleared in place before the end icon state is
				// refreshed; getEditText() must not return null on this path.
				Editable text = clearDelegate.a.getEditText().getText();
				if (text != null) {
					text.clear();
				}
				clearDelegate.a.refreshEndIconDrawableState();
				break;
			case 9:
				com.google.android.material.textfield.g_2 dropdownDelegate = (com.google.android.material.textfield.g_2) t;
				com.google.android.material.textfield.g_2.d(dropdownDelegate, (AutoCompleteTextView) dropdownDelegate.a.getEditText());
				break;
			default:
				com.google.android.material.textfield.j_2 passwordDelegate = (com.google.android.material.textfield.j_2) t;
				EditText editText = passwordDelegate.a.getEditText();
				if (editText != null) {
					// The selection end is saved because swapping the transformation method can
					// reset the cursor; -1, meaning no selection, skips the restore.
					int cursor = editText.getSelectionEnd();
					// When j_2.d returns true the transformation is removed and the text shows
					// plainly; otherwise it is masked.
					editText.setTransformationMethod(com.google.android.material.textfield.j_2.d(passwordDelegate) ? null : PasswordTransformationMethod.getInstance());
					if (cursor >= 0) {
						editText.setSelection(cursor);
					}
					passwordDelegate.a.refreshEndIconDrawableState();
				}
				break;
		}
	}
}
