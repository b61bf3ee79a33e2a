// Stand-in for Minecraft 1.18.2 (stubs/, not the game): only carries the type.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
