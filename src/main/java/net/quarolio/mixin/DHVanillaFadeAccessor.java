/*
 * Mixin accessor exposing the protected shader field of the shader renderer base, so a fade shader
 * cast to this interface yields its program.
 */
package net.quarolio.mixin;

import com.seibel.distanthorizons.common.render.openGl.glObject.shader.GlShaderProgram;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(targets = "com.seibel.distanthorizons.common.render.openGl.util.GlAbstractShaderRenderer", remap = false)
public interface DHVanillaFadeAccessor {

    @Accessor("shader")
    GlShaderProgram getShader();
}
