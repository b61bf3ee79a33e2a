/*
 * Declares the lots_o_ruins mod, whose constructor hands LotsORuinsModFeatures.REGISTRY the mod
 * event bus taken from the loading context.
 */
package net.mcreator.lotsoruins;

import net.mcreator.lotsoruins.init.LotsORuinsModFeatures;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("lots_o_ruins")
public class LotsORuinsMod {
	public LotsORuinsMod() {
		LotsORuinsModFeatures.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
