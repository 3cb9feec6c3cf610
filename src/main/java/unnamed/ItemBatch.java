/*
 * Represents a batch of items with listener and error lists and a timeout. The item constructor
 * starts a mutable batch holding one first item, and the copy constructor builds a read-only view
 * of such a batch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemBatch
{
    public final List items;
    public final List listeners;
    public final List errors;
    public final short timeout;

    public ItemBatch(ItemBatch itemBatch)
    {
        // The casts require the source to be built by the item constructor, because a source that
        // is already read-only throws ClassCastException. The wrappers are views, so later changes
        // to the source lists show through.
        this.items = Collections.unmodifiableList((ArrayList) itemBatch.items);
        this.listeners = Collections.unmodifiableList((ArrayList) itemBatch.listeners);
        this.errors = Collections.unmodifiableList((ArrayList) itemBatch.errors);
        this.timeout = itemBatch.timeout;
    }

    public ItemBatch(BatchItem first)
    {
        this.items = new ArrayList();
        this.listeners = new ArrayList();
        this.errors = new ArrayList();
        this.timeout = 5000;
        ((ArrayList) this.items).add(first);
    }
}
