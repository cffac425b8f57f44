/*
 * Defines the Binder interface a client uses to ask a trusted web activity service to post, cancel
 * and list notifications, check whether a notification channel can show them, and fetch the small
 * icon. Stub.onTransact unpacks each call's Parcel and does the work through the
 * TrustedWebActivityService that owns the TrustedWebActivityService$a subclass. It writes any
 * result back as a Bundle. Posting, cancelling, listing and the channel check all go through that
 * service's NotificationManager field b. That field must be set before any of them runs, or they
 * throw IllegalStateException.
 */
package trusted.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.browser.trusted.TrustedWebActivityService;
import androidx.browser.trusted.TrustedWebActivityService$a;
import androidx.lifecycle.v0_2;
import androidx.media3.exoplayer.e_2;
import androidx.media3.exoplayer.f_2;

import notifications.NotificationManagerCompat;

public interface ITrustedWebActivityService extends IInterface {
    /**
     * Resolves to android.support.customtabs.trusted.ITrustedWebActivityService once each $
     * becomes a dot. Both ends must use this same token, or enforceInterface rejects the call.
     */
    String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityService".replace('$', '.');

    /**
     * Server side of the interface. Every handled code casts this to TrustedWebActivityService$a,
     * so only that subclass can serve calls 2 through 7 and 9.
     */
    public abstract class Stub extends Binder implements ITrustedWebActivityService {
        @Override
        public final IBinder asBinder() {
            // No proxy is needed on this side, because the stub object is the Binder.
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String DESCRIPTOR = ITrustedWebActivityService.DESCRIPTOR;
            // Only codes in the user range 1 to 0xFFFFFF (IBinder.LAST_CALL_TRANSACTION) must
            // carry the descriptor token. System codes such as the descriptor query below fall
            // outside this range and skip the check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }
            // interface descriptor query
            if (code == 1598968902) {
                // Lets a client confirm which interface this Binder implements.
                reply.writeString(DESCRIPTOR);
                return true;
            } else {
                switch (code) {
                    case 2:
                        Bundle extras;
                        extras = null;
                        // The caller writes a nonzero int before a bundle and 0 for none; with 0,
                        // extras stays null.
                        if (data.readInt() != 0) {
                            extras = Bundle.CREATOR.createFromParcel(data);
                        }
                        // If this is not a TrustedWebActivityService$a, the cast throws
                        // ClassCastException.
                        TrustedWebActivityService$a stubImpl = (TrustedWebActivityService$a) this;
                        stubImpl.p0();
                        v0_2.o(extras, "android.support.customtabs.trusted.PLATFORM_TAG");
                        v0_2.o(extras, "android.support.customtabs.trusted.PLATFORM_ID");
                        v0_2.o(extras, "android.support.customtabs.trusted.NOTIFICATION");
                        v0_2.o(extras, "android.support.customtabs.trusted.CHANNEL_NAME");
                        // A missing key yields null for the strings and the Notification, and 0
                        // for the id.
                        String platformTag = extras.getString("android.support.customtabs.trusted.PLATFORM_TAG");
                        int platformId = extras.getInt("android.support.customtabs.trusted.PLATFORM_ID");
                        Notification notification = (Notification) extras.getParcelable("android.support.customtabs.trusted.NOTIFICATION");
                        String channelName = extras.getString("android.support.customtabs.trusted.CHANNEL_NAME");
                        // this$0 is the service that owns this stub; its NotificationManager field
                        // b does the posting below.
                        TrustedWebActivityService service = stubImpl.this$0;
                        if (service.b == null) {
                            throw new IllegalStateException("TrustedWebActivityService has not been properly initialized. " + "Did onCreate() call super.onCreate()?");
                        }

                        // Stays false when app notifications are off, or, on API 26+, when the
                        // channel is blocked, so the reply tells the client that nothing was
                        // shown.
                        boolean success = false;
                        if (new NotificationManagerCompat(service).notificationManager.areNotificationsEnabled()) {
                            // From API 26 a notification needs a channel, so a copy is rebuilt
                            // against the channel id derived from channelName.
                            if (Build.VERSION.SDK_INT >= 26) {
                                String channelId = TrustedWebActivityService.a(channelName);
                                NotificationManager manager = service.b;
                                // This runs on every call. Creating a channel whose id already
                                // exists does not undo a block the user has set on it.
                                manager.createNotificationChannel(f_2.b(channelId, channelName));
                                Notification channelNotification = null;
                                // Importance 0 is NotificationManager.IMPORTANCE_NONE, which means
                                // the channel is blocked; no copy is then built and
                                // channelNotification stays null.
                                if (manager.getNotificationChannel(channelId).getImportance() != 0) {
                                    // recoverBuilder turns the received Notification back into a
                                    // Builder, so it can be rebuilt for channelId.
                                    Notification.Builder builder = Notification.Builder.recoverBuilder(service, notification);
                                    e_2.m(builder, channelId);
                                    channelNotification = builder.build();
                                }
                                // The channel is read again; posting happens only if it is absent
                                // or not blocked, and a blocked channel leaves success false.
                                NotificationChannel channel = service.b.getNotificationChannel(channelId);
                                if (channel == null || channel.getImportance() != 0) {
                                    service.b.notify(platformTag, platformId, channelNotification);
                                    success = true;
                                }
                            } else {
                                // Below API 26 there are no channels, so the notification is
                                // posted as received and counts as a success.
                                service.b.notify(platformTag, platformId, notification);
                                success = true;
                            }
                        }
                        Bundle result = new Bundle();
                        result.putBoolean("android.support.customtabs.trusted.NOTIFICATION_SUCCESS", success);
                        reply.writeNoException();
                        // The 1 tells the client that a non-null bundle follows; the flag 1 passed
                        // to writeToParcel is PARCELABLE_WRITE_RETURN_VALUE.
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                        return true;
                    case 3: {
                        Bundle cancelExtras = null;
                        if (data.readInt() != 0) {
                            cancelExtras = Bundle.CREATOR.createFromParcel(data);
                        }

                        stubImpl = (TrustedWebActivityService$a) this;
                        stubImpl.p0();
                        v0_2.o(cancelExtras, "android.support.customtabs.trusted.PLATFORM_TAG");
                        v0_2.o(cancelExtras, "android.support.customtabs.trusted.PLATFORM_ID");
                        String tag = cancelExtras.getString("android.support.customtabs.trusted.PLATFORM_TAG");
                        int id = cancelExtras.getInt("android.support.customtabs.trusted.PLATFORM_ID");
                        NotificationManager manager = stubImpl.this$0.b;
                        if (manager == null) {
                            throw new IllegalStateException("TrustedWebActivityService has not been properly initialized. " + "Did onCreate() call super.onCreate()?");
                        }

                        // Cancels by the tag and id pair, so the client must pass the same pair it
                        // posted with. The reply carries no payload.
                        manager.cancel(tag, id);
                        reply.writeNoException();
                        return true;
                    }
                    case 4: {
                        stubImpl = (TrustedWebActivityService$a) this;
                        stubImpl.p0();
                        // Written as a bare int, with no Bundle wrapper. Case 7 passes the same
                        // c() value to decodeResource and treats -1 as none.
                        int smallIconId = stubImpl.this$0.c();
                        reply.writeNoException();
                        reply.writeInt(smallIconId);
                        return true;
                    }
                    case 5: {
                        stubImpl = (TrustedWebActivityService$a) this;
                        stubImpl.p0();
                        NotificationManager manager = stubImpl.this$0.b;
                        if (manager == null) {
                            throw new IllegalStateException("TrustedWebActivityService has not been properly initialized. " + "Did onCreate() call super.onCreate()?");
                        }

                        // getActiveNotifications lists only this app's posted notifications; they
                        // are returned as a Parcelable array under ACTIVE_NOTIFICATIONS.
                        Parcelable[] activeNotifications = manager.getActiveNotifications();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArray("android.support.customtabs.trusted.ACTIVE_NOTIFICATIONS", activeNotifications);
                        reply.writeNoException();
                        reply.writeInt(1);
                        bundle.writeToParcel(reply, 1);
                        return true;
                    }
                    case 6: {
                        Bundle channelExtras = null;
                        if (data.readInt() != 0) {
                            channelExtras = Bundle.CREATOR.createFromParcel(data);
                        }

                        stubImpl = (TrustedWebActivityService$a) this;
                        stubImpl.p0();
                        v0_2.o(channelExtras, "android.support.customtabs.trusted.CHANNEL_NAME");
                        String name = channelExtras.getString("android.support.customtabs.trusted.CHANNEL_NAME");
                        TrustedWebActivityService channelService = stubImpl.this$0;
                        if (channelService.b == null) {
                            throw new IllegalStateException("TrustedWebActivityService has not been properly initialized. " + "Did onCreate() call super.onCreate()?");
                        }

                        // Runs the same checks as case 2 but creates no channel and posts nothing.
                        // The result is true when app notifications are on and, on API 26+, the
                        // channel for a(name) is absent or not blocked. An absent channel counts
                        // as enabled because case 2 would create it.
                        boolean enabled = false;
                        if (new NotificationManagerCompat(channelService).notificationManager.areNotificationsEnabled()) {
                            if (Build.VERSION.SDK_INT >= 26) {
                                NotificationChannel channel = channelService.b.getNotificationChannel(TrustedWebActivityService.a(name));
                                if (channel == null || channel.getImportance() != 0) {
                                    enabled = true;
                                }
                            } else {
                                enabled = true;
                            }
                        }

                        // Reuses the NOTIFICATION_SUCCESS key, so clients read this answer the
                        // same way as the posting result.
                        Bundle resultBundle = new Bundle();
                        resultBundle.putBoolean("android.support.customtabs.trusted.NOTIFICATION_SUCCESS", enabled);
                        reply.writeNoException();
                        reply.writeInt(1);
                        resultBundle.writeToParcel(reply, 1);
                        return true;
                    }
                    case 7:
                        stubImpl = (TrustedWebActivityService$a) this;
                        stubImpl.p0();
                        TrustedWebActivityService iconService = stubImpl.this$0;
                        int iconId = iconService.c();
                        Bundle iconBundle = new Bundle();
                        // With -1 the reply is an empty Bundle, not null.
                        if (iconId != -1) {
                            iconBundle.putParcelable("android.support.customtabs.trusted.SMALL_ICON_BITMAP", BitmapFactory.decodeResource(iconService.getResources(), iconId));
                        }

                        reply.writeNoException();
                        reply.writeInt(1);
                        iconBundle.writeToParcel(reply, 1);
                        return true;

                    case 9:
                        // The leading string is read only to advance the parcel, so the bundle and
                        // binder that follow are read from the right position.
                        data.readString();
                        Bundle callbackExtras = null;
                        if (data.readInt() != 0) {
                            callbackExtras = Bundle.CREATOR.createFromParcel(data);
                        }

                        IBinder callbackBinder = data.readStrongBinder();
                        stubImpl = (TrustedWebActivityService$a) this;
                        stubImpl.p0();
                        if (callbackBinder != null) {
                            IInterface callbackInterface = callbackBinder.queryLocalInterface(ITrustedWebActivityCallback.DESCRIPTOR);
                            if (callbackInterface != null && callbackInterface instanceof ITrustedWebActivityCallback) {
                                ITrustedWebActivityCallback callback = (ITrustedWebActivityCallback) callbackInterface;
                            }
                        }

                        reply.writeNoException();
                        // Writing 0 tells the client that the result bundle is null.
                        reply.writeInt(0);
                        return true;
                    default:
                        // Codes not listed here, including 8, go to Binder.onTransact, which
                        // serves its own system codes and returns false for the rest.
                        return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }
}
