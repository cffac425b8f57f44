/*
 * Declares a Binder interface with one notify call, plus a client-side Proxy that sends it to a
 * remote binder. The Proxy packs a string, an int and a Notification into a pooled Parcel in a
 * fixed order. It then sends transaction code 1 with the one-way flag, so the caller neither waits
 * for the receiver nor reads a reply.
 */
package app.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface
{

    /**
     * Replacing each '$' with '.' gives the dotted interface name that the proxy writes as the
     * interface token at the start of every transaction.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    public abstract void notify(String s, int i, Notification notification)
        throws RemoteException;

    /**
     * Stub is abstract and is both a Binder and the interface; it serves as the container for
     * Proxy.
     */
    static abstract class Stub extends Binder
        implements NotificationSideChannel
    {

        public static final int NO_TRANSACTION = 0;

        public static final class Proxy
            implements NotificationSideChannel
        {

            /**
             * Binder that every call is sent to; it must be set before notify is called.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder()
            {
                return remote;
            }

            @Override
            public final void notify(String s, int i, Notification notification)
                throws RemoteException
            {
                // The receiving side must read the fields in this order: token, s, i, a null
                // string, the int 1, then the notification's own fields.
                Parcel parcel;
                parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    parcel.writeString(s);
                    parcel.writeInt(i);
                    parcel.writeString(null);
                    parcel.writeInt(1);
                    // A null notification throws NullPointerException here, before anything is
                    // sent; the parcel is still recycled.
                    notification.writeToParcel(parcel, 0);
                    // one-way transaction, no reply parcel
                    remote.transact(1, parcel, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when writing or
                    // transact throws.
                    parcel.recycle();
                }
            }
        }


    }


}
