// Stand-in for Minecraft 1.18.2 (stubs/, not the game).
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		/**
		 * Only two of Minecraft's eleven stages.
		 */
		UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES
	}
}
