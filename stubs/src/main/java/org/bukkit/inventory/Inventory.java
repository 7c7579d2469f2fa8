// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {
    private final ItemStack[] slots;
    public final String title;

    public Inventory(int size, String title) {
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return slots.length;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }
}
