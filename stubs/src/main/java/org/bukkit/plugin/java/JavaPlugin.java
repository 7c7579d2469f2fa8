// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() {
        return Bukkit.server;
    }

    /** The command plugin.yml declares, or null. */
    public Command getCommand(String name) {
        return Bukkit.server.commands.get(name);
    }
}
