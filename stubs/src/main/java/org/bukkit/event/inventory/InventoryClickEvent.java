// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent {
    private final InventoryView view;
    public boolean cancelled;

    /**
     * Bukkit's also takes slot, click and action.
     */
    public InventoryClickEvent(InventoryView view) {
        this.view = view;
    }

    public InventoryView getView() {
        return view;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
