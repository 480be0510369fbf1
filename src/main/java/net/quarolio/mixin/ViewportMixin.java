package net.quarolio.mixin;

import net.quarolio.SSRDState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * This Mixin bypasses Sodium's Frustum Culling.
 * By returning true for all box visibility checks during a SubLevel render,
 * no SubLevel chunks are skipped by the frustum check.
 */
@Mixin(targets = "net.caffeinemc.mods.sodium.client.render.viewport.Viewport", remap = false)
public class ViewportMixin {

    /**
     * At HEAD and cancellable, so the real frustum test is skipped during SubLevel renders and
     * runs unchanged otherwise.
     */
    @Inject(method = "isBoxVisible", at = @At("HEAD"), cancellable = true)
    private void ssd$ignoreFrustum(int minX, int minY, int minZ, float maxX, float maxY, float maxZ, CallbackInfoReturnable<Boolean> cir) {
        if (SSRDState.IS_SUBLEVEL_RENDER.get()) {
            // Periodically log to console to confirm bypass is active (every 2 seconds)
            if (System.currentTimeMillis() % 2000 < 5) {
                System.out.println("SSRD: Frustum bypass active for SubLevel box.");
            }
            cir.setReturnValue(true);
        }
    }
}
