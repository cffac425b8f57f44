/*
 * Wraps an ArrayList of items, either the list given or a new empty one.
 */
package app.ads2;

import java.util.ArrayList;

public final class ItemList {
   public final ArrayList items;

   public ItemList(ArrayList items) {
      this.items = items;
   }

   public ItemList() {
      this.items = new ArrayList();
   }
}
