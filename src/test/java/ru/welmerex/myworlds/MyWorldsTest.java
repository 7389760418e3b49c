/*
 * Drives the MyWorlds plug-in end to end through a StandInServer built on the JUnit temp folder,
 * which loads the plug-in from target/classes. All console and player output goes to one byte
 * buffer. start builds the server, type dispatches typed lines and returns and clears what was
 * printed, and data reads the plug-in's saved YAML files. Restart tests call server.stop and then
 * start again on the same folder, so saved files carry over to the new instance.
 */
package ru.welmerex.myworlds;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.StandInServer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the plug-in through the stand-in server in a fresh working folder. */
class MyWorldsTest {
	/**
	 * These are substrings of the plug-in's replies, checked with contains, so the prefix and
	 * colour codes around them do not matter.
	 */
	private static final String ERROR_ARG = "Missing or wrong arguments";
	private static final String ERROR_PERMS = "You do not have permission";
	/**
	 * JUnit gives each test a new empty folder, so the worlds and plug-in data of one test never
	 * reach another.
	 */
	@TempDir
	File folder;
	/**
	 * The console and every player print to this same stream, so their output arrives in print
	 * order.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	private String start() throws Exception {
		// Each call replaces the field with a new server on the same folder. The returned text is
		// the output of enabling the plug-in.
		server = new StandInServer(folder, new File("target/classes"), new PrintStream(out, true, UTF_8));
		return type();
	}

	/** Types each line at the server's console and returns what was printed. */
	private String type(String... lines) {
		for (String line : lines)
			server.dispatch(line);
		String printed = out.toString(UTF_8);
		// Resetting after reading makes the next call return only output printed since this one.
		out.reset();
		return printed;
	}

	private YamlConfiguration data(String name) {
		return YamlConfiguration.loadConfiguration(new File(folder, "plugins/MyWorlds/" + name));
	}

	@Test
	void enableCopiesTheFilesAndStopSaysDisable() throws Exception {
		String enable = start();
		assertTrue(enable.contains("Plugin Enable. Version: §e1.0"), enable);
		assertTrue(enable.contains("Authors: §ewelmerex") && enable.contains("URL: "), enable);
		for (String name : new String[] { "config.yml", "messages.yml", "worlds.yml" })
			assertTrue(new File(folder, "plugins/MyWorlds/" + name).isFile(), name);
		server.stop();
		// type with no lines just collects what stop printed.
		assertTrue(type().contains("Plugin Disable"));
	}

	@Test
	void firstStartAnswersAnUnknownSubcommandWithTheMessagesText() throws Exception {
		start();
		// trim drops the line break that println adds.
		assertEquals("§6[MyWorlds] §r§cUnknown command. Type §e/mw help", type("mw bogus").trim());
	}

	@Test
	void everyNameOfTheCommandShowsTheInfoLines() throws Exception {
		start();
		// dispatch strips the leading slash, so this checks that the plain name world also reaches
		// the command.
		for (String label : new String[] { "myworlds", "mw", "/world" })
			assertTrue(type(label).contains("§aType §e/mw help §afor the commands"), label);
	}

	@Test
	void helpGivesTheConsoleListTheAdminListOrRefuses() throws Exception {
		start();
		type("op alice");
		String console = type("mw help");
		assertTrue(console.contains("/mw list") && !console.contains("/mw goto"), console);
		// Player.sendMessage adds the player's name in brackets before each message.
		assertTrue(type("alice: mw help").contains("[alice] §6[MyWorlds] §r§e/mw goto"));
		// bob is never made an operator, and a player who is not an operator has no permission.
		assertTrue(type("bob: mw help").contains("[bob] §6[MyWorlds] §r§c" + ERROR_PERMS));
	}

	@Test
	void createMakesLoadsAndStoresTheWorld() throws Exception {
		start();
		// The mixed-case name must come out lower-case as the folder, the list entry and the
		// worlds.yml key.
		assertTrue(type("mw create Lobby nether").contains("The world is created"));
		assertTrue(new File(folder, "lobby").isDirectory());
		// The default world is listed first because it was loaded before lobby.
		assertTrue(type("mw list").contains("Worlds: §e[world, lobby]"));
		assertEquals(List.of("lobby"), data("config.yml").getStringList("worlds"));
		// The prefix is saved with & codes, while the printed messages show § codes.
		assertEquals("&6[MyWorlds] &r", data("config.yml").getString("prefix"));
		assertEquals("nether", data("worlds.yml").getString("lobby.type"));
	}

	@Test
	void createRefusesMissingArgumentsUnknownTypeExistingWorldAndNoPermission() throws Exception {
		start();
		assertTrue(type("mw create lobby").contains(ERROR_ARG));
		assertTrue(type("mw create lobby flat").contains(ERROR_ARG));
		assertTrue(type("mw create world normal").contains("The world already exists"));
		assertTrue(type("bob: mw create lobby normal").contains(ERROR_PERMS));
		// None of the four refused calls above may have made the folder.
		assertFalse(new File(folder, "lobby").exists());
	}

	@Test
	void deleteUnloadsRemovesAndUnlistsTheWorld() throws Exception {
		start();
		type("mw create lobby normal");
		// This makes the folder non-empty, so the delete must also remove its contents.
		Files.writeString(new File(folder, "lobby/level.dat").toPath(), "data");
		// The upper-case name still finds the world stored as lobby.
		assertTrue(type("mw delete LOBBY").contains("The world is deleted"));
		assertFalse(new File(folder, "lobby").exists());
		assertTrue(type("mw list").contains("[world]"));
		assertEquals(List.of(), data("config.yml").getStringList("worlds"));
	}

	@Test
	void deleteRefusesUnknownWorldMissingNameAndNoPermission() throws Exception {
		start();
		assertTrue(type("mw delete nowhere").contains("No such world, or it could not be deleted"));
		assertTrue(type("mw delete").contains(ERROR_ARG));
		assertTrue(type("bob: mw delete world").contains(ERROR_PERMS));
		assertTrue(new File(folder, "world").isDirectory());
	}

	@Test
	void listShowsAPlayerTheWorldsOrRefuses() throws Exception {
		start();
		type("op alice");
		assertTrue(type("alice: mw list").contains("[alice] §6[MyWorlds] §r§aWorlds: §e[world]"));
		assertTrue(type("bob: mw list").contains(ERROR_PERMS));
	}

	@Test
	void gotoPutsThePlayerAt0_110_0InThatWorld() throws Exception {
		start();
		type("mw create lobby normal", "op alice", "alice: mw goto lobby");
		// Location is a record, so equals compares the world and all coordinates: alice joined at
		// height 64 and must now be at 110.
		assertEquals(new Location(Bukkit.getWorld("lobby"), 0, 110, 0), server.getPlayer("alice").getLocation());
	}

	@Test
	void gotoRefusesTheConsoleMissingOrUnknownWorldAndNoPermission() throws Exception {
		start();
		type("op alice");
		assertTrue(type("mw goto world").contains("Only a player can use this command"));
		assertTrue(type("alice: mw goto").contains(ERROR_ARG));
		assertTrue(type("alice: mw goto nowhere").contains("No such world"));
		assertTrue(type("bob: mw goto world").contains(ERROR_PERMS));
	}

	@Test
	void infoNamesThePlayersWorldAndRefusesTheConsole() throws Exception {
		start();
		type("op alice");
		assertTrue(type("alice: mw info").contains("You are in the world: §eworld"));
		assertTrue(type("mw info").contains("Only a player can use this command"));
	}

	@Test
	void aWorldIsListedOnceAcrossRestartsAndStaysDeleted() throws Exception {
		start();
		type("mw create lobby normal");
		server.stop();
		// The new server reads the same folder, so lobby must be loaded again without being listed
		// twice.
		start();
		assertEquals(List.of("lobby"), data("config.yml").getStringList("worlds"));
		assertTrue(type("mw list").contains("[world, lobby]"));
		type("mw delete lobby");
		server.stop();
		start();
		assertEquals(List.of(), data("config.yml").getStringList("worlds"));
		assertTrue(type("mw list").contains("[world]"));
	}
}
