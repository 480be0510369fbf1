// Stand-in for Veil's pipeline frustum: sees x > 0.
package foundry.veil.mixin.pipeline.client;

public class PipelineFrustumMixin {
    public boolean testAab(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { return maxX > 0; }
    public boolean testSphere(double x, double y, double z, float r) { return x + r > 0; }
}
