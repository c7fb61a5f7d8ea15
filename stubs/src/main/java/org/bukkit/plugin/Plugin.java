// Stand-in of the Bukkit API's Plugin: what the server enables and disables.
package org.bukkit.plugin;

/**
 * Only these two methods, unlike Bukkit's Plugin, which also has onLoad and getName.
 */
public interface Plugin {

	void onEnable();

	void onDisable();
}
