package us.dradelia.balloons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

	private final Server server = new Server();
	private final Player player = new Player();
	private Main main;
	private Balloon balloon;

	@Before
	public void enable() throws Exception {
		player.getInventory().setItem(0, clay(14));
		server.getOnlinePlayers().add(player);
		main = (Main) Main.load(server);
		// Kept so later checks can see whether this first balloon's entities were removed, even
		// after the map holds a replacement.
		balloon = main.balloons.get(player);
	}

	private static ItemStack clay(int data) {
		return new ItemStack(Material.STAINED_CLAY, 1, (short) data);
	}

	private byte colour(Player p) {
		return main.balloons.get(p).getBlock().getBlockData();
	}

	private boolean removed() {
		return balloon.getBat().isDead() && balloon.getBlock().isDead();
	}

	@Test
	public void enableGivesBalloonOfClayColour() {
		assertEquals(14, colour(player));
	}

	@Test
	public void joinGivesBalloonOnlyForClay() throws Exception {
		Player other = new Player();
		server.callEvent(new PlayerJoinEvent(other));
		assertFalse(main.hasBalloon(other));
		other.getInventory().setItem(0, clay(5));
		server.callEvent(new PlayerJoinEvent(other));
		assertEquals(5, colour(other));
	}

	@Test
	public void switchReplacesOrTakesBalloon() throws Exception {
		player.getInventory().setItem(1, clay(3));
		server.callEvent(new PlayerItemHeldEvent(player, 1));
		assertTrue(removed());
		assertEquals(3, colour(player));
		player.getInventory().setItem(2, new ItemStack(Material.STONE, 1, (short) 0));
		server.callEvent(new PlayerItemHeldEvent(player, 2));
		assertFalse(main.hasBalloon(player));
	}

	@Test
	public void quitRemovesBalloon() throws Exception {
		server.callEvent(new PlayerQuitEvent(player));
		assertTrue(removed());
	}

	@Test
	public void taskRespawnsDeadBalloon() {
		// Only the bat is killed; after one task pass, the player's balloon must have a living
		// bat.
		balloon.getBat().remove();
		server.runTasks();
		assertFalse(main.balloons.get(player).getBat().isDead());
	}

	@Test
	public void onlyBalloonBlockChangeIsCancelled() throws Exception {
		// The player is not a balloon block, so this event must stay uncancelled.
		EntityChangeBlockEvent event = new EntityChangeBlockEvent(player);
		server.callEvent(event);
		assertFalse(event.isCancelled());
		event = new EntityChangeBlockEvent(balloon.getBlock());
		server.callEvent(event);
		assertTrue(event.isCancelled());
	}

	@Test
	public void disableRemovesBalloons() {
		main.onDisable();
		assertTrue(removed());
	}
}
