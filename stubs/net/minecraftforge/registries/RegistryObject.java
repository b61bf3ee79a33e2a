// Stand-in for Forge 40 (stubs/, not Forge).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
	final ResourceLocation id;
	T value;

	RegistryObject(ResourceLocation id) {
		this.id = id;
	}

	public T get() {
		// Gives null while unset in this stub, whereas Forge's get throws a NullPointerException.
		return value;
	}
}
