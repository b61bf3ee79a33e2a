/*
 * Checks the mod against the stub server. load() runs once per class: it registers the mod's
 * features and subscribes its biome handler. biome() then posts a fresh BiomeLoadingEvent to
 * collect the placed features the handler adds for one stage. The tests compare those names with
 * the expected sets and order. They then decorate flat levels with one placed feature at a time
 * and check each recorded placement's template, height, dimension and ground. Every test reads the
 * registry and bus state that load() leaves, so it must run first and only once. A second run
 * would subscribe the handler again, and each biome would then get every feature twice.
 */
package net.mcreator.lotsoruins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class LotsORuinsModTest {
	/**
	 * Kept in the order registration must produce, because the first test compares the registry
	 * keys to it element by element. The biome check sorts both sides instead.
	 */
	static final List<String> FEATURES = List.of("giantserpent_1", "tinyserpent_1", "giantcow_1", "sih_1", "sandhome_1", "clayhome_1", "sacreddripstone", "libertyofvillager_1",
			"giantserpent_1sand", "tinyserpentsand", "giantcow_1sand", "fishfosillsand", "goldentorvh_1", "goldentorch_2", "copperdino");

	@BeforeAll
	static void load() {
		Main.loadMod();
	}

	static BiomeLoadingEvent biome(String name) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(name));
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	static List<String> names(String biome, Decoration stage) {
		// Only the path of each placed feature's name is kept, so namespaces are not compared
		// through this helper. Each call posts a new event, so no list is shared between calls.
		return biome(biome).getGeneration().getFeatures(stage).stream().map(h -> h.value().name().path()).toList();
	}

	@Test
	void registersEachFeatureAndItsPlacedFeature() {
		// List.copyOf keeps the registry's entry order, so a feature that is registered out of
		// order, missing or extra fails this check.
		assertEquals(FEATURES.stream().map(f -> new ResourceLocation("lots_o_ruins", f)).toList(), List.copyOf(ForgeRegistries.FEATURES.getKeys()));
		// Every feature must be added to at least one of these four biomes, and no other name may
		// appear there. Forest can be left out because all its features also appear in desert, as
		// the next test shows.
		assertEquals(FEATURES.stream().sorted().toList(), Stream.of("desert", "plains", "dripstone_caves", "soul_sand_valley")
				.flatMap(b -> Stream.of(Decoration.values()).flatMap(s -> names(b, s).stream())).distinct().sorted().toList());
	}

	@Test
	void addsFeaturesToTheBiomesTheyNameInTheirStage() {
		// The lists are compared in order, so the order in which the handler adds features to a
		// stage matters, not only which features it adds.
		assertEquals(List.of("clayhome_1", "giantserpent_1sand", "tinyserpentsand", "giantcow_1sand", "fishfosillsand"), names("desert", Decoration.UNDERGROUND_STRUCTURES));
		assertEquals(List.of("sandhome_1", "goldentorvh_1", "goldentorch_2", "copperdino"), names("desert", Decoration.SURFACE_STRUCTURES));
		assertEquals(List.of("clayhome_1"), names("forest", Decoration.UNDERGROUND_STRUCTURES));
		assertEquals(List.of("goldentorvh_1", "goldentorch_2", "copperdino"), names("forest", Decoration.SURFACE_STRUCTURES));
	}

	/**
	 * Each call builds a new level, so placements never carry over between the three calls in the
	 * parameterized test. Seed 1 and 20000 chunks make every run repeatable.
	 */
	static List<ServerLevel.Placement> generate(Holder<PlacedFeature> feature, boolean nether, String ground) {
		ServerLevel level = new ServerLevel(nether ? Level.f_46429_ : Level.f_46428_, Blocks.byName(ground));
		Main.decorate(level, List.of(feature), new Random(1), 20000);
		return level.placements;
	}

	/**
	 * Columns give the feature name, the biome and stage where it is looked up, whether it belongs
	 * in the nether, a ground it places on, the expected template, the inclusive y range, and
	 * whether it places nothing on stone.
	 */
	@ParameterizedTest
	@CsvSource({"giantserpent_1, soul_sand_valley, UNDERGROUND_STRUCTURES, true, soul_sand, giant_fish1, -57, 62, true",
			"tinyserpent_1, soul_sand_valley, UNDERGROUND_STRUCTURES, true, soul_sand, tinyfish1, -57, 62, true",
			"giantcow_1, soul_sand_valley, UNDERGROUND_STRUCTURES, true, soul_soil, bigbig_fosil, -59, 60, true",
			"sih_1, soul_sand_valley, UNDERGROUND_STRUCTURES, true, soul_sand, sih_1, -57, 62, true",
			"sandhome_1, desert, SURFACE_STRUCTURES, false, stone, sandhome_1, 61, 61, false",
			"clayhome_1, forest, UNDERGROUND_STRUCTURES, false, stone, clayhome_1, -58, 62, false",
			"sacreddripstone, dripstone_caves, UNDERGROUND_STRUCTURES, false, stone, sacreddripstone, -57, 63, false",
			"libertyofvillager_1, plains, SURFACE_STRUCTURES, false, stone, libertyofvillager_1, 61, 61, false",
			"giantserpent_1sand, desert, UNDERGROUND_STRUCTURES, false, sand, giant_fish1, -57, 62, true",
			"tinyserpentsand, desert, UNDERGROUND_STRUCTURES, false, sandstone, tinyfish1, -57, 62, true",
			"giantcow_1sand, desert, UNDERGROUND_STRUCTURES, false, sand, bigbig_fosil, -59, 60, true",
			"fishfosillsand, desert, UNDERGROUND_STRUCTURES, false, sand, fishfosillsand, -57, 62, true",
			"goldentorvh_1, forest, SURFACE_STRUCTURES, false, sand, golden_torch_sand_fixed, 61, 61, true",
			"goldentorch_2, plains, SURFACE_STRUCTURES, false, sandstone, golden_toech_2, 61, 61, true",
			"copperdino, forest, SURFACE_STRUCTURES, false, stone, copperdino, 61, 61, false"})
	void placesItsTemplateOnlyInItsDimensionAndGround(String name, String biome, Decoration stage, boolean nether, String ground, String template, int minY, int maxY, boolean baseBlocks) {
		// orElseThrow fails the case when the named feature was not added to that biome's stage.
		Holder<PlacedFeature> feature = biome(biome).getGeneration().getFeatures(stage).stream().filter(h -> h.value().name().path().equals(name)).findFirst().orElseThrow();
		List<ServerLevel.Placement> placements = generate(feature, nether, ground);
		assertFalse(placements.isEmpty());
		for (ServerLevel.Placement p : placements) {
			assertEquals(new ResourceLocation("lots_o_ruins", template), p.template());
			assertTrue(p.pos().y() >= minY && p.pos().y() <= maxY, p.pos().toString());
		}
		// When the range is one height, as with 61 to 61, every placement must share it. When it
		// is wider, as with -57 to 62, more than one distinct height must appear over 20000
		// chunks, so a feature stuck at a single height also fails.
		assertEquals(minY == maxY, placements.stream().map(p -> p.pos().y()).distinct().count() == 1);
		// Ground and seed stay the same here and only the dimension key flips, so any placement in
		// the other dimension fails the case.
		assertTrue(generate(feature, !nether, ground).isEmpty());
		// With baseBlocks true, the feature must place nothing on stone. With false, stone must
		// still take it. For example, goldentorvh_1 (true) must give no placements on stone, while
		// copperdino (false) must give some.
		assertEquals(baseBlocks, generate(feature, nether, "stone").isEmpty());
	}
}
