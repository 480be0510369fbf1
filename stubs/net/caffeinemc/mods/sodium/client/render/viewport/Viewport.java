// Stand-in for Sodium's viewport.
package net.caffeinemc.mods.sodium.client.render.viewport;

public record Viewport(int range) {
    public boolean isBoxVisible(int x, int y, int z, float sizeX, float sizeY, float sizeZ) {
        // Tests only x against range, not a view frustum as Sodium does.
        return Math.abs(x) <= range;
    }
}
