// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

public class ItemStack {
    private final String text;

    public ItemStack(String type, int amount) {
        // Takes text, not a Material.
        text = amount + " " + type;
    }

    @Override
    public String toString() {
        return text;
    }
}
