package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the in-app billing service interface (AIDL, version 3) of the Iranian store apps,
 * which aren't here: billing is unavailable (RESPONSE_CODE 3), so no buy intent is given.
 */
public interface IInAppBillingService extends IInterface {
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        public static IInAppBillingService asInterface(IBinder binder) {
            return binder == null ? null : new IInAppBillingService() {
                public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
                    Bundle result = new Bundle();
                    result.putInt("RESPONSE_CODE", 3);
                    return result;
                }

                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
