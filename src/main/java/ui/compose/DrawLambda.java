/*
 * Builds the draw step for a selection handle. invoke creates the handle's GraphicsLayer image and
 * wraps the stored long in DrawParams(modifier, 5). It returns drawScope.onDraw with a
 * DrawWrapperLambda, which draws the image after the content when the style lambda allows,
 * mirrored if the flag is set.
 */
package ui.compose;

import draw.DrawScope;
import functions.Lambda0;
import functions.Lambda1;
import graphics.DrawParams;
import graphics.GraphicsLayer;

public final class DrawLambda implements Lambda1 {
    public final long modifier;
    public final Lambda0 style;
    public final boolean modifier$delegate;

    public DrawLambda(long modifier, Lambda0 style, boolean modifier$delegate) {
        this.modifier = modifier;
        this.style = style;
        this.modifier$delegate = modifier$delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // radius is half of the width packed in the high 32 bits of the size
        GraphicsLayer handleImage = ReelsEmptyStateEffect.createHandleImage(drawScope, Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() >> 32)) / 2.0F);
        DrawParams layoutPath = new DrawParams(this.modifier, 5);
        return drawScope.onDraw(new DrawWrapperLambda(this.style, this.modifier$delegate, handleImage, layoutPath));
    }

}
