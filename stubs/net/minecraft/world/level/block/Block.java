// Stand-in for Minecraft 1.18.2 (stubs/, not the game).
package net.minecraft.world.level.block;

public record Block(String name) {
}
