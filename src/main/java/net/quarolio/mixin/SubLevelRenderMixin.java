/*
 * Sets the thread-local sub-level flag at the start of the dispatcher's culling update and
 * section-layer draw, and clears it when they return, so code running inside those calls on the
 * same thread can tell that sub-levels are being drawn.
 */
package net.quarolio.mixin;

import net.quarolio.SSRDState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Flags a SubLevel render while Sable culls or draws sub-levels.
 */
@Mixin(targets = "dev.ryanhcode.sable.sublevel.render.dispatcher.VanillaSubLevelRenderDispatcher", remap = false)
public abstract class SubLevelRenderMixin {

    @Inject(method = {"updateCulling", "renderSectionLayer"}, at = @At("HEAD"))
    private void ssd$beginSubLevel(CallbackInfo ci) {
        SSRDState.IS_SUBLEVEL_RENDER.set(true);
    }

    @Inject(method = {"updateCulling", "renderSectionLayer"}, at = @At("RETURN"))
    private void ssd$endSubLevel(CallbackInfo ci) {
        SSRDState.IS_SUBLEVEL_RENDER.set(false);
    }
}
