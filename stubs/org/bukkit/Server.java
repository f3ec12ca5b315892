// Stand-in for the game server: loads the plugin that plugin.yml names and runs the console lines of README.md.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static Server running;
	private final Map<String, Player> players = new HashMap<>();
	private final World world = new World();

	/**
	 * Exact lookup only; Bukkit's getPlayer also falls back to an online player whose name starts
	 * with the given text, ignoring case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public static void main(String[] args) throws Exception {
		running = new Server();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("join")) {
				Location at = new Location(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				running.players.put(words[1], new Player(words[1], running.world, at));
				continue;
			}
			CommandSender sender = words[0].equals("console") ? System.out::println : running.getPlayer(words[0]);
			Map<?, ?> command = words.length > 1 ? (Map<?, ?>) commands.get(words[1]) : null;
			if (sender == null || command == null) {
				System.out.println("Unknown player or command: " + line);
			} else if (!plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length))) {
				sender.sendMessage((String) command.get("usage"));
			}
		}
		plugin.onDisable();
	}
}
