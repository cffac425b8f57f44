/*
 * A two-argument callback whose branch is set by b. The first argument acts as a Scope, or as a
 * Composer in the default branch, and the second is the value to convert. Some branches turn a
 * keyed item or entry into a two-element mutable list of key and resolved value. Others resolve
 * every element of a list, unwrap a stored value, or drop an empty map.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import collections.AppUtils;

import drawing.DrawHelpers;
import drawing.DrawItem;
import drawing.DrawResult;

import functions.Function2;

import items.Item;
import items.Items;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lang.Unit;

import app.ads.CrossProcessLock;

import saveable.Scope;

import screens.ComposeHelper;

import textstyle.Entry;
import textstyle.Value;

public final class o1_2 implements Function2 {
    public final int b;

    /**
     * The byte argument is ignored, and i alone selects the branch.
     */
    public o1_2(byte b, int i) {
        this.b = i;
    }

    /**
     * b is fixed at 6, which is outside cases 0 to 5, so this constructor always takes the
     * composing default branch.
     */
    public o1_2(int i) {
        this.b = 6;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                Map<String, List<Object>> map = ((r1_2) obj2).b();
                // An empty map becomes null, so a caller gets null when there is nothing to keep.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            case 1:
                Object[] objArr = new Object[2];
                DrawItem drawItem = (DrawItem) obj2;
                objArr[0] = drawItem.key;
                CrossProcessLock crossProcessLock = DrawHelpers.lockOne;
                // The result is a two-element list of the item's key followed by its source,
                // resolved with lockOne in the given scope.
                objArr[1] = DrawHelpers.resolve(drawItem.source, crossProcessLock, (Scope) obj);
                return AppUtils.toMutableArrayList(objArr);
            case 2:
                return ((Value) obj2).value;
            case 3:
                List<Item> list2 = ((Items) obj2).items;
                // Each item is resolved with the default value, and the output list keeps the
                // input's size and order.
                ArrayList arrayList = new ArrayList(list2.size());
                int size = list2.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(DrawHelpers.resolve(list2.get(i), DrawHelpers.defaultValue, (Scope) obj));
                }
                return arrayList;
            case 4:
                return ((DrawResult) obj2).value;
            case 5:
                Object[] objArr2 = new Object[2];
                Entry entry = (Entry) obj2;
                // The index is wrapped in Entry.Key. The entry value is resolved with the second lock.
                objArr2[0] = new Entry.Key(entry.index);
                CrossProcessLock crossProcessLock2 = DrawHelpers.lockTwo;
                objArr2[1] = DrawHelpers.resolve(entry.value, crossProcessLock2, (Scope) obj);
                return AppUtils.toMutableArrayList(objArr2);
            default:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeHelper.compose(i3_2.a(1), composer);
                return Unit.INSTANCE;
        }
    }
}
