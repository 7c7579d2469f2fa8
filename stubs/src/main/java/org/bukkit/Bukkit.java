// Stand-in for Bukkit's static entry point.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
    public static Server server;

    public static Player getPlayerExact(String name) {
        return server.players.get(name);
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }

    /**
     * Owner ignored here; Bukkit makes it the holder.
     */
    public static Inventory createInventory(Player owner, int size, String title) {
        return new Inventory(size, title);
    }
}
