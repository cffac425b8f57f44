/*
 * Bundles four zero-argument actions, selected by the kind b, that use the two stored objects c
 * and d. Kind 0 walks a mutable scatter set and passes each element to an l0_2, and kind 1 builds
 * an object serial descriptor. Kind 2 computes where a text selection handle should sit, and the
 * default launches a coroutine that refreshes a page view model. The handle branch returns a
 * packed point made of the clamped horizontal position and the vertical middle of the handle's
 * line. It returns the unspecified point instead when an input is missing or the drag strays too
 * far from the line.
 */
package androidx.compose.runtime;

import ui.screen.builder.CategoryRefreshContinuation;
import ui.screen.builder.PageViewModel;

public final class u2_2 implements zu.a_2 {

    public final int b;

    public final Object c;

    public final Object d;

    public u2_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public Object invoke() {
        int i = 0;
        Object obj = this.d;
        // Mask used to test a whole metadata group at once during the set walk; only kind 0 reads
        // it.
        long highBits = -9187201950435737472L;
        Object obj2 = this.c;
        switch (this.b) {
            case 0:
                // Calls w for every element present in the set
                androidx.collection.ScatterSet set = (androidx.collection.MutableScatterSet) obj2;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // The metadata array ends with a sentinel word, so the last real group sits at
                // length - 2; a smaller array gives a negative value and the loop is skipped.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = metadata[groupIndex];
                        // A group with no full slot is skipped whole; otherwise each of its slots
                        // is checked one byte at a time.
                        if ((((~group) << 7) & group & highBits) != highBits) {
                            // Every group before the last scans all 8 slots; for the last group
                            // the difference is 0, ~0 is -1, its top bit shifted down gives 1, and
                            // only 7 slots are scanned.
                            int bitCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                            for (int slot = 0; slot < bitCount; slot++) {
                                // A control byte below 128 marks a full slot, whose element sits
                                // at groupIndex times 8 plus slot.
                                if ((group & 255) < 128) {
                                    Object element = elements[(groupIndex << 3) + slot];
                                    ((l0_2) obj).w(element);
                                }
                                group >>= 8;
                            }
                            // Fewer than 8 slots means this was the last group, so the walk ends
                            // here.
                            if (bitCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                return lu.f0_2.a;
            case 1:
                kotlinx.serialization.descriptors.StructureKind.OBJECT kind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
                kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters = new kotlinx.serialization.descriptors.SerialDescriptor[0];
                // The string c becomes the serial name, and d is wrapped with kind 2 as the
                // descriptor's builder.
                return yv.i_2.b((String) obj2, kind, typeParameters, new androidx.compose.foundation.lazy.layout.x_2((aw.o1_2) obj, 2));
            case 2:
                // size is the packed size held in the MutableState d; its high 32 bits are the
                // width used for the drift limit below.
                long size = ((t3.m_2) ((MutableState) obj).getValue()).a;
                c1.s1_2 viewStateSnapshot = (c1.s1_2) obj2;
                c2.b_2 layoutInput = viewStateSnapshot.k();
                if (layoutInput != null) {
                    androidx.compose.ui.text.AnnotatedString text = viewStateSnapshot.n();
                    if (text != null && text.c.length() != 0) {
                        r0.j0_2 handle = (r0.j0_2) ((u3_2) viewStateSnapshot.r).getValue();
                        if (handle != null) {
                            // Mapped cases 1 and 2 use the selection start (high 32 bits) and case
                            // 3 uses the end (low 32 bits); any other value throws.
                            switch (c1.x1_2.c_2.$SwitchMap$r0$j0_2[handle.ordinal()]) {
                                case 1:
                                case 2: {
                                    long selection = viewStateSnapshot.o().b;
                                    int rangeMarker = h3.n0_2.c;
                                    i = (int) (selection >> 32);
                                    break;
                                }
                                case 3: {
                                    long selection = viewStateSnapshot.o().b;
                                    int rangeMarker = h3.n0_2.c;
                                    i = (int) (selection & 4294967295L);
                                    break;
                                }
                                default:
                                    throw new lu.m_2();
                            }
                            r0.v0_2 selectionObserver = viewStateSnapshot.d;
                            if (selectionObserver != null) {
                                r0.x1_2 textLayoutResultSnapshot = selectionObserver.d();
                                if (textLayoutResultSnapshot != null) {
                                    r0.v0_2 selectionObserver2 = viewStateSnapshot.d;
                                    if (selectionObserver2 != null) {
                                        androidx.compose.ui.text.AnnotatedString layoutText = selectionObserver2.a.a;
                                        if (layoutText != null) {
                                            // The chosen offset is mapped through b.b and clamped
                                            // to the laid-out text length before its line is
                                            // found.
                                            int offsetMapping = viewStateSnapshot.b.b(i);
                                            int length2 = layoutText.c.length();
                                            int offset = fv.h_2.L(offsetMapping, 0, length2);
                                            // dragX is the x coordinate of layout input a after
                                            // mapping through d, read as a float from the high 32
                                            // bits.
                                            float dragX = Float.intBitsToFloat((int) (textLayoutResultSnapshot.d(layoutInput.a) >> 32));
                                            h3.k0_2 layoutResult = textLayoutResultSnapshot.a;
                                            h3.m_2 paragraphs = layoutResult.b;
                                            int line = paragraphs.d(offset);
                                            float lineStart = layoutResult.g(line);
                                            float lineEnd = layoutResult.h(line);
                                            // The x is clamped between the line's start and end,
                                            // taking whichever is smaller as the lower bound, so
                                            // lines that run either direction work.
                                            float clampedX = fv.h_2.K(dragX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                            // The position is returned when the size is zero or
                                            // the clamp moved x by no more than half the width;
                                            // for example, width 40 allows a 20-pixel correction,
                                            // and a 25-pixel one falls through to the unspecified
                                            // result.
                                            if (t3.m_2.b(size, 0L) || !(Math.abs(dragX - clampedX) > (int) (size >> 32) / 2)) {
                                                float lineTop = paragraphs.f(line);
                                                // centerY is halfway between the line top f and the
                                                // line bottom b.
                                                float centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop;
                                                // Packs clampedX into the high 32 bits and centerY
                                                // into the low 32 bits, as raw float bits.
                                                return new c2.b_2(((long) Float.floatToRawIntBits(clampedX)) << 32 | (Float.floatToRawIntBits(centerY) & 4294967295L));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Both coordinates NaN
                return new c2.b_2(9205357640488583168L);
            default:
                sv.c_2 dispatcher = lv.u0_2.a;
                sv.b_2 start = sv.b_2.c;
                // Launches CategoryRefreshContinuation for view model d in scope c with start mode
                // sv.b_2.c; the null argument leaves that parameter unset.
                return lv.f_2.b((lv.d0_2) obj2, start, null, new CategoryRefreshContinuation((PageViewModel) obj, null), 2);
        }
    }
}
