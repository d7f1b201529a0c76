// Bukkit API stand-in.
package org.bukkit.inventory;

public class PlayerInventory {

	private final ItemStack[] items = new ItemStack[36];

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * Always 0, unlike Bukkit's selected slot.
	 */
	public int getHeldItemSlot() {
		return 0;
	}
}
