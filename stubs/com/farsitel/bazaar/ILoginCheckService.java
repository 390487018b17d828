package com.farsitel.bazaar;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for Cafe Bazaar's login-check service interface (an AIDL of the store app, which isn't
 * here): no user is logged in.
 */
public interface ILoginCheckService extends IInterface {
    boolean isLoggedIn() throws RemoteException;

    abstract class Stub extends Binder implements ILoginCheckService {
        public static ILoginCheckService asInterface(IBinder binder) {
            return binder == null ? null : new ILoginCheckService() {
                public boolean isLoggedIn() {
                    return false;
                }

                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
