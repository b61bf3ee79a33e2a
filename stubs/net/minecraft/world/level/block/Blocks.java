// Stand-in for Minecraft 1.18.2 (stubs/, not the game): the blocks the mod and the server use, found by name.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

public class Blocks {
	private static final Map<String, Block> BY_NAME = new HashMap<>();
	public static final Block AIR = of("air");
	public static final Block STONE = of("stone");
	public static final Block f_49992_ = of("sand");
	public static final Block f_50062_ = of("sandstone");
	public static final Block f_50135_ = of("soul_sand");
	public static final Block f_50136_ = of("soul_soil");

	private static Block of(String name) {
		Block block = new Block(name);
		BY_NAME.put(name, block);
		return block;
	}

	public static Block byName(String name) {
		// Unlisted names give null, and Minecraft's Blocks has no lookup by name.
		return BY_NAME.get(name);
	}
}
