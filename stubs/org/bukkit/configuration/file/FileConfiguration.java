// Stand-in for the game server's API: a plugin's settings.
package org.bukkit.configuration.file;

public class FileConfiguration {
}
