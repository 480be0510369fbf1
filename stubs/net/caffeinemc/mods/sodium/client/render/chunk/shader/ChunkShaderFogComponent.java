// Stand-in for Sodium's chunk fog component.
package net.caffeinemc.mods.sodium.client.render.chunk.shader;

import net.caffeinemc.mods.sodium.client.gl.shader.uniform.GlUniformFloat;

public class ChunkShaderFogComponent {
    public record Smooth(GlUniformFloat uFogStart, GlUniformFloat uFogEnd) {
        public Smooth() {
            this(new GlUniformFloat(), new GlUniformFloat());
        }

        /**
         * Writes fixed values of 96 and 128, where Sodium reads the current fog range.
         */
        public void setup() {
            uFogStart.setFloat(96);
            uFogEnd.setFloat(128);
        }
    }
}
