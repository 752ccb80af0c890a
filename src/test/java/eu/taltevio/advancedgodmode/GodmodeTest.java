/*
 * Tests the plugin end to end in the stub server. Each test feeds console lines (joins, commands
 * run as the console or, after as, as a named player, and damage) to run, which returns what is
 * printed between the enable and disable banners.
 */
package eu.taltevio.advancedgodmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import eu.taltevio.advancedgodmode.main.Main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class GodmodeTest {

	static final String BANNER = "\n§4AdvancedGodmode §8| §7Version 1.0\n§4AdvancedGodmode §8| §7Made by examplecoder\n\n";

	static String run(String... lines) throws Exception {
		// Main.godmode is static, so it is cleared first; otherwise godmode set in an earlier test
		// would change this test's output.
		Main.godmode.clear();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			// The stub server loads plugin.yml and the plugin's main class from the compiled
			// classes folder.
			Server.main(new String[] { "target/classes" });
		} finally {
			// Restores the real stdout even when the server throws, so later tests and JUnit print
			// normally.
			System.setOut(console);
		}
		String printed = out.toString("UTF-8");
		String start = "\n§4AdvancedGodmode §8| §7System §aenabled" + BANNER;
		String stop = "\n§4AdvancedGodmode §8| §7System §4disabled" + BANNER;
		assertTrue(printed, printed.startsWith(start) && printed.endsWith(stop));
		return printed.substring(start.length(), printed.length() - stop.length());
	}

	@Test
	public void startPrintsBannersAndStopEndsTheServer() throws Exception {
		// The server loop ends at stop, so the gods line after it never runs and nothing is
		// printed between the banners.
		assertEquals("", run("stop", "gods"));
	}

	@Test
	public void godTogglesGodmodeForSelfAndNamedPlayers() throws Exception {
		// Console replies have no [name] prefix and use | instead of », and console /god without a
		// player gets a usage text that requires one.
		assertEquals("[Bob] §cError §7» §cYou are not allowed to perform this action.\n"
				+ "[Alice] §4System §7» §fGodmode was §aenabled§f.\n"
				+ "[Alice] §4System §7» §fGodmode was §cdisabled§f.\n"
				+ "[Alice] §4System §7» §fYou §aenabled §fGodmode for Bob.\n"
				+ "[Bob] §4System §7» §fGodmode was §aenabled§f.\n"
				+ "§4System §7| §fYou §cdisabled §fGodmode for Bob.\n"
				+ "[Bob] §4System §7» §fGodmode was §cdisabled§f.\n"
				+ "[Alice] §cError §7» §cThis player is not online.\n"
				+ "[Alice] §cError §7» §cUsage§7: §c/god [<player>]\n"
				+ "§cError §7| §cUsage§7: §c/god <player>\n",
				run("join Alice op", "join Bob", "as Bob god", "as Alice god", "as Alice god Alice", "as Alice god Bob",
						"god Bob", "as Alice god Zed", "as Alice god Bob Zed", "god"));
	}

	@Test
	public void godsCountsPlayersInGodmode() throws Exception {
		// Lines with §aenabled, the confirmations of the god commands, are stripped so only the
		// gods counts and errors remain.
		assertEquals("§4System §7| §fThere is currently §enobody §fin Godmode.\n"
				+ "[Alice] §4System §7» §fThere is currently §e1 §fPlayer in Godmode.\n"
				+ "§4System §7| §fThere are currently §e2 §fPlayers in Godmode.\n"
				+ "[Bob] §cError §7» §cYou are not allowed to perform this action.\n"
				+ "[Alice] §cError §7» §cUsage§7: §c/gods\n",
				run("join Alice op", "join Bob", "gods", "god Alice", "as Alice gods", "god Bob", "gods", "as Bob gods", "as Alice gods Bob").replaceAll(".*§aenabled.*\n", ""));
	}

	@Test
	public void godsclearEndsGodmodeForEveryone() throws Exception {
		assertEquals("§4System §7| §cDisabled §fGodmode of §e2 §fplayers.\n"
				+ "[Alice] §4System §7» §fGodmode was §cdisabled§f.\n"
				+ "[Bob] §4System §7» §fGodmode was §cdisabled§f.\n"
				+ "§4System §7| §fThere is currently §enobody §fin Godmode.\n"
				+ "[Alice] §4System §7» §cDisabled §fGodmode of §e1 §fplayer.\n"
				+ "[Alice] §4System §7» §cDisabled §fGodmode of §enobody§f.\n"
				+ "[Bob] §cError §7» §cYou are not allowed to perform this action.\n",
				run("join Alice op", "join Bob", "god Alice", "god Bob", "godsclear", "gods", "god Alice", "as Alice godsclear", "as Alice godsclear",
						"as Bob godsclear").replaceAll(".*§aenabled.*\n", ""));
	}

	@Test
	public void godmodeProtectsFromDamage() throws Exception {
		// Stripping every Godmode message leaves one line per damage command, showing whether the
		// listener cancelled the event.
		assertEquals("Alice took no damage\nBob took damage\nAlice took damage\n",
				run("join Alice op", "join Bob", "as Alice god", "damage Alice", "damage Bob", "as Alice god", "damage Alice").replaceAll(".*Godmode.*\n", ""));
	}
}
