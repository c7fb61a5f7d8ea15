/*
 * Runs the plug-in end to end. Each test gets a freshly loaded server, then either fires a close
 * event on a chest it builds and checks the new slot order, or dispatches the reorder command and
 * collects the replies.
 */
package reorder.main;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Loads the plug-in from plugin.yml through the stand-in server, as a server would.
 */
class MainTest {

	/**
	 * JUnit makes a new test object for each test, so each test has its own server, listeners and
	 * commands.
	 */
	private final Server server = new Server();

	@BeforeEach
	void load() throws Exception {
		server.load();
	}

	@Test
	void closingAChestPutsItsStacksInTableOrder() {
		ItemStack barrier = new ItemStack(BARRIER, 1);
		ItemStack stone3 = new ItemStack(STONE, 3);
		ItemStack bedrock = new ItemStack(BEDROCK, 1);
		ItemStack dirt = new ItemStack(DIRT, 64);
		ItemStack stone5 = new ItemStack(STONE, 5);
		Inventory chest = new Inventory(
				new ItemStack[] { barrier, null, stone3, bedrock, dirt, stone5, null });
		server.getPluginManager().callEvent(new InventoryCloseEvent(chest));
		// Both STONE stacks share a position, so the stable sort keeps stone3 before stone5. The
		// two empty slots end up last.
		assertArrayEquals(new ItemStack[] { dirt, stone3, stone5, bedrock, barrier, null, null },
				chest.getContents());
	}

	@Test
	void reorderCommandAnswersWithItsUsage() {
		List<String> got = new ArrayList<>();
		// A method reference can serve as the sender because sendMessage is its only abstract
		// method.
		server.dispatchCommand(got::add, "reorder");
		// One reply means onCommand returned false for a bare reorder, and the server sent the
		// usage text with <command> replaced.
		assertEquals(List.of("/reorder"), got);
	}
}
