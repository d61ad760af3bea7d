/*
 * Handles the "cmdblock" proxy command for both players and the console. A player who gives no
 * argument, or any argument other than "reload", gets two chat lines with the plugin version and
 * credit. A player who gives "reload" also needs the commandBlocker.reload permission, or sees
 * those same two lines instead. The console gets that banner in the proxy log only with no
 * argument, and reloads on "reload" with no permission check. Any other console argument produces
 * no output.
 */
package me.MelnoLor.PluginsDis;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class Commands extends Command {

    public Commands() {
        super("cmdblock");
    }

    /**
     * Set once when the class is initialised, so it keeps whatever Main.getInstance() returns at
     * that moment.
     */
    public static  Main plugin = Main.getInstance();

    public void execute(final CommandSender sender, final String[] args) {
        if (sender instanceof ProxiedPlayer) {
            final ProxiedPlayer p = (ProxiedPlayer)sender;
            if (args.length == 0) {
                p.sendMessage("§8[§c§lCommandBlocker§8] §7Server protected by CommandBlocker v" + plugin.getDescription().getVersion());
                p.sendMessage("§8[§c§lCommandBlocker§8] §7By ExampleDev");
            }
            else if (args[0].equalsIgnoreCase("reload")) {
                // Without this permission the player gets the banner rather than an error message.
                if (p.hasPermission("commandBlocker.reload")) {
                    p.sendMessage("§8[§c§lCommandBlocker§8] §7Reloading....");
                    plugin.reloadConfig();
                    p.sendMessage("§8[§c§lCommandBlocker§8] §aReload Complete");
                }
                else {
                    p.sendMessage("§8[§c§lCommandBlocker§8] §7Server protected by CommandBlocker v" + plugin.getDescription().getVersion());
                    p.sendMessage("§8[§c§lCommandBlocker§8] §7By ExampleDev");
                }
            }
            else {
                p.sendMessage("§8[§c§lCommandBlocker§8] §7Server protected by CommandBlocker v" + plugin.getDescription().getVersion());
                p.sendMessage("§8[§c§lCommandBlocker§8] §7By ExampleDev");
            }
        }
        else if (args.length == 0) {
            BungeeCord.getInstance().getLogger().info("§8[§c§lCommandBlocker§8] §7Server protected by CommandBlocker v" + plugin.getDescription().getVersion());
            BungeeCord.getInstance().getLogger().info("§8[§c§lCommandBlocker§8] §7By ExampleDev");
        }
        else if (args[0].equalsIgnoreCase("reload")) {
            BungeeCord.getInstance().getLogger().info("§8[§c§lCommandBlocker§8] §7Reloading....");
            plugin.reloadConfig();
            BungeeCord.getInstance().getLogger().info("§8[§c§lCommandBlocker§8] §aReload Complete");
        }
    }
}
