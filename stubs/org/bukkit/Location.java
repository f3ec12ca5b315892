// Stand-in for the game server's API: a block position.
package org.bukkit;

public class Location {
	public final int x, y, z;

	public Location(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String toString() {
		return x + " " + y + " " + z;
	}
}
