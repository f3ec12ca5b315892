// Stand-in for the game server's API: only declared by the plugin, never used.
package org.bukkit.configuration.file;

public class FileConfiguration {
}
