/*
 * Places the "golden_torch_sand_fixed" template as a rare worldgen feature. feature() builds the
 * single instance and registers its configured and placed forms under one id. Each placement call
 * does these steps in order: it rejects other dimensions, loads and caches the template, and rolls
 * 599 in 1,000,000. It then picks a random column near the context origin and stamps the template
 * there only if the column's top block is one of the two base blocks.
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

public class Goldentorvh1Feature extends Feature<NoneFeatureConfiguration> {
	public static Goldentorvh1Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Must run before placedFeature() is used, because all three static holders stay null until it
	 * does; a second call replaces all three.
	 */
	public static Feature<?> feature() {
		FEATURE = new Goldentorvh1Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("lots_o_ruins:goldentorvh_1", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("lots_o_ruins:goldentorvh_1", CONFIGURED_FEATURE, List.of());

		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	private final List<Block> base_blocks;
	/**
	 * Loaded on the first placement call in an allowed dimension and then reused; a null load
	 * leaves it null, so the next call tries again.
	 */
	private StructureTemplate template = null;

	public Goldentorvh1Feature() {
		super(NoneFeatureConfiguration.f_67815_);
		this.base_blocks = List.of(Blocks.f_49992_, Blocks.f_50062_);
	}

	/**
	 * Returns false for a wrong dimension, a missing template, a failed roll or a non-matching top
	 * block; otherwise it returns the template placement's result.
	 */
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) {
			return false;
		} else if (template == null) {
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("lots_o_ruins", "golden_torch_sand_fixed"));
		}

		if (template == null)
			return false;

		boolean anyPlaced = false;

		// spawn chance out of 1,000,000
		if (context.m_159776_().nextInt(1000000) + 1 <= 599) {
			// The roll above passes when nextInt gives 0 to 598, so 599 of 1,000,000 calls (about
			// 0.06%) go on; nextInt(1) is always 0, giving exactly one attempt.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// Offsets of 0 to 15 keep the column inside the 16 by 16 area from the origin in
				// +x and +z.
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// The heightmap gives the first free height, so subtracting one makes j the
				// column's top block, which is the block tested next.
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k) - 1;

				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// The template origin sits two blocks below the tested block, burying its
					// lowest layers.
					BlockPos spawnTo = new BlockPos(i + 0, j - 2, k + 0);

					// The mirror is drawn from indices 0 to 1 and the rotation from indices 0 to
					// 2; a true result from the placement sets anyPlaced.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2)) {
						anyPlaced = true;
					}
				}
			}
		}

		return anyPlaced;
	}
}
