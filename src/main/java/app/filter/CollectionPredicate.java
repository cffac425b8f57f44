/*
 * Wraps a collection as a one-argument function whose behaviour is fixed by mode when the object
 * is built.
 */
package app.filter;

import java.util.Collection;
import java.util.List;

import functions.Function1;

// mode 0: eleman koleksiyonda mı; diğer: listeyi koleksiyonla kesiştirir.
public final class CollectionPredicate implements Function1 {
    public final int mode;
    public final Collection collection;

    public CollectionPredicate(int mode, Collection collection) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                return collection.contains(obj);
            }
            default: {
                List mutableList = (List) obj;
                // retainAll changes the passed list in place, and the returned Boolean says
                // whether anything was removed; for example [1, 2, 3] with collection {2} becomes
                // [2] and yields true.
                return Boolean.valueOf(mutableList.retainAll(collection));
            }
        }
    }
}
