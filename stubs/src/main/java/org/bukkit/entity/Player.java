// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements CommandSender {
    private final String name;
    private final boolean playedBefore;
    private final Location location;
    private final Inventory inventory = new Inventory(36, "Crafting");
    private String displayName;
    public World world;
    public InventoryView view = () -> inventory.title;

    public Player(String name, boolean playedBefore, Location location, World world) {
        this.name = name;
        this.displayName = name;
        this.playedBefore = playedBefore;
        this.location = location;
        this.world = world;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return world;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Player getPlayer() {
        return this;
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.server.out.println("[to " + name + "] " + message);
    }

    /**
     * Returns nothing, where Bukkit returns the opened InventoryView; here it swaps the view and
     * prints each filled slot with its index.
     */
    public void openInventory(Inventory shown) {
        view = () -> shown.title;
        Bukkit.server.out.println("[" + name + " sees] " + shown.title + ":");
        for (int i = 0; i < shown.getSize(); i++) {
            if (shown.getItem(i) != null) {
                Bukkit.server.out.println("  " + i + ": " + shown.getItem(i));
            }
        }
    }
}
