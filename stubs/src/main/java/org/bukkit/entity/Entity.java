// Bukkit API stand-in.
package org.bukkit.entity;

public class Entity {

	private boolean dead;

	public boolean isDead() {
		return dead;
	}

	public void remove() {
		dead = true;
	}

	/**
	 * Empty here, unlike Bukkit, which mounts the passenger.
	 */
	public void setPassenger(Entity passenger) {
	}
}
