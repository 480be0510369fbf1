// Stand-in for Veil's frustum: sees z > 0.
package foundry.veil.impl.client.render;

public class VeilFrustum {
    public boolean testAab(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { return maxZ > 0; }
    public boolean testSphere(double x, double y, double z, float r) { return z + r > 0; }
}
