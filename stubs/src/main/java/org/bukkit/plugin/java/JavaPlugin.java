// Stand-in of the Bukkit API's JavaPlugin: the class that a plug-in's main class extends.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	/**
	 * Null until init here, while Bukkit's JavaPlugin has its server while it is being
	 * constructed.
	 */
	private Server server;

	/** Called by the server that loads the plug-in, before it enables it. */
	public final void init(Server server) {
		this.server = server;
	}

	public final Server getServer() {
		return server;
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
