// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {

	/**
	 * Both methods here are empty, unlike Bukkit, which applies the leash and the effect.
	 */
	public void setLeashHolder(Entity holder) {
	}

	public void addPotionEffect(PotionEffect effect) {
	}
}
