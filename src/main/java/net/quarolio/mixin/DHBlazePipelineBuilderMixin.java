/*
 * Injects a callback at the start of withDepthWrite on the render pipeline builder wrapper; the
 * handler body is empty, so it has no effect on the builder.
 */
package net.quarolio.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Naming the target by string means the class need not be on the compile classpath, and remap =
 * false skips name mapping for its members.
 */
@Mixin(targets = "com.seibel.distanthorizons.common.render.blaze.wrappers.RenderPipelineBuilderWrapper", remap = false)
public class DHBlazePipelineBuilderMixin {

    // Hook point only; withDepthWrite runs unchanged.
    @Inject(method = "withDepthWrite", at = @At("HEAD"), cancellable = true)
    private void ssd$hookDepthWrite(boolean write, CallbackInfoReturnable<Object> cir) {
    }
}
