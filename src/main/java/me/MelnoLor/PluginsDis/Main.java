/*
 * Plugin entry point: on enable it stores itself in a static field, loads config.yml from its data
 * folder (creating the folder and file if absent), then registers a Commands handler.
 */
package me.MelnoLor.PluginsDis;

import java.io.File;
import java.io.IOException;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class Main extends Plugin {

    /**
     * Null until onEnable runs.
     */
    private static Main instance;
    private Configuration config;

    public static Main getInstance() {
        return instance;
    }

    public void onEnable() {
        instance = this;
        reloadConfig();
        getProxy().getPluginManager().registerCommand(this, new Commands());
    }

    public void reloadConfig() {
        final File file = new File(getDataFolder(), "config.yml");
        try {
            getDataFolder().mkdirs();
            // Does nothing if the file already exists, so existing settings are kept.
            file.createNewFile();
            config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
        }
        catch (IOException e) {
            // On failure, config keeps its previous value, which is null on the first load.
            getLogger().warning("Could not load config.yml: " + e);
        }
    }
}
