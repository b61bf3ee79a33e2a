/*
 * Registers fifteen lots_o_ruins world features with Forge's deferred feature registry and
 * records, for each one, the generation stage, biome filter and placed-feature supplier used to
 * inject it into biomes. Every static field initializer calls register, which queues the feature
 * factory on REGISTRY and appends a FeatureRegistration to a shared list. That list therefore
 * fills in declaration order when the class initializes. On each BiomeLoadingEvent,
 * addFeaturesToBiomes walks the list and adds each matching placed feature to the loading biome's
 * generation settings at its stage.
 */
package net.mcreator.lotsoruins.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.lotsoruins.world.features.Clayhome1Feature;
import net.mcreator.lotsoruins.world.features.CopperdinoFeature;
import net.mcreator.lotsoruins.world.features.FishfosillsandFeature;
import net.mcreator.lotsoruins.world.features.Giantcow1Feature;
import net.mcreator.lotsoruins.world.features.Giantcow1sandFeature;
import net.mcreator.lotsoruins.world.features.Giantserpent1Feature;
import net.mcreator.lotsoruins.world.features.Giantserpent1sandFeature;
import net.mcreator.lotsoruins.world.features.Goldentorch2Feature;
import net.mcreator.lotsoruins.world.features.Goldentorvh1Feature;
import net.mcreator.lotsoruins.world.features.Libertyofvillager1Feature;
import net.mcreator.lotsoruins.world.features.SacreddripstoneFeature;
import net.mcreator.lotsoruins.world.features.Sandhome1Feature;
import net.mcreator.lotsoruins.world.features.Sih1Feature;
import net.mcreator.lotsoruins.world.features.Tinyserpent1Feature;
import net.mcreator.lotsoruins.world.features.TinyserpentsandFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class LotsORuinsModFeatures {
	/**
	 * DeferredRegister keeps each supplier and calls it only when the feature registry is filled,
	 * so the feature classes' factories do not run while this class initializes.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "lots_o_ruins");
	/**
	 * Declared before the register calls below because static initializers run top to bottom; if
	 * it were moved after them, register would hit a null list and class loading would fail.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();

	/**
	 * Reading GENERATE_BIOMES here initializes each feature class at once, while its factory stays
	 * deferred. Five entries (sandhome_1, libertyofvillager_1, goldentorvh_1, goldentorch_2,
	 * copperdino) use SURFACE_STRUCTURES and the rest use UNDERGROUND_STRUCTURES; the stage only
	 * picks which list the placed feature joins.
	 */
	public static final RegistryObject<Feature<?>> GIANTSERPENT_1 = register("giantserpent_1", Giantserpent1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, Giantserpent1Feature.GENERATE_BIOMES, Giantserpent1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> TINYSERPENT_1 = register("tinyserpent_1", Tinyserpent1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, Tinyserpent1Feature.GENERATE_BIOMES, Tinyserpent1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> GIANTCOW_1 = register("giantcow_1", Giantcow1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, Giantcow1Feature.GENERATE_BIOMES, Giantcow1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> SIH_1 = register("sih_1", Sih1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, Sih1Feature.GENERATE_BIOMES, Sih1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> SANDHOME_1 = register("sandhome_1", Sandhome1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Sandhome1Feature.GENERATE_BIOMES, Sandhome1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> CLAYHOME_1 = register("clayhome_1", Clayhome1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, Clayhome1Feature.GENERATE_BIOMES, Clayhome1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> SACREDDRIPSTONE = register("sacreddripstone", SacreddripstoneFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, SacreddripstoneFeature.GENERATE_BIOMES, SacreddripstoneFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LIBERTYOFVILLAGER_1 = register("libertyofvillager_1", Libertyofvillager1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Libertyofvillager1Feature.GENERATE_BIOMES, Libertyofvillager1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> GIANTSERPENT_1SAND = register("giantserpent_1sand", Giantserpent1sandFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, Giantserpent1sandFeature.GENERATE_BIOMES, Giantserpent1sandFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TINYSERPENTSAND = register("tinyserpentsand", TinyserpentsandFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, TinyserpentsandFeature.GENERATE_BIOMES, TinyserpentsandFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GIANTCOW_1SAND = register("giantcow_1sand", Giantcow1sandFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, Giantcow1sandFeature.GENERATE_BIOMES, Giantcow1sandFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FISHFOSILLSAND = register("fishfosillsand", FishfosillsandFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, FishfosillsandFeature.GENERATE_BIOMES, FishfosillsandFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GOLDENTORVH_1 = register("goldentorvh_1", Goldentorvh1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Goldentorvh1Feature.GENERATE_BIOMES, Goldentorvh1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> GOLDENTORCH_2 = register("goldentorch_2", Goldentorch2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Goldentorch2Feature.GENERATE_BIOMES, Goldentorch2Feature::placedFeature));

	public static final RegistryObject<Feature<?>> COPPERDINO = register("copperdino", CopperdinoFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CopperdinoFeature.GENERATE_BIOMES, CopperdinoFeature::placedFeature));
	/**
	 * Records the registration first and then registers the factory. It returns the
	 * RegistryObject, which resolves to the feature only after the registry is filled.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Runs for every biome that loads and checks all registrations each time. The placed
		// feature is read through the supplier here, and in the shown feature classes
		// placedFeature() returns a field set only by feature(), so the registry must have run
		// those factories before biomes load or the supplier yields null.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set means the feature is added to every biome
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
		}
	}

	/**
	 * The supplier defers reading the placed holder until biome loading, because for the shown
	 * feature classes that holder does not exist until the deferred factory runs.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
