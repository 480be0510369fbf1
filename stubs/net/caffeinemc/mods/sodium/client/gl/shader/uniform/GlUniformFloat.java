// Stand-in for Sodium's float uniform.
package net.caffeinemc.mods.sodium.client.gl.shader.uniform;

public class GlUniformFloat {
    public float value;
    public void setFloat(float value) { this.value = value; }
}
