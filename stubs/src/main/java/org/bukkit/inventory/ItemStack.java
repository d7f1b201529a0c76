// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ItemStack {

	private final Material type;
	private final MaterialData data;

	/**
	 * Amount is ignored, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		data = new MaterialData((byte) damage);
	}

	public Material getType() {
		return type;
	}

	public MaterialData getData() {
		return data;
	}
}
