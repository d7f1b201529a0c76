// Bukkit API stand-in: the server's part.
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import us.dradelia.balloons.Main;

public class Example {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player player = new Player();
		player.getInventory().setItem(0, new ItemStack(Material.STAINED_CLAY, 1, (short) 14));
		// Bukkit's online-player collection cannot be added to, but this stub's can.
		server.getOnlinePlayers().add(player);
		Main plugin = (Main) Main.load(server);
		System.out.println("Balloon: " + plugin.hasBalloon(player));
		plugin.onDisable();
		System.out.println("After disable: " + plugin.hasBalloon(player));
	}
}
