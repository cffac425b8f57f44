/*
 * A no-argument callback that groups many unrelated small actions in one class. b chooses the
 * branch, and c holds the one object that the branch casts and works on. The branches read state
 * values, run or pause optional actions, resume a Recomposer frame awaiter, build serial
 * descriptors, create or return cache directories, save registry state, and send a RemoteAction's
 * intent. Each branch returns its result or Unit. Any Throwable raised inside a branch leaves
 * through sneakyThrow unchanged.
 */
package androidx.compose.foundation.lazy.layout;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import bundles.BundleKt;

import callbacks.Callback;

import com.jwplayer.pub.api.JWPlayer;

import app.compat.MeasurementCompat;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

import diskcache.Cache;
import diskcache.DiskCache;

import files.FileUtils;

import functions.Function0;

import imageloader.ImageLoader;

import imageutil.CacheHolder;
import imageutil.ImageConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lang.Pair2;
import lang.Unit;

import app.livescore.LiveScore2ViewModel;

import material.ActionHolder;

import app.menu.MenuViewModel;

import model.Argument;

import paths.FilePath;

import app.player2.ConfigState;

import saveable.Holder;

import scroll.ScrollContext;

import serialization.DescriptorFactory;
import serialization.ParameterizedSerializer;
import serialization.SerializerHolder;

import serializer.Serializer;

public final class i1_2 implements Function0 {
    public final int b;
    public final Object c;

    /**
     * i is stored as the branch selector. Values 15 and above, and negative values, all reach the
     * default branch.
     */
    public i1_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The whole switch sits inside this try so that a checked exception, such as
        // PendingIntent.CanceledException from the plain send below API 34, can leave invoke,
        // which declares no exceptions.
        try {
            switch (this.b) {
                case 0:
                    return ((l1_2) this.c).q.a();
                case 1: {
                    Recomposer recomposer = (Recomposer) this.c;
                    CancellableContinuation<kotlin.Unit> awaiter;
                    // The awaiter is taken and the state is checked while holding recomposer.b.
                    // This keeps a shutdown from slipping in between the two steps.
                    synchronized (recomposer.b) {
                        awaiter = recomposer.z();
                        // Enum states compare by declaration order, so ShuttingDown and every
                        // state declared before it fail this check. The awaiter is then never
                        // resumed.
                        if (((Recomposer.State) recomposer.t.getValue()).compareTo(Recomposer.State.ShuttingDown) <= 0) {
                            throw androidx.leanback.widget.a0_2.b("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d);
                        }
                    }
                    // The resume happens after the synchronized block, so the continuation's code
                    // does not run while the lock is held. A null awaiter means nobody is waiting.
                    if (awaiter != null) {
                        kotlin.Unit unit = Unit.INSTANCE;
                        ((Continuation) awaiter).resumeWith(unit);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ArrayList arrayList = null;
                    ParameterizedSerializer serializer = ((SerializerHolder) this.c).serializer;
                    if (serializer != null) {
                        Serializer[] typeParametersSerializers = serializer.typeParametersSerializers();
                        if (typeParametersSerializers != null) {
                            // Descriptors are collected in the same order as the type-parameter
                            // serializers. For example, two serializers give a list of two
                            // descriptors.
                            arrayList = new ArrayList(typeParametersSerializers.length);
                            int length = typeParametersSerializers.length;
                            int i3 = 0;
                            while (i3 < length) {
                                arrayList.add(typeParametersSerializers[i3].getDescriptor());
                                i3++;
                            }
                        }
                    }
                    // When there is no serializer or no type-parameter array, the list stays null
                    // and null is what reaches DescriptorFactory.create.
                    return DescriptorFactory.create(arrayList);
                }
                case 3: {
                    Function0<Unit> action = ((ActionHolder) this.c).action;
                    // An action that is not set makes this branch a no-op that returns Unit.
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    return (SnapshotStateList) ((MutableState) ((MenuViewModel) this.c).itemsState).getValue();
                case 5: {
                    JWPlayer jWPlayer = ((ConfigState) this.c).player;
                    if (jWPlayer != null) {
                        jWPlayer.pauseAd(false);
                    }
                    return Unit.INSTANCE;
                }
                case 6:
                    return Integer.valueOf(((MutableIntState) this.c).getIntValue());
                case 7: {
                    ScrollContext scrollContext = (ScrollContext) this.c;
                    // Returns half of the float state: a stored 120.0 gives 60.0.
                    return Float.valueOf(((MutableFloatState) scrollContext.state).e() * 0.5F);
                }
                case 8: {
                    ImageLoader.Builder builder = (ImageLoader.Builder) this.c;
                    CacheHolder cacheHolder = CacheHolder.INSTANCE;
                    Context context = builder.context;
                    Cache cache;
                    // The lock on CacheHolder.INSTANCE makes concurrent callers share one disk
                    // cache instead of building two. Once the cache is stored, later calls return
                    // it whatever their context is.
                    synchronized (cacheHolder) {
                        cache = CacheHolder.cachedInstance;
                        if (cache == null) {
                            DiskCache.Builder builder2 = new DiskCache.Builder();
                            Bitmap.Config config = ImageConfig.DEFAULT;
                            File cacheDir = context.getCacheDir();
                            if (cacheDir != null) {
                                cacheDir.mkdirs();
                                // mkdirs runs before the cache directory is resolved, so the
                                // image_cache folder is placed under a cache directory that
                                // exists.
                                File directory = FileUtils.resolve(cacheDir, "image_cache");
                                String separator = FilePath.separator;
                                builder2.directory = FilePath.Factory.create(directory);
                                cache = builder2.build();
                                CacheHolder.cachedInstance = cache;
                            } else {
                                throw new IllegalStateException("cacheDir == null");
                            }
                        }
                    }
                    return cache;
                }
                case 9: {
                    LiveScore2ViewModel liveScore2ViewModel = (LiveScore2ViewModel) this.c;
                    // The retry count drops by one only while refreshing. j1_2 case 8 raises the
                    // same counter while loading.
                    if (((Boolean) ((MutableState) liveScore2ViewModel.isRefreshing).getValue()).booleanValue()) {
                        MutableIntState retryCount = liveScore2ViewModel.retryCount;
                        ((MutableIntState) retryCount).setIntValue(((MutableIntState) retryCount).getIntValue() - 1);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    Bitmap.Config config = ImageConfig.DEFAULT;
                    File cacheDir = ((Context) this.c).getCacheDir();
                    if (cacheDir != null) {
                        cacheDir.mkdirs();
                        return cacheDir;
                    }
                    throw new IllegalStateException("cacheDir == null");
                }
                case 11:
                    ((Callback) this.c).onStop();
                    return Unit.INSTANCE;
                case 12:
                    return Integer.valueOf(((ArrayList) this.c).size());
                case 13: {
                    Bundle bundle = BundleKt.bundleOf(new kotlin.Pair[0]);
                    ((Holder) this.c).registry.save(bundle);
                    // The registry writes into a fresh bundle. If it saved nothing, null is
                    // returned instead of an empty bundle.
                    return !bundle.isEmpty() ? bundle : null;
                }
                case 14: {
                    RemoteAction remoteAction = (RemoteAction) this.c;
                    PendingIntent actionIntent = remoteAction.getActionIntent();
                    // On API 34 and later the intent is sent with options that allow a background
                    // start, and a cancelled intent is only logged.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(MeasurementCompat.withBackgroundStartAllowed(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    } else {
                        // Below API 34, a CanceledException from this send is not caught here and
                        // is rethrown through sneakyThrow.
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // Returns the value of the list's first Argument. An empty list makes
                    // List.get(0) throw IndexOutOfBoundsException.
                    return ((Argument) ((List) this.c).get(0)).getValue();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
