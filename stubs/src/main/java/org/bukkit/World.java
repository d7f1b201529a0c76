// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;

public class World {

	/**
	 * Location and type are ignored, unlike Bukkit.
	 */
	public LivingEntity spawnEntity(Location location, EntityType type) {
		return new LivingEntity();
	}

	public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
		return new FallingBlock(data);
	}
}
