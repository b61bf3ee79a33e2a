// Stand-in for Minecraft 1.18.2 (stubs/, not the game): only carries the type.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class StructureProcessor {
}
