/* Stand-in for the ads SDK's ICustomRenderedAd interface, written from CustomRenderedAdStub. */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ICustomRenderedAd extends IInterface {
    String getPrimaryString();

    String getSecondaryString();

    void attachObjectWrapper(IObjectWrapper wrapper);

    void notifyFirstEvent();

    void notifySecondEvent();
}
