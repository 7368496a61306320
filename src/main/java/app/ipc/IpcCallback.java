/*
 * Declares the Binder interface type passed as the callback of an IPC call.
 */
package app.ipc;

import android.os.IInterface;

public interface IpcCallback extends IInterface {
}
