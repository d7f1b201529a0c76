/*
 * Gives each online player a balloon coloured like the stained clay they are holding, and removes
 * it when they hold anything else. Players already online, item-switch and join events, and a task
 * that runs once a second all go through resetBalloon. The task respawns any balloon whose bat or
 * block has died. resetBalloon, giveBalloon and takeBalloon share the balloons map. Landings of a
 * balloon's falling block are cancelled so it is not placed as a block.
 */
package us.dradelia.balloons;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * A player whose balloon was taken keeps a null value here until quitting, and hasBalloon treats
	 * null as no balloon.
	 */
	HashMap<Player, Balloon> balloons = new HashMap<Player, Balloon>();

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);

		// Join events do not fire for players who were already online, so their balloons are set
		// up here.
		for (Player p : getServer().getOnlinePlayers()) {
			resetBalloon(p);
		}

		// Every second, respawn balloons whose bat or block has died
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {
				for (Map.Entry<Player, Balloon> entry : balloons.entrySet()) {
					if (entry == null || entry.getValue() == null || entry.getKey() == null) {
						continue;
					}

					Balloon b = entry.getValue();
					Player p = entry.getKey();

					// A missing or dead part triggers a reset. The reset takes the old balloon and
					// spawns a new one only if clay is still held. If both parts died, the reset
					// runs twice.
					if (b.getBat() != null) {
						if (b.getBat().isDead()) {
							resetBalloon(p);
						}
					} else {
						resetBalloon(p);
					}

					if (b.getBlock() != null) {
						if (b.getBlock().isDead()) {
							resetBalloon(p);
						}
					} else {
						resetBalloon(p);
					}
				}
			}
		}, 0, 20);
	}

	public void onDisable() {
		for (final Player p : getServer().getOnlinePlayers()) {
			if (hasBalloon(p)) {
				takeBalloon(p);
			}
		}
	}

	/**
	 * The current balloon is always taken first, so changing clay colour replaces the balloon
	 * instead of adding a second. The later takeBalloon branches then find nothing to remove.
	 */
	public void resetBalloon(final Player p) {
		if (hasBalloon(p)) {
			takeBalloon(p);
		}

		final ItemStack is = p.getItemInHand();

		if (is != null) {
			if (is.getType().equals(Material.STAINED_CLAY)) {
				giveBalloon(p, is.getData().getData());
			} else if (hasBalloon(p)) {
				takeBalloon(p);
			}
		} else if (hasBalloon(p)) {
			takeBalloon(p);
		}
	}

	/**
	 * Uses the given item instead of the one in hand, because PlayerItemHeldEvent fires before the
	 * held slot changes.
	 */
	public void resetBalloon(Player p, ItemStack is) {
		if (hasBalloon(p)) {
			takeBalloon(p);
		}

		if (is != null) {
			if (is.getType().equals(Material.STAINED_CLAY)) {
				giveBalloon(p, is.getData().getData());
			} else if (hasBalloon(p)) {
				takeBalloon(p);
			}
		} else if (hasBalloon(p)) {
			takeBalloon(p);
		}
	}

	@EventHandler
	public void onSwitch(PlayerItemHeldEvent e) {
		final Player p = e.getPlayer();
		resetBalloon(p, p.getInventory().getItem(e.getNewSlot()));
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		final Player p = e.getPlayer();
		resetBalloon(p);
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		final Player p = e.getPlayer();
		if (hasBalloon(p)) {
			takeBalloon(p);
		}
		balloons.remove(p);
	}

	@EventHandler
	public void onEntityChangeBlockEvent(EntityChangeBlockEvent e) {
		for (Map.Entry<Player, Balloon> entry : balloons.entrySet()) {
			Balloon b = entry.getValue();

			// Cancelling the event stops the balloon's falling block from turning into a placed
			// block when it lands.
			if (b != null && b.getBlock().equals(e.getEntity())) {
				e.setCancelled(true);
			}
		}
	}

	public void giveBalloon(Player p, byte data) {
		Balloon balloon = Balloon.spawnNewInstance(p, data);
		// put replaces an earlier balloon without removing its entities, so the old one must be
		// taken first, as resetBalloon does.
		balloons.put(p, balloon);
	}

	public void takeBalloon(Player p) {
		if (hasBalloon(p)) {

			Balloon balloon = balloons.get(p);

			FallingBlock block = balloon.getBlock();
			if (block != null) {
				block.remove();
			}

			LivingEntity bat = balloon.getBat();
			if (bat != null) {
				bat.remove();
			}

			balloons.put(p, null);
		}
	}

	public boolean hasBalloon(Player p) {
		if (balloons.get(p) != null) {
			return true;
		}
		return false;
	}
}
