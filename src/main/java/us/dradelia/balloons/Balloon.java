/*
 * Bundles the entities that make up one player's balloon: an invisible bat leashed to the player,
 * carrying a stained clay falling block as its passenger. spawnNewInstance creates and links them,
 * and the getters let the owner check whether they are alive or remove them.
 */
package us.dradelia.balloons;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Balloon {

	private Player player;
	private LivingEntity bat;
	private FallingBlock block;

	public Balloon(Player player, LivingEntity bat, FallingBlock block) {
		this.player = player;
		this.bat = bat;
		this.block = block;
	}

	public Player getPlayer() {
		return player;
	}

	public LivingEntity getBat() {
		return bat;
	}

	public FallingBlock getBlock() {
		return block;
	}

	public static Balloon spawnNewInstance(Player player, byte data) {
		// The spawn point is one block out on x and z and four blocks up from the player's eyes,
		// so the balloon appears above and beside them.
		Location location = player.getEyeLocation().add(1, 4, 1);

		LivingEntity bat = (LivingEntity) player.getWorld().spawnEntity(location, EntityType.BAT);

		// data picks the clay colour; callers pass the data value of the clay item being held.
		FallingBlock fallingBlock = player.getWorld().spawnFallingBlock(location, Material.STAINED_CLAY, data);
		fallingBlock.setDropItem(false);
		
		bat.setPassenger(fallingBlock);
		bat.setLeashHolder(player);
		bat.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100000, 100000));

		return new Balloon(player, bat, fallingBlock);
	}
}
