/*
 * A Handler whose behaviour depends on kind: kind 0 handles dialog button and dismiss messages,
 * kind 2 passes what 1 on to LocalBroadcastManager.a(), and any kind other than 0, 1 or 2 queues
 * input buffers through field a of the target and then keeps the mo info objects in a shared
 * static deque. The dialog constructor holds the dialog through a WeakReference and binds to the
 * current thread's Looper, while the other constructor takes an explicit Looper.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.internal.ads.mo;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.zzri;

import helpers.Stubs;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public final class MessageDispatchHandler extends Handler {
	public final int kind;
	public final Object target;

	public MessageDispatchHandler(DialogInterface dialog) {
		super();
		this.kind = 0;
		// Through the weak reference the dialog can be collected while messages are still pending,
		// and get() then hands the listener null.
		this.target = new WeakReference(dialog);
	}

	public MessageDispatchHandler(Object target, Looper looper, int kind) {
		super(looper);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void handleMessage(Message message) {
		mo info = null;
		switch (kind) {
			case 0:
				int what = message.what;
				// what -1, -2 and -3 are the DialogInterface BUTTON_POSITIVE, BUTTON_NEGATIVE and
				// BUTTON_NEUTRAL codes, with the button's OnClickListener in obj; what 1 carries
				// the DialogInterface to dismiss, and other values are ignored.
				if (what != -3 && what != -2 && what != -1) {
					if (what == 1) {
						((DialogInterface)message.obj).dismiss();
					}
				} else {
					((DialogInterface.OnClickListener)message.obj).onClick((DialogInterface)((WeakReference)target).get(), message.what);
				}
				break;
			case 1:
				int msg = message.what;
				if (msg == 1) {
					Stubs.use(target);
					throw null;
				} else if (msg == 2) {
					Stubs.use(target);
					throw null;
				} else if (msg == 3) {
					Stubs.use(target);
					throw null;
				} else {
					throw new RuntimeException("Unknown message " + message);
				}
			case 2:
				if (message.what == 1) {
					((LocalBroadcastManager)target).a();
				} else {
					// Messages other than what 1 fall back to Handler's default handling.
					super.handleMessage(message);
				}
				break;
			default:
				switch (message.what) {
					case 0: {
						info = (mo) message.obj;
						int index = info.a;
						int size = info.b;
						long presentationTimeUs = info.d;
						int flags = info.e;
						// A RuntimeException while queuing goes to zzri.zza together with the
						// target's field d and is not rethrown on this handler thread.
						try {
							((no) target).a.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
						} catch (RuntimeException e) {
							zzri.zza(((no) target).d, null, e);
						}
						break;
					}
					case 1: {
						info = (mo) message.obj;
						int index = info.a;
						MediaCodec.CryptoInfo cryptoInfo = info.c;
						long presentationTimeUs = info.d;
						int flags = info.e;
						try {
							// The secure queue call runs while holding the static lock no.h.
							synchronized (no.h) {
								((no) target).a.queueSecureInputBuffer(
									index, 0, cryptoInfo, presentationTimeUs, flags);
							}
						} catch (RuntimeException e) {
							zzri.zza(((no) target).d, null, e);
						}
						break;
					}
					case 2:
						((no) target).e.zze();
						break;
					default:
						zzri.zza(((no) target).d, null, new IllegalStateException(String.valueOf(message.what)));
				}

				// After what 0 or 1, the mo object is added to the shared static deque no.g under
				// its own lock, even when queuing failed.
				if (info != null) {
					ArrayDeque arrayDeque = no.g;
					synchronized (arrayDeque) {
						arrayDeque.add(info);
					}
				}
		}
	}
}
