/*
 * Plugin entry point: on enable it logs a green notice, registers the BetterEvents listener and
 * binds inv, rules and pluginhelp to separate BetterCommands instances. On disable it logs a red
 * notice.
 */
package time.creator.id.bettermessages;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class BetterMessages extends JavaPlugin {

    @Override
    public void onEnable() {
        // Plugin startup logic
        Logger logger = this.getServer().getLogger();
        logger.info(ChatColor.translateAlternateColorCodes('&', "&2[BetterMessages]: Plugin has been enabled"));
        getServer().getPluginManager().registerEvents(new BetterEvents(), this);
        // getCommand gives null for names not declared in the plugin description.
        getCommand("inv").setExecutor(new BetterCommands());
        getCommand("rules").setExecutor(new BetterCommands());
        getCommand("pluginhelp").setExecutor(new BetterCommands());
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        Logger logger = this.getServer().getLogger();
        logger.info(ChatColor.translateAlternateColorCodes('&',"&4[BetterMessages]: Plugin has been disabled"));
    }
}
