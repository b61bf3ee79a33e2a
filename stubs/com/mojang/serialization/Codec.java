// Stand-in for Minecraft 1.18.2 (stubs/, not the game): only carries the type.
package com.mojang.serialization;

public interface Codec<A> {
}
