/*
 * Makes sure the plugin's data folder holds its config files and message folder, and loads, saves
 * and backs up YAML files inside that folder. The main method walks the files list, calling check
 * and then create for each missing entry. Every method resolves its argument against the data
 * folder and stores the result in the shared path field, so each call overwrites the path left by
 * the previous one. Failures are reported as false or null, with a console message or a printed
 * stack trace.
 */
package ru.welmerex.myworlds.configs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import org.bukkit.configuration.file.YamlConfiguration;

import ru.welmerex.myworlds.Main;
import ru.welmerex.myworlds.MsgUtils;

public class CfgUtils {
    
    /**
     * Shared scratch field: check, create, load and save each overwrite it, so it only holds the
     * last resolved file.
     */
    private static File path;
    /**
     * Holds the configuration most recently loaded by load, and is replaced on every successful
     * load.
     */
    private static YamlConfiguration cfgFile;
    static String fsep = File.separator;
    private static Main plug = Main.getInstance();
    /**
     * Entries with a dot are files and the others are folders, which decides how create handles
     * them; "messages" comes before its three language files, and its second appearance only
     * passes check again.
     */
    static String[] files = new String[]{
            "worlds.yml", "messages", "config.yml",
            "messages"+fsep+"en.yml",
            "messages"+fsep+"ua.yml",
            "messages"+fsep+"ru.yml",
    };

    /**
     * Checks every entry, so one failure does not stop the rest; ok only reports at the end
     * whether any creation failed.
     */
    public static void main(){
        int i = 0;
        boolean ok = true;
        while (i < files.length) {
            if (!check(files[i])) {
                if (!create(files[i])){
                    MsgUtils.sendMsg(null, Main.PREFIX + "&cFailed to create a directory: &e"+plug.getDataFolder().getAbsolutePath()+fsep+files[i]);
                    ok = false;
                }
            }
            i++;
        }
        if (!ok)
            MsgUtils.sendMsg(null, Main.PREFIX + "&cThe files did not pass verification. The plugin cannot work!");
    }

    /**
     * Resolves path_t against the data folder and returns whether it exists, e.g. "config.yml"
     * becomes the data folder plus config.yml.
     */
    public static boolean check(String path_t) {
        path = new File(plug.getDataFolder(), path_t);
        if (!path.exists()) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean create(String path_t) {
        // A dot in the name marks a file, so "messages" goes to the folder branch.
        if (path_t.contains(".")){
            if (Arrays.asList(files).contains(path_t)){
                // Extracts the bundled resource of the same name, overwriting any existing copy
                // because replace is true, then confirms the file is on disk.
                plug.saveResource(path_t, true);
                if (!check(path_t)) {
                    return false;
                }else{
                    return true;
                }
            }
            // Names with a dot that are not in the files list become an empty new file.
            path = new File(plug.getDataFolder(), path_t);
            try {
                path.createNewFile();
                return true;
            }catch (IOException e){
                e.printStackTrace();
                return false;
            }
        }else {
            path = new File(plug.getDataFolder(), path_t);
            // mkdirs also returns false when the folder already exists, so this reports false for
            // a folder that is already there.
            if (!path.mkdirs()){
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * Replaces an existing backup. An exception is only printed; the result reports whether the
     * backup exists.
     */
    public static boolean copy(String filePath, String backupPath) {
        if (check(filePath)){
            Path source = new File(plug.getDataFolder(), filePath).toPath();
            Path target = new File(plug.getDataFolder(), backupPath).toPath();
            try {
                Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (check(backupPath)){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

    /**
     * Returns null and logs the name when the file is missing; callers must handle a null result.
     */
    public static YamlConfiguration load(String path_t) {
        path = new File(plug.getDataFolder(), path_t);
        if (path.exists()) {
            cfgFile = YamlConfiguration.loadConfiguration(path);
            if (cfgFile == null){
                MsgUtils.sendMsg(null, Main.PREFIX + "&cConfig loading error: &e"+path_t);
                return null;
            }else {
                return cfgFile;
            }
        }else{
            MsgUtils.sendMsg(null, Main.PREFIX + "&cConfig loading error: &e"+path_t);
            return null;
        }
    }

    /**
     * Errors are only printed, so a caller cannot tell whether the write succeeded.
     */
    public static void save(YamlConfiguration yaml, String path_t) {
        path = new File(plug.getDataFolder(), path_t);
        try {
            yaml.save(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
