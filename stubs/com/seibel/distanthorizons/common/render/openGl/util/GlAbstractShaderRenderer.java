// Stand-in for DH's shader renderer base.
package com.seibel.distanthorizons.common.render.openGl.util;

import com.seibel.distanthorizons.common.render.openGl.glObject.shader.GlShaderProgram;

public abstract class GlAbstractShaderRenderer {
    protected GlShaderProgram shader = new GlShaderProgram();
}
