package net.quarolio.mixin;

import com.seibel.distanthorizons.common.render.openGl.glObject.shader.GlShaderProgram;
import com.seibel.distanthorizons.core.render.RenderParams;

import net.quarolio.SSRDState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Pushes the DH vanilla-fade distances far out
 * whenever the current render pass is inside a SubLevel.
 */
@Mixin(
        targets = "com.seibel.distanthorizons.common.render.openGl.postProcessing.fade.GlDhVanillaFadeShader_neoforge",
        remap = false
)
public abstract class DHVanillaFadeMixin {

    @Shadow public int uStartFadeBlockDistance;
    @Shadow public int uEndFadeBlockDistance;

    /*
     * Runs at the end of onApplyUniforms,
     * so these values are the last ones written.
     */
    @Inject(method = "onApplyUniforms", at = @At("RETURN"))
    private void ssd$overrideDHAfter(RenderParams renderParams, CallbackInfo ci) {

        // Checked on every call, so only SubLevel passes get the override.
        if (!SSRDState.IS_SUBLEVEL_RENDER.get())
            return; // regular pass  -- leave vanilla fade as-is

        // Access the program through the accessor interface.
        GlShaderProgram shader = ((DHVanillaFadeAccessor) this).getShader();
        // Without a shader the uniforms cannot be written, so the values from onApplyUniforms
        // stay.
        if (shader == null)
            return; // no shader available


        // Start 100,000 and end 1,000,000 keep end above start, with a 900,000-block span, pushing
        // the fade far out.
        shader.setUniform(uStartFadeBlockDistance, 100_000f);
        shader.setUniform(uEndFadeBlockDistance, 1_000_000f);
    }
}
