// Stand-in for Minecraft 1.18.2 (stubs/, not the game): holds a value.
package net.minecraft.core;

public record Holder<T>(T value) {
}
