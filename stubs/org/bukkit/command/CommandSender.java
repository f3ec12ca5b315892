// Stand-in for the game server's API: whoever runs a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
