/*
 * Scatters the "tinyfish1" template inside the terrain rather than on its surface, registered
 * under "tinyserpent_1", and GENERATE_BIOMES names the soul sand valley biome. Each placement call
 * checks the dimension and loads and caches the template. On a 5% roll it makes one to three
 * attempts. Each attempt picks a random column, then a random height from just above the world
 * bottom up to the column's top. It places the template only where the block at that height is one
 * of the two base blocks.
 */
package net.mcreator.lotsoruins.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class Tinyserpent1Feature extends Feature<NoneFeatureConfiguration> {
	public static Tinyserpent1Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * FEATURE and both holders stay null until this runs, so placedFeature() is only useful after
	 * it.
	 */
	public static Feature<?> feature() {
		FEATURE = new Tinyserpent1Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("lots_o_ruins:tinyserpent_1", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("lots_o_ruins:tinyserpent_1", CONFIGURED_FEATURE, List.of());

		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("soul_sand_valley"));

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_);
	/**
	 * A picked position must hold one of these blocks, or that attempt places nothing.
	 */
	private final List<Block> base_blocks;
	/**
	 * Cached after the first non-null load; a null result is retried on the next call in an
	 * allowed dimension.
	 */
	private StructureTemplate template = null;

	public Tinyserpent1Feature() {
		super(NoneFeatureConfiguration.f_67815_);
		this.base_blocks = List.of(Blocks.f_50135_, Blocks.f_50136_);
	}

	/**
	 * Returns true once any attempt places the template; later failed attempts do not reset it.
	 */
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) {
			return false;
		} else if (template == null) {
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("lots_o_ruins", "tinyfish1"));
		}

		if (template == null)
			return false;

		boolean anyPlaced = false;

		// spawn chance out of 1,000,000
		if (context.m_159776_().nextInt(1000000) + 1 <= 50000) {
			// The roll above passes for 50,000 of 1,000,000 values (5%); nextInt(3)+1 gives 1 to 3
			// attempts, each with its own column and height.
			int count = context.m_159776_().nextInt(3) + 1;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Unlike the surface features there is no -1 here. This value only caps the random
				// pick below, and the base block is tested at the picked height.
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// pick a random height between just above the world bottom and the surface
				j = Mth.m_14072_(context.m_159776_(), 8 + context.m_159774_().m_141937_(), Math.max(j, 9 + context.m_159774_().m_141937_()));

				// Example with the world bottom at 0: a heightmap value of 70 gives a pick from 8
				// to 70. A value of 5 is raised by max() to 9, so the range is 8 to 9 and never
				// empty.
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// The origin goes one block below the matched block, so the template starts
					// inside the base material.
					BlockPos spawnTo = new BlockPos(i + 0, j - 1, k + 0);

					// The mirror index is 0 to 1 and the rotation index is 0 to 2; a true
					// placement result marks the call as successful.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2)) {
						anyPlaced = true;
					}
				}
			}
		}

		return anyPlaced;
	}
}
