// Bukkit API stand-in.
package org.bukkit.entity;

public class FallingBlock extends Entity {

	private final byte data;

	public FallingBlock(byte data) {
		this.data = data;
	}

	/**
	 * Ignored here, unlike Bukkit, which keeps the setting.
	 */
	public void setDropItem(boolean drop) {
	}

	public byte getBlockData() {
		return data;
	}
}
