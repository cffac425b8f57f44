/*
 * Serves two roles, chosen by the constructor. The drawing form (0) draws the content and then, if
 * the visibility lambda returns true, draws a handle image, optionally mirrored. The placement
 * form (1) places two lists of measured items in order, with the same lookahead flag, and then
 * reads a state.
 */
package ui.compose;

import base.Unit;
import canvas.CanvasHelpers;
import drawing.ContentDrawScope;
import drawing.DrawContext;
import drawing.DrawHelpers;
import functions.Lambda0;
import functions.Lambda1;
import graphics.DrawParams;
import graphics.GraphicsLayer;
import lazylayout.MeasuredItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DrawWrapperLambda implements Lambda1 {
    /**
     * 0 for the drawing form built from a Lambda0, 1 for the placement form built from a
     * MutableState; the Object fields change type with it.
     */
    public final int switchingField;
    public final Object style;
    public final Object offset;
    public final Object modifier;
    public final boolean modifier$delegate;

    public DrawWrapperLambda(androidx.compose.runtime.MutableState state, ArrayList items, List moreItems, boolean isLookahead) {
        this.switchingField = 1;
        this.style = state;
        this.offset = items;
        this.modifier = moreItems;
        this.modifier$delegate = isLookahead;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.switchingField) {
            case 0: {
                ContentDrawScope scope = (ContentDrawScope) arg;
                scope.drawContent();
                // The content is always drawn; the handle image is added on top only when the
                // lambda returns true.
                if (!((Boolean) ((Lambda0) this.style).invoke())) {
                    return Unit.INSTANCE;
                }

                GraphicsLayer image = (GraphicsLayer) this.offset;
                DrawParams params = (DrawParams) this.modifier;
                if (this.modifier$delegate) {
                    long center = scope.getCenter();
                    DrawContext context = scope.getDrawContext();
                    long size = context.getSize();
                    // The canvas is saved before the transform and restored in finally, so the
                    // mirroring cannot carry over into later drawing, even if drawImage throws.
                    context.getCanvas().save();
                    try {
                        // mirror horizontally around the center
                        context.transform.scale(-1.0F, 1.0F, center);
                        DrawHelpers.drawImage(scope, image, params);
                    } finally {
                        CanvasHelpers.restore(context, size);
                    }
                } else {
                    DrawHelpers.drawImage(scope, image, params);
                }

                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.layout.z_2.a_2 placementScope = (androidx.compose.ui.layout.z_2.a_2) arg;
                ArrayList items = (ArrayList) this.offset;
                // b is true while both lists are placed and is cleared afterwards.
                placementScope.b = true;
                int size = items.size();
                for (int i = 0; i < size; ++i) {
                    ((MeasuredItem) items.get(i)).place(placementScope, this.modifier$delegate);
                }

                int moreSize = ((Collection) this.modifier).size();
                for (int i = 0; i < moreSize; ++i) {
                    ((MeasuredItem) ((List) this.modifier).get(i)).place(placementScope, this.modifier$delegate);
                }

                placementScope.b = false;
                ((androidx.compose.runtime.MutableState) this.style).getValue();
                return Unit.INSTANCE;
            }
        }
    }

    public DrawWrapperLambda(Lambda0 isVisible, boolean isMirrored, GraphicsLayer image, DrawParams params) {
        this.switchingField = 0;
        this.style = isVisible;
        this.modifier$delegate = isMirrored;
        this.offset = image;
        this.modifier = params;
    }
}
