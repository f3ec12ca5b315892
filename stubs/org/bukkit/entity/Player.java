// Stand-in for the game server's API: an online player; prints its acts.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player extends Block implements CommandSender {
	private final String name;
	private int foodLevel = 20;
	private int health = 20;

	public Player(String name, World world, Location location) {
		super(world, location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public void shootArrow() {
		System.out.println(name + " shoots an arrow");
	}

	public void throwEgg() {
		System.out.println(name + " throws an egg");
	}

	public void throwSnowball() {
		System.out.println(name + " throws a snowball");
	}

	/**
	 * Ignores transparent and always returns the block maxDistance along x; Bukkit traces the line
	 * of sight to the first non-transparent block.
	 */
	public Block getTargetBlock(Set<Byte> transparent, int maxDistance) {
		Location at = getLocation();
		return new Block(getWorld(), new Location(at.x + maxDistance, at.y, at.z));
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}
}
