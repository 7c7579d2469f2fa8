/*
 * Drives the plugin through the stub console server: each test feeds typed lines such as join,
 * give or a player's slash command to Server.handle and compares the printed output. run reads and
 * then clears the one in-memory output stream, so each assertion sees only what its own lines
 * printed. JUnit makes a new instance, and so a new Server, for each test. load enables the plugin
 * before the test starts, which leaves the enable log for the first run call.
 */
package time.creator.id.bettermessages;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BetterMessagesTest {
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    /**
     * Autoflush and UTF-8 keep every line in the buffer, with its section signs intact, when run
     * decodes it.
     */
    private final Server server = new Server(new PrintStream(shown, true, UTF_8));

    @BeforeEach
    void load() throws Exception {
        server.load(getClass().getClassLoader());
    }

    /** Returns what was shown since the last call, with & for the section sign. */
    private String run(String... lines) throws Exception {
        for (String line : lines) {
            server.handle(line);
        }
        // Swapping the section sign for & lets expected text read &c&l rather than the raw escape.
        String text = shown.toString(UTF_8).replace('\u00a7', '&');
        shown.reset();
        return text;
    }

    @Test
    void enableAndDisable() throws Exception {
        // With no lines, run returns only what load printed, which is the enable log.
        assertEquals("[log] &2[BetterMessages]: Plugin has been enabled\n", run());
        assertEquals("[log] &4[BetterMessages]: Plugin has been disabled\n", run("stop"));
    }

    @Test
    void invCopiesOwnSlots() throws Exception {
        // give puts each stack in the first empty slot, so DIRT goes to slot 0 and STONE to slot
        // 1.
        run("join Steve", "give Steve DIRT 5", "give Steve STONE 2");
        assertEquals("[Steve sees] &c&lSteve's Inventory:\n  0: 5 DIRT\n  1: 2 STONE\n", run("Steve /inv"));
    }

    @Test
    void invNameCopiesThatPlayerOrAnswersUnknown() throws Exception {
        run("join Steve", "join Alex", "give Alex STONE 3");
        assertEquals("[Steve sees] &c&lAlex's Inventory:\n  0: 3 STONE\n", run("Steve /inv Alex"));
        assertEquals("[to Steve] That player doesn't exist\n", run("Steve /inv Nobody"));
    }

    @Test
    void rules() throws Exception {
        run("join Steve");
        assertTrue(run("Steve /rules").matches("(?s).*Rules in .*No Grief.*No Killing.*No Stealing.*No War.*"));
    }

    @Test
    void pluginHelp() throws Exception {
        run("join Steve");
        assertTrue(run("Steve /pluginhelp").matches("(?s).*Stonefield Realm.* commands.*/rules .*/inv <args> .*"));
    }

    @Test
    void consoleGetsNoReply() throws Exception {
        run();
        // The first call throws away the enable log, so only replies to the console would be
        // compared.
        assertEquals("", run("console /inv") + run("console /rules") + run("console /pluginhelp"));
    }

    @Test
    void joinWelcomesFirstTimersOnly() throws Exception {
        // Block coordinates are floored, so 10.5 64 -3.2 is expected as 10 64 -4.
        String first = run("join Steve 10.5 64 -3.2");
        assertTrue(first.contains("[to Steve] &o&c&c&oWelcome to the server for the first time!"));
        assertTrue(first.contains("[console] &f&m") && first.contains("&c&lSteve&r joined server at &9&o10 64 -4\n"));
        // The stub server remembers names, so this second join has hasPlayedBefore true.
        String again = run("quit Steve", "join Steve");
        assertFalse(again.contains("first time"));
        assertTrue(again.contains("[to Steve] &cWelcome to the server &r&c&lSteve\n"));
    }

    @Test
    void quit() throws Exception {
        run("join Steve 1 2 3", "join Alex");
        assertTrue(run("quit Steve").contains("[to Alex] &c&l&c&lSteve&r left the server at&9 &o1 2 3\n"));
    }

    @Test
    void deathKeepsCauseDropsName() throws Exception {
        run("join Steve 1.5 2 3");
        assertTrue(run("die Steve fell from a high place").contains("[console] &c&l&c&l&c&lSteve&r fell from a high place at &9&o1 2 3\n"));
    }

    @Test
    void worldChangeToldToAllWithLabels() throws Exception {
        run("join Steve", "join Alex");
        String told = run("world Alex world_nether", "world Alex world_the_end", "world Alex skylands", "world Alex world");
        assertTrue(told.contains("[to Steve] &c&l&c&lAlex&r teleported from &a&lEarth&r to &4&lNether\n"));
        assertTrue(told.contains("[to Alex] &c&l&c&lAlex&r teleported from &4&lNether&r to &d&lThe End\n"));
        assertTrue(told.contains("from &d&lThe End&r to skylands\n") && told.contains("from skylands&r to &a&lEarth\n"));
    }

    @Test
    void inventoryClickCancelledInInvViewsOnly() throws Exception {
        run("join Steve", "Steve /inv");
        assertEquals("[click cancelled]\n", run("click Steve"));
        // open shows the player's own inventory and replaces the view /inv opened, so the next
        // click is left alone.
        run("open Steve");
        assertEquals("[click not cancelled]\n", run("click Steve"));
    }
}
