/*
 * Sorts an inventory's slots each time a close event reaches this listener: it copies the slots,
 * orders the copy by each stack's position in the shared map and writes it back. Only slots move;
 * the stack objects stay unchanged.
 */
package reorder.main;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Puts an inventory's stacks in the order of Main's material table each time the inventory is
 * closed.
 */
public class InventoryListener implements Listener {

	/**
	 * The same map instance that Main filled in assignIds. A material it does not list looks up as
	 * null.
	 */
	private Map<Material, Integer> map;

	public InventoryListener(Main plugin, Map<Material, Integer> map) {
		// Keeps the reference, not a copy, so any later change to the map takes effect at the next
		// close.
		this.map = map;
	}

	@EventHandler
	public void onInventoryClose(InventoryCloseEvent event) {
		Inventory inv = event.getInventory();
		// For example, with DIRT at 1, STONE at 2 and BARRIER unlisted, slots STONE, null,
		// BARRIER, DIRT come out DIRT, STONE, BARRIER, null.
		ItemStack[] items = inv.getContents();
		// Lower position first. A material with no position goes after every listed one, and empty
		// slots (null) go last. Arrays.sort on objects is stable, so stacks of equal position keep
		// the order they had.
		Arrays.sort(items, Comparator.nullsLast(Comparator.comparing(
				(ItemStack item) -> map.get(item.getType()), Comparator.nullsLast(Comparator.naturalOrder()))));
		// getContents hands out a copy, so the sorted stacks must be written back.
		inv.setContents(items);
	}
}
