// Stand-in for DH's shader program.
package com.seibel.distanthorizons.common.render.openGl.glObject.shader;

public class GlShaderProgram {
    public final float[] uniforms = new float[3];
    /**
     * In this stub, the value is stored in an array, whereas DH passes it to glUniform.
     */
    public void setUniform(int location, float value) { uniforms[location] = value; }
}
