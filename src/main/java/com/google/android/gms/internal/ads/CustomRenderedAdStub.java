/*
 * Routes incoming transaction codes 1 to 5 to abstract methods that a subclass supplies, and
 * writes each outcome into the reply parcel. Codes 1 and 2 return strings, code 3 receives an
 * object wrapper, and codes 4 and 5 are payload-free notifications. Any other code returns false.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CustomRenderedAdStub extends BinderStub implements ICustomRenderedAd {
    public CustomRenderedAdStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }

    // Dispatches an incoming binder transaction to the matching interface method.
    @Override // com.google.android.gms.internal.ads.BinderStub
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            String primary = getPrimaryString();
            // The no-exception header goes before the string, because the caller reads the reply
            // in the same order.
            reply.writeNoException();
            reply.writeString(primary);
            return true;
        } else if (code == 2) {
            String secondary = getSecondaryString();
            reply.writeNoException();
            reply.writeString(secondary);
            return true;
        } else if (code == 3) {
            // The strong binder is read and wrapped before the data check and before the callback
            // runs.
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            attachObjectWrapper(wrapper);
            reply.writeNoException();
            return true;
        } else if (code == 4) {
            notifyFirstEvent();
            reply.writeNoException();
            return true;
        } else if (code != 5) {
            // False reports the code as unhandled, with nothing written to the reply.
            return false;
        } else {
            notifySecondEvent();
            reply.writeNoException();
            return true;
        }
    }
}
