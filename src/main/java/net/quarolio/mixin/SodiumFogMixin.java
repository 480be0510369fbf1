/*
 * After Sodium's smooth fog component writes its fog uniforms, this overwrites fog start and end
 * with huge values whenever SSRDState reports a SubLevel render. Other passes keep Sodium's own
 * values.
 */
package net.quarolio.mixin;

import net.caffeinemc.mods.sodium.client.gl.shader.uniform.GlUniformFloat;
import net.quarolio.SSRDState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Disables Sodium fog for SubLevel chunks.
 */
@Mixin(
        targets = "net.caffeinemc.mods.sodium.client.render.chunk.shader.ChunkShaderFogComponent$Smooth",
        remap = false
)
public abstract class SodiumFogMixin {

    @Shadow @Final private GlUniformFloat uFogStart;
    @Shadow @Final private GlUniformFloat uFogEnd;

    /**
     * Running at RETURN places these writes after setup's own, so they are the values the shader
     * uses.
     */
    @Inject(method = "setup", at = @At("RETURN"))
    private void ssd$overrideFog(CallbackInfo ci) {
        if (SSRDState.IS_SUBLEVEL_RENDER.get()) {
            // A start of 100000 and an end of 1000000 place the fog ramp far past normal view
            // distances.
            uFogStart.setFloat(100_000f);
            uFogEnd.setFloat(1_000_000f);
        }
    }
}
