// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Command> commands = new HashMap<>();
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final PrintStream out;
    private final Set<String> joinedBefore = new HashSet<>();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console;
    private JavaPlugin plugin;
    /**
     * Prints only the raw message after [log] and ignores level and parameters, where Bukkit's
     * console adds time and level.
     */
    private final Logger logger = new Logger("Server", null) {
        @Override
        public void log(LogRecord record) {
            out.println("[log] " + record.getMessage());
        }
    };

    public Server(PrintStream out) {
        this.out = out;
        console = message -> out.println("[console] " + message);
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Reads plugin.yml, declares its commands, creates its main class and enables it. */
    public void load(ClassLoader loader) throws ReflectiveOperationException {
        Map<String, Map<String, ?>> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        description.get("commands").keySet().forEach(name -> commands.put(name, new Command(name)));
        Bukkit.server = this;
        plugin = (JavaPlugin) loader.loadClass(String.valueOf(description.get("main"))).getConstructor().newInstance();
        plugin.onEnable();
    }

    /** Carries out one typed line; false once it was stop. */
    public boolean handle(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" +");
        if (words[0].equals("stop")) {
            plugin.onDisable();
            return false;
        }
        if (words[0].equals("join")) {
            double[] at = words.length > 2 ? Arrays.stream(words, 2, 5).mapToDouble(Double::parseDouble).toArray()
                    : new double[] {0, 64, 0};
            // hasPlayedBefore comes from names seen since this Server was built, not from saved
            // player data as in Bukkit. Every join starts in world "world", at 0 64 0 unless three
            // coordinates follow.
            Player player = new Player(words[1], !joinedBefore.add(words[1]), new Location(at[0], at[1], at[2]), new World("world"));
            players.put(words[1], player);
            announce(new PlayerJoinEvent(player, words[1] + " joined the game"));
            return true;
        }
        boolean typed = words[1].startsWith("/");
        String name = typed ? words[0] : words[1];
        CommandSender sender = name.equals("console") ? console : players.get(name);
        Command command = typed ? commands.get(words[1].substring(1).toLowerCase()) : null;
        if (sender == null) {
            out.println("No player " + name + " is online");
        } else if (command != null) {
            // The boolean onCommand returns is ignored here, while Bukkit sends the command's
            // usage text when it is false.
            command.executor.onCommand(sender, command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        } else {
            Player player = (Player) sender;
            switch (words[0]) {
                case "give" -> {
                    Inventory inventory = player.getInventory();
                    int slot = 0;
                    while (inventory.getItem(slot) != null) {
                        slot++;
                    }
                    inventory.setItem(slot, new ItemStack(words[2], Integer.parseInt(words[3])));
                }
                case "die" -> announce(new PlayerDeathEvent(player, line.trim().substring(4)));
                case "world" -> {
                    World from = player.world;
                    player.world = new World(words[2]);
                    pluginManager.callEvent(new PlayerChangedWorldEvent(player, from));
                }
                case "open" -> player.openInventory(player.getInventory());
                case "click" -> {
                    InventoryClickEvent click = new InventoryClickEvent(player.view);
                    pluginManager.callEvent(click);
                    out.println(click.cancelled ? "[click cancelled]" : "[click not cancelled]");
                }
                case "quit" -> {
                    players.remove(name);
                    announce(new PlayerQuitEvent(player, name + " left the game"));
                }
                default -> out.println("Cannot read: " + line);
            }
        }
        return true;
    }

    /** Calls the event, then shows its message to all players and the console. */
    private void announce(PlayerEvent event) throws ReflectiveOperationException {
        // A null message is still sent here, as the text null, while Bukkit shows nothing when a
        // join, quit or death message is null.
        pluginManager.callEvent(event);
        players.values().forEach(player -> player.sendMessage(event.message));
        console.sendMessage(event.message);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        Scanner in = new Scanner(System.in);
        for (boolean running = true; running; ) {
            String line = in.hasNextLine() ? in.nextLine() : "stop";
            try {
                running = server.handle(line);
            } catch (Exception e) {
                System.out.println("Cannot do " + line + ": " + e);
            }
        }
    }
}
