/*
 * Tests the behaviour that the mixins add to other mods' classes. First, the visibility, fog and
 * fade values from Example.frame() must change only inside the sub-level dispatcher's callbacks.
 * Second, each fade renderer must skip pixels whose stencil is 1. Third, the pipeline builder must
 * carry the added hook while still acting as before.
 */
package net.quarolio;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;
import static org.lwjgl.opengl.GL11.*;

import com.seibel.distanthorizons.common.render.openGl.postProcessing.fade.*;
import java.util.List;
import launcher.Launcher.Example;
import org.junit.jupiter.api.Test;

class MixinsTest {

    @Test
    void subLevelsAreNeitherCulledNorFaded() {
        // Inside a sub-level pass, all five visibility tests pass, and the fog and fade distances
        // become 1e5 and 1e6.
        var inSubLevel = List.of(true, true, true, true, true, 1e5f, 1e6f, 1e5f, 1e6f);
        var sable = new dev.ryanhcode.sable.sublevel.render.dispatcher.VanillaSubLevelRenderDispatcher();
        sable.updateCulling(() -> assertEquals(inSubLevel, Example.frame()));
        sable.renderSectionLayer(() -> assertEquals(inSubLevel, Example.frame()));
        // Once the callbacks return, the same boxes are culled again and the regular distances
        // come back.
        assertEquals(List.of(false, false, false, false, false, 96f, 128f, 102.4f, 128f), Example.frame());
    }

    @Test
    void dhFadesSkipStencilOne() {
        glfwInit();
        glfwMakeContextCurrent(glfwCreateWindow(2, 1, "", 0, 0));
        org.lwjgl.opengl.GL.createCapabilities();
        // The stencil is cleared to 0 everywhere, then to 1 only in the scissored left pixel, so
        // the 2x1 window has stencils 1 and 0.
        glClear(GL_STENCIL_BUFFER_BIT);
        glEnable(GL_SCISSOR_TEST);
        glScissor(0, 0, 1, 1);
        glClearStencil(1);
        glClear(GL_STENCIL_BUFFER_BIT);
        glDisable(GL_SCISSOR_TEST);
        for (Runnable fade : List.<Runnable>of(() -> new GlDhFarFadeRenderer_neoforge().render(null),
                () -> new GlVanillaFadeRenderer_neoforge().render(null))) {
            glClear(GL_COLOR_BUFFER_BIT);
            fade.run();
            var red = new float[2];
            glReadPixels(0, 0, 2, 1, GL_RED, GL_FLOAT, red);
            // Red stays 0 on the stencil-1 left pixel and becomes 1 on the right one, after the
            // colour clear reset both to 0.
            assertArrayEquals(new float[] {0, 1}, red);
            // The renderer must switch stencil testing back off, or later drawing would be masked
            // too.
            assertFalse(glIsEnabled(GL_STENCIL_TEST));
        }
    }

    @Test
    void dhPipelineBuilderIsHookedAndUnchanged() {
        var builder = new com.seibel.distanthorizons.common.render.blaze.wrappers.RenderPipelineBuilderWrapper();
        // The hook's presence is checked through its added method's name, since the builder's
        // return value alone could not show it.
        assertTrue(List.of(builder.getClass().getDeclaredMethods()).toString().contains("ssd$hookDepthWrite"));
        assertSame(builder, builder.withDepthWrite(false));
        assertFalse(builder.depthWrite);
    }
}
