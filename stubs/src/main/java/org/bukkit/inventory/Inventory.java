// Stand-in of the Bukkit API's Inventory: a chest's slots, an empty slot being null.
package org.bukkit.inventory;

public class Inventory {

	private ItemStack[] contents;

	public Inventory(ItemStack[] contents) {
		this.contents = contents.clone();
	}

	/** A copy: changing it leaves the inventory as it was until setContents. */
	public ItemStack[] getContents() {
		return contents.clone();
	}

	/**
	 * Accepts an array of any length, while Bukkit throws IllegalArgumentException when it is
	 * longer than the inventory's size.
	 */
	public void setContents(ItemStack[] items) {
		contents = items.clone();
	}
}
