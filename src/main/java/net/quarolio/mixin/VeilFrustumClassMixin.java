/*
 * Makes box and sphere frustum tests report visible whenever SSRDState.IS_SUBLEVEL_RENDER is true,
 * so nothing is culled during that render; otherwise the original tests run.
 */
package net.quarolio.mixin;

import net.quarolio.SSRDState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Both target classes (Frustum through Veil's mixin) have testAab and testSphere with exactly
 * these descriptors, so each injection applies to both.
 */
@Mixin(targets = {
        "foundry.veil.impl.client.render.VeilFrustum",
        "net.minecraft.client.renderer.culling.Frustum"
}, remap = false)
public abstract class VeilFrustumClassMixin {

    // The descriptor pins the overload taking six doubles (min corner, then max corner) and
    // returning boolean.
    @Inject(method = "testAab(DDDDDD)Z", at = @At("HEAD"), cancellable = true)
    private void ssd$ignoreVeilFrustumAab(double minX, double minY, double minZ,
                                          double maxX, double maxY, double maxZ,
                                          CallbackInfoReturnable<Boolean> cir) {
        // Setting a return value on a cancellable callback skips the original test; a false flag
        // leaves normal culling intact.
        if (SSRDState.IS_SUBLEVEL_RENDER.get()) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "testSphere(DDDF)Z", at = @At("HEAD"), cancellable = true)
    private void ssd$ignoreVeilFrustumSphere(double x, double y, double z, float r,
                                             CallbackInfoReturnable<Boolean> cir) {
        // Same bypass as the box test, applied to sphere checks.
        if (SSRDState.IS_SUBLEVEL_RENDER.get()) {
            cir.setReturnValue(true);
        }
    }
}
