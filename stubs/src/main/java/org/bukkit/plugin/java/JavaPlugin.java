// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.Properties;

import org.bukkit.Server;

public class JavaPlugin {

	private Server server;

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public static JavaPlugin load(Server server) throws Exception {
		Properties description = new Properties();
		// Reads plugin.yml as Java properties, not as YAML like Bukkit.
		description.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.server = server;
		plugin.onEnable();
		return plugin;
	}
}
