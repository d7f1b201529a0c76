// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity {

	private final PlayerInventory inventory = new PlayerInventory();

	/**
	 * A new World per call, unlike Bukkit's shared world.
	 */
	public World getWorld() {
		return new World();
	}

	public Location getEyeLocation() {
		return new Location();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(inventory.getHeldItemSlot());
	}
}
