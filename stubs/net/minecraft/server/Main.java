// Stand-in for the Minecraft 1.18.2 server (stubs/, not the game): loads the mod as FML would, loads one
// biome and decorates the chunks of a flat level with the biome's placed features, printing each placement.
package net.minecraft.server;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.mcreator.lotsoruins.LotsORuinsMod;
import net.mcreator.lotsoruins.init.LotsORuinsModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static final List<String> BIOMES = List.of("plains", "forest", "desert", "dripstone_caves", "soul_sand_valley", "nether_wastes");

	/**
	 * Prints one biome's placements instead of starting a server, unlike Minecraft's server Main,
	 * which runs the dedicated server.
	 */
	public static void main(String[] args) {
		Block ground = args.length < 3 ? null : Blocks.byName(args[2]);
		if (ground == null || ground == Blocks.AIR || !BIOMES.contains(args[0]) || !List.of("overworld", "the_nether").contains(args[1])) {
			System.err.println("usage: Main <biome> <overworld|the_nether> <ground> [chunks=10000] [seed=0]; biomes " + BIOMES
					+ ", grounds stone sand sandstone soul_sand soul_soil");
			System.exit(1);
		}
		int chunks = args.length > 3 ? Integer.parseInt(args[3]) : 10000;
		Random random = new Random(args.length > 4 ? Long.parseLong(args[4]) : 0);

		loadMod();
		System.out.println("registered features: " + ForgeRegistries.FEATURES.getKeys());

		BiomeLoadingEvent biome = new BiomeLoadingEvent(new ResourceLocation(args[0]));
		MinecraftForge.EVENT_BUS.post(biome);
		for (GenerationStep.Decoration stage : GenerationStep.Decoration.values())
			System.out.println(stage + ": " + biome.getGeneration().getFeatures(stage).stream().map(h -> h.value().name()).toList());

		ServerLevel level = new ServerLevel(args[1].equals("overworld") ? Level.f_46428_ : Level.f_46429_, ground);
		decorate(level, Stream.of(GenerationStep.Decoration.values()).flatMap(stage -> biome.getGeneration().getFeatures(stage).stream()).toList(), random, chunks);
		Map<ResourceLocation, Integer> counts = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
		for (ServerLevel.Placement p : level.placements) {
			System.out.println("placed " + p.template() + " at " + p.pos().x() + " " + p.pos().y() + " " + p.pos().z() + " " + p.mirror() + " " + p.rotation());
			counts.merge(p.template(), 1, Integer::sum);
		}
		System.out.println("placements per template: " + counts);
	}

	// Constructs the mod class as FML would, fires the registry event and subscribes the biome handler
	public static void loadMod() {
		new LotsORuinsMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>());
		MinecraftForge.EVENT_BUS.register(LotsORuinsModFeatures.class);
	}

	// Runs the features in order at the origin of each chunk, 100 chunks to a row
	public static void decorate(ServerLevel level, List<Holder<PlacedFeature>> features, Random random, int chunks) {
		// Features run in list order at y 0 of each chunk corner, sharing one Random. Minecraft's
		// server Main has no such method: the game decorates chunks as they generate, seeding each
		// feature per chunk.
		for (int c = 0; c < chunks; c++) {
			BlockPos origin = new BlockPos(c % 100 * 16, 0, c / 100 * 16);
			for (Holder<PlacedFeature> feature : features)
				feature.value().place(level, random, origin);
		}
	}
}
