// Stand-in for Bukkit's JavaPlugin: the base of a plug-in's main class.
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

    /** The command that plugin.yml declares under this name, or null. */
    public Command getCommand(String name) {
        return Bukkit.server.commands.get(name);
    }
}
