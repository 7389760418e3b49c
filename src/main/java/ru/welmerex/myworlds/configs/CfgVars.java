/*
 * Builds the plugin's settings and message texts once, at class initialization, in the order the
 * fields are declared. First the main config is located or created and read for prefix, language
 * and worlds. The language code then chooses the messages file, and the worlds file is loaded
 * last. The worlds file stays in memory for later reads and writes that go through CfgUtils.save.
 */
package ru.welmerex.myworlds.configs;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

import ru.welmerex.myworlds.Main;
import ru.welmerex.myworlds.MsgUtils;

public class CfgVars {

    // Properties
    static String fsep = File.separator;

    // MainCfg
    public static String getMainCfg(){
        // Returns the existing file name, otherwise tries to create it from the bundled resource,
        // and returns null only if that fails too.
        if(CfgUtils.check("config.yml")) {
            return "config.yml";
        }
        if(CfgUtils.create("config.yml")) {
            return "config.yml";
        }else {
            MsgUtils.sendMsg(null, Main.PREFIX+"&cThe files did not pass verification. The plugin cannot work!");
            return null;
        }
    }
    /**
     * Loaded during class initialization; if load returns null, reading the fields below throws a
     * NullPointerException.
     */
    private static YamlConfiguration config = CfgUtils.load(getMainCfg());
    /**
     * Adds a space and the "&r" code to the configured prefix, e.g. "[MW]" becomes "[MW] &r"; a
     * missing key gives "null &r".
     */
    public static String PREFIX = config.getString("prefix")+" &r";
    public static String LANG = config.getString("lang");
    public static List<String> WORLDS = config.getStringList("worlds");

    // MessagesCfg
    public static String getMessageCfg(){
        // Must run after LANG is set, because the file name depends on it, e.g. LANG "ru" gives
        // messages/ru.yml, with the platform separator.
        if(CfgUtils.check("messages"+fsep+LANG+".yml")) {
            return "messages"+fsep+LANG+".yml";
        }
        // Falls back to English when the chosen language file is absent, and recreates en.yml only
        // if that file is missing too.
        if(CfgUtils.check("messages"+fsep+"en.yml")) {
            return "messages"+fsep+"en.yml";
        }
        if(CfgUtils.create("messages"+fsep+"en.yml")) {
            return "messages"+fsep+"en.yml";
        }else {
            MsgUtils.sendMsg(null, Main.PREFIX+"&cThe files did not pass verification. The plugin cannot work!");
            return null;
        }
    }
    private static YamlConfiguration messages = CfgUtils.load(getMessageCfg());
    /**
     * Only these three messages get PREFIX prepended; the others are stored as raw text.
     */
    public static String INCORRECT_ARG = PREFIX + messages.getString("incorrect_arg");
    public static String FORBIDDEN_CHARS = PREFIX + messages.getString("forbidden_chars");
    public static String UNKNOW_CMD = PREFIX + messages.getString("unknow_cmd");
    public static String ERROR_FILE_READ = messages.getString("error_file_read");
    public static String ERROR_CMD_TO_PLAYER = messages.getString("error_cmd_to_player");
    public static String ERROR_PERMS = messages.getString("error_perms");
    public static String WORLD_INFO = messages.getString("world_info");
    public static String WORLD_CREATED = messages.getString("world_created");
    public static String WORLD_CREATED_ERROR = messages.getString("world_created_error");
    public static String WORLD_DELETED = messages.getString("world_deleted");
    public static String WORLD_DELETED_ERROR = messages.getString("world_deleted_error");
    public static String WORLD_NOTFOUND = messages.getString("world_notfound");
    public static String WORLD_LIST = messages.getString("world_list");
    public static String WORLD_LIST_ERROR = messages.getString("world_list_error");
    public static String WORLD_TYPE_ERROR = messages.getString("world_type_error");
    public static List<String> PLUGIN_INFO = messages.getStringList("plugin_info");
    public static List<String> COMMANDSLIST_CONSOLE = messages.getStringList("commands_list_console");
    public static List<String> COMMANDSLIST_ADMIN = messages.getStringList("commands_list_admin");

    // WorldsCfg
    public static String getWorldsCfg(){
        if(CfgUtils.check("worlds.yml")) {
            return "worlds.yml";
        }
        if(CfgUtils.create("worlds.yml")) {
            return "worlds.yml";
        }else {
            MsgUtils.sendMsg(null, Main.PREFIX+"&cThe files did not pass verification. The plugin cannot work!");
            return null;
        }
    }
    private static YamlConfiguration worlds = CfgUtils.load(getWorldsCfg());
    /**
     * Returns the list read at class initialization, so later setWorldsCfg calls do not change it.
     */
    public static List<String> getWorlds(){return WORLDS;}
    /**
     * Sets the key on the in-memory main config and writes that whole config to path_t plus
     * ".yml", e.g. "config" gives config.yml.
     */
    public static void setWorldsCfg(String path_t, String key, List<String> value){
        config.set(key, value);
        CfgUtils.save(config, path_t+".yml");
    }
    /**
     * Stores one string value in the worlds config and saves it to path_t plus ".yml", e.g.
     * "worlds" writes worlds.yml.
     */
    public static void addWorldCfg(String path_t, String key, String value){
        worlds.set(key, value);
        CfgUtils.save(worlds, path_t+".yml");
    }
    /**
     * Reads from the in-memory worlds config, giving null when the key is absent.
     */
    public static String getWorldKeyValue(String key){
        return worlds.getString(key);
    }

}
