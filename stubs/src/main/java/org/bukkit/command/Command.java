// Stand-in of the Bukkit API's Command: a command that plugin.yml declares, with its usage text.
package org.bukkit.command;

/**
 * Holds only a usage text, unlike Bukkit's abstract Command, which also has a name and execute.
 */
public class Command {

	private final String usage;

	public Command(String usage) {
		this.usage = usage;
	}

	public String getUsage() {
		return usage;
	}
}
