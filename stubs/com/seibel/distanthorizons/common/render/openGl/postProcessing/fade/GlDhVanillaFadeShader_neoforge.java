// Stand-in for DH's vanilla fade shader.
package com.seibel.distanthorizons.common.render.openGl.postProcessing.fade;

public class GlDhVanillaFadeShader_neoforge extends com.seibel.distanthorizons.common.render.openGl.util.GlAbstractShaderRenderer {
    public int uStartFadeBlockDistance = 1;
    public int uEndFadeBlockDistance = 2;

    /**
     * This stub uses fixed slots and values, whereas DH reads the slots from its linked shader.
     */
    public void onApplyUniforms(com.seibel.distanthorizons.core.render.RenderParams renderParams) {
        shader.setUniform(uStartFadeBlockDistance, 102.4f);
        shader.setUniform(uEndFadeBlockDistance, 128);
    }
}
