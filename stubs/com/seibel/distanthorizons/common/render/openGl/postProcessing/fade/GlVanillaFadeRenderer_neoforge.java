// Stand-in for DH's GlVanillaFadeRenderer.
package com.seibel.distanthorizons.common.render.openGl.postProcessing.fade;

public class GlVanillaFadeRenderer_neoforge {
    /**
     * Ignores renderParams and draws a fixed-function quad, unlike DH's shader-based fade.
     */
    public void render(com.seibel.distanthorizons.core.render.RenderParams renderParams) { org.lwjgl.opengl.GL11.glRectf(-1, -1, 1, 1); }
}
