// Stand-in for the game's frustum with the tests Veil's mixin adds: sees x > 0.
package net.minecraft.client.renderer.culling;

public class Frustum {
    public boolean testAab(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { return maxX > 0; }
    public boolean testSphere(double x, double y, double z, float r) { return x + r > 0; }
}
