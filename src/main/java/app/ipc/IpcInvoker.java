/*
 * Defines a Binder IPC contract: send a Bundle and an optional callback to a remote object, and
 * get a Bundle back. Stub.asInterface returns the same-process object when the binder has one
 * registered under the descriptor string. Otherwise it wraps the binder in a Proxy. Proxy.invoke
 * writes the descriptor, a presence flag with the Bundle, and the callback binder. It then sends
 * transaction code 1 and reads back an exception status and an optional Bundle.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IpcInvoker extends IInterface {
    Bundle invoke(final Bundle data, final IpcCallback callback) throws RemoteException;
    
    public static abstract class Stub extends android.os.Binder implements IpcInvoker
    {
        /**
         * A null binder gives null, so callers must check the result before calling invoke.
         */
        public static IpcInvoker asInterface(android.os.IBinder binder) {
            if(binder == null) {
                return null;
            }

            android.os.IInterface localInterface = binder.queryLocalInterface("com.vivo.vms.IPCInvoke");
            // The instanceof check keeps a local object of another type, registered under the same
            // descriptor, from being cast.
            if((localInterface != null) && ((localInterface instanceof IpcInvoker))) {
                return (IpcInvoker)localInterface;
            }

            return new IpcInvoker.Stub.Proxy(binder);
        }

        private static class Proxy implements IpcInvoker
        {
            public android.os.IBinder binder;

            public Proxy(android.os.IBinder remote) {
                super();
                this.binder = remote;
            }

            public android.os.IBinder asBinder() {
                return this.binder;
            }

            public Bundle invoke(Bundle data, IpcCallback callback) throws RemoteException {
                Bundle result = null;
                android.os.Parcel request = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {

                    request.writeInterfaceToken("com.vivo.vms.IPCInvoke");
                    // The leading 1 or 0 lets the receiver tell a null Bundle from an empty one;
                    // the reply is read the same way.
                    if (data != null) {
                        request.writeInt(1);
                        data.writeToParcel(request, 0);
                    }
                    else {
                        request.writeInt(0);
                    }

                    android.os.IBinder callbackBinder;
                    if(callback != null) {
                        callbackBinder = callback.asBinder();
                    } else {
                        callbackBinder = null;
                    }

                    // A null callback is written as a null binder, so the slot is always present
                    // in the request.
                    request.writeStrongBinder(callbackBinder);
                    // Flag 0 makes the call synchronous, so this blocks until the remote side has
                    // filled the reply.
                    this.binder.transact(1, request, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result flag is read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }

                    return result;
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }
        }
    }
}
