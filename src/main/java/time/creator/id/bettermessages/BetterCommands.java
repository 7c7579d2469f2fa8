/*
 * Handles three player commands: inv opens a chest-style view filled from the first 36 slots of
 * the sender's own inventory or of a named online player's, rules prints a struck-through banner
 * around a fixed list of rules, and pluginhelp lists the commands. Each command name is tested
 * separately against the same sender. The view title ends in "'s Inventory", which is what the
 * click handler in BetterEvents matches to block changes.
 */
package time.creator.id.bettermessages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class BetterCommands implements CommandExecutor {
@Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        // Console and command-block senders get no reply, and returning true keeps Bukkit from
        // showing usage text.
        if (!(sender instanceof Player)){
            return true;
        }

        Player player = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("inv")) {
            String nama = player.getDisplayName();
            if (args.length == 0) {
                // The 36 slots cover indexes 0 to 35 of the player inventory, which are the hotbar
                // and main storage, so armour and off-hand slots are left out.
                Inventory vault = Bukkit.createInventory(player, 36, nama+"'s Inventory");
                int size = vault.getSize();
                for (int i = 0; i < size; i++){
                    vault.setItem(i, player.getInventory().getItem(i));
                }
                player.openInventory(vault);
            }
            else {
                // getPlayerExact matches only an online player's full name. With no match it gives
                // null, which fails the instanceof test below and leads to the error message.
                Player target = Bukkit.getPlayerExact(args[0]);
                if (target instanceof Player) {
                    Inventory vault = Bukkit.createInventory(target, 36, target.getDisplayName()+"'s Inventory");
                    for (int i = 0; i < 36; i++){
                        vault.setItem(i, target.getInventory().getItem(i));
                    }
                    player.openInventory(vault);
                }
                else {
                    player.sendMessage("That player doesn't exist");
                }
            }
        }
        if (cmd.getName().equalsIgnoreCase("rules")) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&f&m" + "                                                          "));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&fRules in &6&lStonefield Realm:" + ChatColor.RESET));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "    &4&ox "+ChatColor.RESET+"&4&lNo Grief"+ChatColor.RESET));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "    &4&ox "+ChatColor.RESET+"&4&lNo Killing"+ChatColor.RESET));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "    &4&ox "+ChatColor.RESET+"&4&lNo Stealing"+ChatColor.RESET));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "    &4&ox "+ChatColor.RESET+"&4&lNo War"+ChatColor.RESET));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&f&m" + "                                                          "));
        }
        if (cmd.getName().equalsIgnoreCase("pluginhelp")) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&m" + "                                                          "));
            player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Stonefield Realm" + ChatColor.RESET + ChatColor.BLUE + ChatColor.ITALIC+" commands");
            player.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "/rules " + ChatColor.RESET + "- Server's rule");
            player.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + "/inv <args> " + ChatColor.RESET + "- Open player's inventory");
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&m" + "                                                          "));
        }
        // This is always true, even for an unknown name such as "/inv Nobody", so the command's
        // usage string is never shown.
        return true;
    }
}
