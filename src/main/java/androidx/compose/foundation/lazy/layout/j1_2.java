/*
 * A no-argument callback in which b picks one of many small actions on the object held in c. The
 * branches read state, compute an offset, cancel a job, install a ticker action, adjust a retry
 * counter, open a filter, return a cache directory, close a resource, or share a card. Actions
 * return Unit, and reads return the value they read.
 */
package androidx.compose.foundation.lazy.layout;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import animation.AnimationHolder;
import animation.StopReason;

import callbacks.Callback;

import com.brivotor.core.App;
import com.brivotor.core.domain.cellmodel.CellData;
import com.brivotor.core.util.CommonKt;

import descriptor.Element;

import draw.DrawState;
import draw.LayoutInfo;
import draw.ScrollHolder;

import factories.TextRangeFactory;

import flows.TickerScope;

import functions.Function0;

import image.ImageHolder;

import imageutil.ImageConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jobs.Job;

import kotlin.Lazy;
import lang.Unit;

import layoutstate.LayoutState;

import app.livescore.LiveScore2ViewModel;

import material.RunnableAction;

import model.Argument;

import coil.request.ImageRequest;

import resources.Closeable;

import app.compose.state.SearchViewModel2;

import serialization.SerializerHolder;

import textstyle.Holder;

import values.ValueHolder;

public final class j1_2 implements Function0 {
    public final int b;
    public final Object c;

    /**
     * i is stored as the branch selector, and every value of 17 or more, or below 0, reaches the
     * card-sharing default branch.
     */
    public j1_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.b;
        Object obj = this.c;
        switch (i) {
            case 0:
                return ((l1_2) obj).q.b();
            case 1:
                SerializerHolder serializerHolder = (SerializerHolder) obj;
                return TextRangeFactory.create(serializerHolder, (Element[]) ((Lazy) serializerHolder.typeParameterDescriptors).getValue());
            case 2:
                DrawState drawState = (DrawState) obj;
                // An offset is produced only while current is above max, and otherwise the result
                // is null. For example, with current 5, max 3 and a baseOffset() of 10, the result
                // is 15.0.
                if (((MutableIntState) drawState.current).getIntValue() > ((MutableIntState) drawState.max).getIntValue()) {
                    ((LayoutInfo) ((MutableState) drawState.info).getValue()).getClass();
                    int current = ((MutableIntState) drawState.current).getIntValue();
                    return Float.valueOf((float) (drawState.baseOffset() + current));
                }
                return null;
            case 3:
                return Float.valueOf((float) ((MutableIntState) ((ScrollHolder) obj).state.value).getIntValue());
            case 4:
                Job job = ((AnimationHolder) obj).job;
                // The job is cancelled only if one is present, so a null job leaves nothing to
                // stop.
                if (job != null) {
                    job.cancel(StopReason.Kind.DEFAULT);
                }
                return Unit.INSTANCE;
            case 5:
                return ((ValueHolder) obj).getValue();
            case 6:
                RunnableAction runnableAction = new RunnableAction((Function0) obj, 7);
                TickerScope tickerScope = App.tickerScope;
                tickerScope.getClass();
                // The action is installed only when the ticker slot is empty. If the slot already
                // holds an action, this call changes nothing.
                tickerScope.compareAndSet(null, runnableAction);
                return Unit.INSTANCE;
            case 7:
                return ((LayoutState) obj).read();
            case 8:
                LiveScore2ViewModel liveScore2ViewModel = (LiveScore2ViewModel) obj;
                // The retry count rises by one only while loading. i1_2 case 9 lowers the same
                // counter while refreshing.
                if (((Boolean) ((MutableState) liveScore2ViewModel.isLoading).getValue()).booleanValue()) {
                    MutableIntState retryCount = liveScore2ViewModel.retryCount;
                    ((MutableIntState) retryCount).setIntValue(((MutableIntState) retryCount).getIntValue() + 1);
                }
                return Unit.INSTANCE;
            case 9:
                ((MutableState) ((SearchViewModel2) obj).isFilterOpen).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                return (ImageRequest) ((MutableState) ((ImageHolder) obj).request).getValue();
            case 11:
                Context context = (Context) obj;
                Bitmap.Config config = ImageConfig.DEFAULT;
                File cacheDir = context.getCacheDir();
                // The cache directory is created if it is missing, and it is returned. A null
                // cache directory throws IllegalStateException.
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    return cacheDir;
                }
                throw new IllegalStateException("cacheDir == null");
            case 12:
                ((Callback) obj).onCancel();
                return Unit.INSTANCE;
            case 13:
                return Integer.valueOf(((ArrayList) obj).size());
            case 14:
                Holder holder = (Holder) obj;
                return holder;
            case 15:
                ((Closeable) obj).close();
                return Unit.INSTANCE;
            case 16:
                // List.get(0) throws IndexOutOfBoundsException on an empty list.
                return ((Argument) ((List) obj).get(0)).getValue();
            default:
                CellData cellData = (CellData) obj;
                String title = cellData.getCardData().getTitle();
                // A missing title or URL is replaced by an empty string, so shareContent never
                // receives null for either one.
                if (title == null) {
                    title = "";
                }
                String url = cellData.getCardData().getUrl();
                String str = url != null ? url : "";
                CommonKt.shareContent(4, title, str);
                return Unit.INSTANCE;
        }
    }
}
