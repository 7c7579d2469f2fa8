/*
 * Rewrites server broadcast messages as players join, quit, die or move between worlds, adding a
 * bold red name and block coordinates. The join handler prefixes the display name with red bold
 * codes, and the later handlers read that changed display name, so their output depends on join
 * having run first. World changes are sent to every online player directly rather than through an
 * event message. Clicks in any view whose title ends in "'s Inventory" are cancelled.
 */
package time.creator.id.bettermessages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Join, quit, death and world-change messages, plus a click cancel in /inv views.
 */
public class BetterEvents implements Listener {
    // fungsi join
    @EventHandler
    public static void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        String nama = player.getDisplayName();
        String firstWelcome = "";
        // The name is read before this prefix is added, so nama in the messages below stays
        // unprefixed, while the prefixed name is what the quit, death and world-change handlers
        // read later.
        player.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD +nama);
        int x = player.getLocation().getBlockX();
        int y = player.getLocation().getBlockY();
        int z = player.getLocation().getBlockZ();
        if(!player.hasPlayedBefore()) {
            firstWelcome = ChatColor.RED + ""+ ChatColor.ITALIC + "Welcome to the server for the first time!";
            player.sendMessage(ChatColor.ITALIC + ""+ ChatColor.RED + firstWelcome);
         }
        player.sendMessage(ChatColor.RED+"Welcome to the server "+ChatColor.RESET+ChatColor.RED+ChatColor.BOLD+ nama);
        // Replaces the default join broadcast with one multi-line message: a struck-through line,
        // the name with X Y Z block coordinates such as 10 64 -20, the rules list, a pointer to
        // /pluginhelp and a closing line.
        event.setJoinMessage(ChatColor.translateAlternateColorCodes('&',"&f&m" + "                                                          \n") + ChatColor.RED + "" + ChatColor.BOLD + nama + ChatColor.RESET + " joined server at " + ChatColor.BLUE + ChatColor.ITALIC + x + " " + y + " " + z + "\n" + ChatColor.translateAlternateColorCodes('&', "&f&m" + "                                                          \n&4Rules in &6&lStonefield Realm:" + ChatColor.RESET + "\n"+"    &4&ox "+ChatColor.RESET+"&4&lNo Grief&r\n    &4&ox "+ChatColor.RESET+"&4&lNo Killing&r"+"\n    &4&ox "+ChatColor.RESET+"&4&lNo Stealing&r\n"+ChatColor.translateAlternateColorCodes('&', "&6&oType &r&2\"/pluginhelp\" for this server's commands\n" + "    &4&ox "+ChatColor.RESET+"&4&lNo War&r\n" + "&f&m" + "                                                          ")));
    }
    // fungsi quit

    @EventHandler
    public static void onPlayerQuit (PlayerQuitEvent event){
        Player player = event.getPlayer();
        String nama = player.getDisplayName();
        int x = player.getLocation().getBlockX();
        int y = player.getLocation().getBlockY();
        int z = player.getLocation().getBlockZ();
        event.setQuitMessage(ChatColor.RED+ ""+ChatColor.BOLD+nama+ChatColor.RESET+" left the server at"+ChatColor.BLUE+" "+ChatColor.ITALIC+x+" "+y+" "+z);
    }
    @EventHandler
    public static void onPlayerDied(PlayerDeathEvent event){
        Player player  =  event.getEntity().getPlayer();
        String nama = player.getDisplayName();
        String namap = ChatColor.RED + "" + ChatColor.BOLD+ nama;
        String deathMessage = event.getDeathMessage();
        // Drops the first (display-name length minus 4) characters of the original death message
        // and keeps the rest as the cause text shown after the restyled name. With a 10-character
        // display name it keeps everything from index 6.
        String cause = deathMessage.substring(nama.length()-4);
        int x = player.getLocation().getBlockX();
        int y = player.getLocation().getBlockY();
        int z = player.getLocation().getBlockZ();
        event.setDeathMessage(ChatColor.RED + "" + ChatColor.BOLD+ namap + ChatColor.RESET + cause + " at " + ChatColor.BLUE +ChatColor.ITALIC+ x + " " + y + " " + z);
    }


    @EventHandler
    public static void onPlayerTeleport(PlayerChangedWorldEvent event){
    Player player  =  event.getPlayer();
    String nama = player.getDisplayName();
    String namap = ChatColor.RED + ""+ ChatColor.BOLD + nama;
    String from = event.getFrom().getName();
    String to = player.getWorld().getName();
    // Worlds are told apart only by name length: 5 shows Earth, 12 shows Nether, 13 shows The End,
    // and any other length keeps the raw world name.
    if (from.length() == 5){
        from = ChatColor.GREEN+""+ChatColor.BOLD+"Earth";
    }
    else if (from.length() == 12) {
        from = ChatColor.DARK_RED+""+ChatColor.BOLD+"Nether";
    }
    else if (from.length() == 13) {
        from = ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"The End";
    }

    if (to.length() == 5){
        to = ChatColor.GREEN+""+ChatColor.BOLD+"Earth";
    }
    else if (to.length() == 12) {
        to = ChatColor.DARK_RED+""+ChatColor.BOLD+"Nether";
    }
    else if (to.length() == 13) {
        to = ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"The End";
    }
    String messej = namap +ChatColor.RESET+ " teleported from "+ from + ChatColor.RESET +" to " + to;

    // The online list is copied to an array, and each online player, including the one who moved,
    // gets the message.
    Player[] players = Bukkit.getOnlinePlayers().toArray(new Player[0]);
    for(Player p : players) {
     p.sendMessage(messej);
    }

    }
    @EventHandler
    public static void onInventoryClick(InventoryClickEvent event) {
        // Cancels clicks in /inv views only, so no player can move items in or out of a copy.
        if (event.getView().getTitle().endsWith("'s Inventory")) {
            event.setCancelled(true);
        }
    }
}
