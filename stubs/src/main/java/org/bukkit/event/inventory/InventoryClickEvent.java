// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

public class InventoryClickEvent {
    public boolean cancelled;

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
