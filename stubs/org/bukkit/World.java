// Stand-in for the game server's API: a world; prints each effect.
package org.bukkit;

public class World {
	public void createExplosion(Location location, float power, boolean setFire) {
		System.out.println("explosion at " + location + " power " + power + " fire " + setFire);
	}

	public void strikeLightning(Location location) {
		System.out.println("lightning at " + location);
	}

	public void strikeLightningEffect(Location location) {
		System.out.println("lightning effect at " + location);
	}
}
