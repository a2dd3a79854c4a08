/*
 * Drives CustomRenderedAdStub through Binder.transact, the way a remote caller would, and checks
 * which of the ad's methods each transaction code reaches. The Ad subclass records what it
 * receives, and call checks that the code was handled and rethrows any exception written into the
 * reply. The first test covers codes 1 to 5. The second checks that extra data after the arguments
 * leaves the ad untouched, and that an unknown code is not handled.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomRenderedAdStubTest {

    /** A custom-rendered ad as a caller supplies it. */
    private static class Ad extends CustomRenderedAdStub {
        /**
         * Records the wrapper from code 3 and how often codes 4 and 5 arrive.
         */
        IObjectWrapper attached;
        int firstEvents;
        int secondEvents;

        @Override
        public String getPrimaryString() {
            return "headline";
        }

        @Override
        public String getSecondaryString() {
            return "body";
        }

        @Override
        public void attachObjectWrapper(IObjectWrapper wrapper) {
            attached = wrapper;
        }

        @Override
        public void notifyFirstEvent() {
            firstEvents++;
        }

        @Override
        public void notifySecondEvent() {
            secondEvents++;
        }
    }

    private static Parcel call(Ad ad, int code, Parcel data) throws Exception {
        Parcel reply = Parcel.obtain();
        // transact returns false for a code it does not handle, and readException rethrows a
        // failure that the stub wrote into the reply.
        assertTrue(ad.transact(code, data, reply, 0));
        reply.readException();
        return reply;
    }

    @Test
    public void transactionsOneToFiveReachTheirMethods() throws Exception {
        Ad ad = new Ad();
        // Asked for its interface name, the local stub returns itself.
        assertSame(ad, ad.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd"));
        // Codes 1 and 2 write the primary and the secondary string into the reply.
        assertEquals("headline", call(ad, 1, Parcel.obtain()).readString());
        assertEquals("body", call(ad, 2, Parcel.obtain()).readString());

        Object view = new Object();
        Parcel data = Parcel.obtain();
        // Code 3 reads a strong binder. Unwrapping what the ad received must give back the same
        // object.
        data.writeStrongBinder(ObjectWrapper.wrap(view).asBinder());
        call(ad, 3, data);
        assertSame(view, ObjectWrapper.unwrap(ad.attached));

        call(ad, 4, Parcel.obtain());
        call(ad, 5, Parcel.obtain());
        // Each notify code reaches its own method exactly once.
        assertEquals(1, ad.firstEvents);
        assertEquals(1, ad.secondEvents);
    }

    @Test
    public void trailingBytesAreRejectedAndUnknownCodesReturnFalse() throws Exception {
        Ad ad = new Ad();
        Parcel data = Parcel.obtain();
        data.writeStrongBinder(ObjectWrapper.wrap(new Object()).asBinder());
        // One int follows the binder as data that code 3 does not expect.
        data.writeInt(7);
        Parcel reply = Parcel.obtain();
        ad.transact(3, data, reply, 0);
        // As across processes, the failure comes back in the reply.
        assertThrows(BadParcelableException.class, reply::readException);
        // The ad's method was not called, so nothing was attached.
        assertNull(ad.attached);

        // Code 6 is unknown, so transact returns false.
        assertFalse(ad.transact(6, Parcel.obtain(), Parcel.obtain(), 0));
    }
}
