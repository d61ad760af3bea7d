// Stand-in for the BungeeCord proxy, which no registry serves (Mockito answers for the rest): enables the plugins
// in the folder it runs in and runs its arguments as a command, as a player (permissions: -D) where it starts with /.
package net.md_5.bungee;

import static org.mockito.Mockito.*;

import java.io.File;
import java.util.logging.Logger;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

public class BungeeCord {

    /**
     * This stub returns the mocked ProxyServer, unlike BungeeCord, whose getInstance returns the
     * running BungeeCord.
     */
    public static ProxyServer getInstance() {
        return ProxyServer.getInstance();
    }

    public static void main(String[] args) {
        ProxyServer proxy = mock(ProxyServer.class, RETURNS_MOCKS);
        File folder = new File(".");
        when(proxy.getLogger()).thenReturn(Logger.getLogger("BungeeCord"));
        when(proxy.getPluginsFolder()).thenReturn(folder);
        PluginManager plugins = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(plugins);
        ProxyServer.setInstance(proxy);
        plugins.detectPlugins(folder);
        plugins.loadPlugins();
        plugins.enablePlugins();
        ProxiedPlayer player = mock(ProxiedPlayer.class);
        doAnswer(call -> { System.out.println(call.getArguments()[0]); return null; }).when(player).sendMessage(anyString());
        when(player.hasPermission(anyString())).thenAnswer(call -> Boolean.getBoolean(call.getArgument(0)));
        String line = String.join(" ", args);
        plugins.dispatchCommand(line.startsWith("/") ? player : proxy.getConsole(), line.replaceFirst("^/", ""));
    }
}
