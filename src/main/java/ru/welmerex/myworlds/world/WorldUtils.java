/*
 * Keeps a static list of world names in step with the plugin config, and creates, loads and
 * deletes Bukkit worlds by name. loadWorlds refills the list from config and recreates each listed
 * world with its stored type. createWorld and deleteWorld then add or remove the name through
 * addWorld and removeWorld, which write the list back. The shared worlds field stays null until
 * getWorlds runs, so getWorlds or loadWorlds must be called before addWorld or removeWorld.
 */
package ru.welmerex.myworlds.world;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;

import ru.welmerex.myworlds.Config;

public class WorldUtils {

    public static List<String> worlds;

    /**
     * Loads the worlds list from the config.
     */
    public static List<String> getWorlds() {
        // A new list replaces the shared field on each call, so it mirrors the config at that
        // moment.
        worlds = new ArrayList<String>();
        if (Config.getWorlds().size() != 0) {
            worlds.addAll(Config.getWorlds());
        }
        return worlds;
    }

    public static void addWorld(String worldName, String type) {
        // At enable, loadWorlds creates worlds that are already listed.
        if (!worlds.contains(worldName))
            worlds.add(worldName);
        Config.setWorldsCfg("config", "worlds", worlds);
        // The type is saved under "name.type", the key loadWorlds reads back.
        Config.addWorldCfg("worlds", worldName + ".type", type);
    }

    public static void removeWorld(String worldName) {
        worlds.remove(worldName);
        Config.setWorldsCfg("config", "worlds", worlds);
    }

    public static boolean createWorld(String name, String type) {
        World.Environment env = null;
        // The world name is stored lowercase, and "Nether" matches "nether". A type outside the
        // three leaves env null.
        name = name.toLowerCase();
        type = type.toLowerCase();
        if (type.equals("normal"))
            env = World.Environment.NORMAL;
        else if (type.equals("nether"))
            env = World.Environment.NETHER;
        else if (type.equals("end"))
            env = World.Environment.THE_END;
        // A world that is already loaded returns false and leaves the list unchanged.
        if (Bukkit.getWorld(name) == null) {
            WorldCreator worldCreator = new WorldCreator(name);
            worldCreator.environment(env);
            worldCreator.type(WorldType.NORMAL);
            worldCreator.createWorld();
            // Success is judged by looking the world up again.
            if (Bukkit.getWorld(name) == null) return false;
            else {
                WorldUtils.addWorld(name, type);
                return true;
            }
        }
        return false;
    }

    public static boolean deleteWorld(String name) {
        World world = Bukkit.getWorld(name);       // Get the world
        if (world == null) return false;
        Bukkit.unloadWorld(name, true);            // Unload with save=true
        try (Stream<Path> paths = Files.walk(world.getWorldFolder().toPath())) { // Delete the world folder
            // Reverse order puts deeper paths before their parents, for example w/region/r.0.0.mca
            // before w/region before w, so each directory is emptied before its own delete.
            paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The name leaves the list only if the world is no longer loaded, whatever the folder
        // deletion did.
        if (Bukkit.getWorld(name) == null) {
            removeWorld(name);
            return true;
        } else return false;
    }

    /**
     * Loading all worlds.
     */
    public static void loadWorlds() {
        WorldUtils.getWorlds();
        if (worlds.size() != 0)
            for (int i = 0; i < worlds.size(); i++)
                createWorld(worlds.get(i), Config.getWorldKeyValue(worlds.get(i) + ".type"));
    }
}
