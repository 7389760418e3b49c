// Stand-in for the Bukkit API (not the real library): a point in a world.
package org.bukkit;

public record Location(World world, double x, double y, double z) {
}
