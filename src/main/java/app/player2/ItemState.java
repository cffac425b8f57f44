/*
 * Immutable holder that bundles an item's content, its DaionPlayerViewModel and a visibility flag,
 * all set once by the constructor.
 */
package app.player2;

import hd.ItemContent;

public final class ItemState {
    public final ItemContent content;
    public final DaionPlayerViewModel state;
    public final boolean visible;

    public ItemState(ItemContent content, DaionPlayerViewModel state, boolean visible) {
        this.content = content;
        this.state = state;
        this.visible = visible;
    }
}
