/*
 * One class standing in for six two-argument functions, chosen by kind. Kind 0 and the default
 * case render composables. Kind 1 returns field b of its second argument. Kind 2 unpacks an offset
 * into two floats, and kind 3 pairs a draw item's key with its layout. Kind 4 folds a Boolean
 * across result entries. Any kind of 5 or more falls to the default.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import app.compose.draw.DrawItems;
import app.compose.draw.DrawUtils;
import app.keys.AppUtils;

import app.geometry.PackedOffset;

import l3.a0_2;

import lu.f0_2;

import app.failure.FailureResult;

import app.result.ResultHolder;

import app.layout.LayoutScope;

import app.consent.ConsentTextBlock;

import zu.p_2;

public final class MultiLambda implements p_2 {
    public final int kind;

    public MultiLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                 Composer composer = (Composer) obj;
                 ((Integer) obj2).intValue();
                 KvkkConsentPopup.requestConsentInfo(i3_2.a(1), composer);
                 return f0_2.a;
            case 1:
                 LayoutScope layoutScope = (LayoutScope) obj;
                 return ((a0_2) obj2).b;
            case 2:
                 LayoutScope layoutScope2 = (LayoutScope) obj;
                 PackedOffset packedOffset = (PackedOffset) obj2;
                 // An unspecified offset is stored as false
                 if (packedOffset == null ? false : PackedOffset.matches(packedOffset.packedValue, 9205357640488583168L)) {
                     return Boolean.FALSE;
                 }
                 // The high 32 bits hold the first float and the low 32 bits the second. A value
                 // whose high word is the bits of 1.0f and low word those of 2.0f becomes [1.0,
                 // 2.0].
                 return AppUtils.toMutableArrayList(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (packedOffset.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (packedOffset.packedValue & 4294967295L)))});
            case 3:
                 LayoutScope layoutScope3 = (LayoutScope) obj;
                 DrawItems.Item item = (DrawItems.Item) obj2;
                 return AppUtils.toMutableArrayList(new Object[]{item.key, DrawUtils.layout(item.bounds, DrawUtils.lock, layoutScope3)});
            case 4:
                 boolean booleanValue = ((Boolean) obj).booleanValue();
                 ResultHolder.Entry entry = (ResultHolder.Entry) obj2;
                 // Once true, the result stays true. So false with a FailureResult gives true, and
                 // true with any entry gives true.
                 return Boolean.valueOf(booleanValue || entry instanceof FailureResult);
            default:
                 Composer composer2 = (Composer) obj;
                 ((Integer) obj2).intValue();
                 ConsentTextBlock.show(i3_2.a(1), composer2);
                 return f0_2.a;
        }
    }

    /**
     * The first argument is ignored, and only kind is kept.
     */
    public MultiLambda(int ignored, int kind) {
        this.kind = kind;
    }
}
