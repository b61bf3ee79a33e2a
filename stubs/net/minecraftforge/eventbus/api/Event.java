// Stand-in for Forge 40 (stubs/, not Forge).
package net.minecraftforge.eventbus.api;

public class Event {
}
