// Stand-in of the Bukkit API's CommandSender: whoever typed a command and gets the replies.
package org.bukkit.command;

/**
 * Only sendMessage here, unlike Bukkit's, which adds getName and permission checks.
 */
public interface CommandSender {

	void sendMessage(String message);
}
