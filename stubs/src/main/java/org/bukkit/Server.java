// Stand-in server, not a game server: it loads the plug-in that plugin.yml names, enables it, and
// takes each line of standard input as what one online player does (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class with its own main here; in Bukkit, Server is an interface that the server software
 * implements.
 */
public class Server {

	private final PluginManager pluginManager = new PluginManager();
	/** The commands that plugin.yml declares, by name. */
	private final Map<String, Command> commands = new HashMap<>();
	private JavaPlugin plugin;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Reads plugin.yml from the classpath, creates the class it names as main and enables it. */
	@SuppressWarnings("unchecked")
	public void load() throws Exception {
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, entry) -> commands.put(name, new Command(entry.get("usage"))));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		plugin.init(this);
		pluginManager.enablePlugin(plugin);
	}

	/** Runs a command line typed without its slash; on false the sender gets the usage text. */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		// Returns nothing here, while Bukkit's dispatchCommand returns whether a command was
		// found.
		String[] words = commandLine.split(" ");
		// Only plugin.yml's commands exist here; Bukkit's command map also holds the server's own
		// commands, such as version.
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
		}
	}

	/**
	 * Fills a chest from the line's words (MATERIAL, MATERIALxAMOUNT or - for an empty slot), lets
	 * the player open and close it, and prints its slots after the close in the same words.
	 */
	private void openAndClose(Player player, String line) {
		String[] words = line.trim().split("\\s+");
		ItemStack[] slots = new ItemStack[words.length];
		for (int i = 0; i < words.length; i++) {
			if (words[i].equals("-")) {
				continue;
			}
			int x = words[i].lastIndexOf('x');
			String name = x < 0 ? words[i] : words[i].substring(0, x);
			Material type;
			try {
				type = Material.valueOf(name);
			} catch (IllegalArgumentException e) {
				player.sendMessage("No such material: " + name);
				return;
			}
			slots[i] = new ItemStack(type, x < 0 ? 1 : Integer.parseInt(words[i].substring(x + 1)));
		}
		Inventory chest = new Inventory(slots);
		pluginManager.callEvent(new InventoryCloseEvent(chest));
		StringJoiner shown = new StringJoiner(" ");
		for (ItemStack item : chest.getContents()) {
			shown.add(item == null ? "-" : item.getAmount() == 1 ? item.getType().name()
					: item.getType() + "x" + item.getAmount());
		}
		System.out.println(shown);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load();
		Player player = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.startsWith("/")) {
				server.dispatchCommand(player, line.substring(1));
			} else if (!line.isBlank()) {
				server.openAndClose(player, line);
			}
		}
		server.pluginManager.disablePlugin(server.plugin);
	}
}
