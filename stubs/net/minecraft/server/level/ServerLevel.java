// Stand-in for Minecraft 1.18.2 (stubs/, not the game): a flat level of one dimension, ground from y -64 to 63 and air above;
// it keeps the template placements made in it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level implements WorldGenLevel {
	public record Placement(ResourceLocation template, BlockPos pos, Mirror mirror, Rotation rotation) {
	}

	public final List<Placement> placements = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final Block ground;
	private final StructureManager structureManager = new StructureManager();

	/**
	 * Built from only a dimension key and a ground block, unlike Minecraft's ServerLevel, which
	 * the server builds with its storage and chunk generator.
	 */
	public ServerLevel(ResourceKey<Level> dimension, Block ground) {
		this.dimension = dimension;
		this.ground = ground;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public int m_6924_(Heightmap.Types type, int x, int z) {
		return 64;
	}

	public int m_141937_() {
		return -64;
	}

	public BlockState m_8055_(BlockPos pos) {
		return new BlockState(pos.y() >= m_141937_() && pos.y() < m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, pos.x(), pos.z()) ? ground : Blocks.AIR);
	}

	public StructureManager m_8875_() {
		return structureManager;
	}
}
