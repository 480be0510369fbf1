/*
 * Wraps the render method of two Distant Horizons fade renderers in a stencil test. At entry,
 * drawing is limited to pixels whose stencil value is not 1. At return, the test is switched off
 * again.
 */
package net.quarolio.mixin;

import com.seibel.distanthorizons.core.render.RenderParams;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(
        targets = {
                "com.seibel.distanthorizons.common.render.openGl.postProcessing.fade.GlDhFarFadeRenderer_neoforge",
                "com.seibel.distanthorizons.common.render.openGl.postProcessing.fade.GlVanillaFadeRenderer_neoforge"
        },
        remap = false
)
public abstract class DHFadeStencilMixin {

    @Inject(method = "render", at = @At("HEAD"))
    private void ssd$preDhFade(RenderParams renderParams, CallbackInfo ci) {
        // Only draw the fade where the stencil value is not 1
        GL11.glEnable(GL11.GL_STENCIL_TEST);
        // The 0xFF mask compares all eight stencil bits, so a pixel holding 1 is skipped and any
        // other value, such as 0, is drawn.
        GL11.glStencilFunc(GL11.GL_NOTEQUAL, 1, 0xFF);
        // KEEP for every outcome means the fade only reads the stencil and never changes marks
        // left by earlier passes.
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void ssd$postDhFade(RenderParams renderParams, CallbackInfo ci) {
        // Only the enable flag is reset here; the function and operation set at entry stay in GL
        // state.
        GL11.glDisable(GL11.GL_STENCIL_TEST);
    }
}
