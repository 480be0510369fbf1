// Stand-in for DH's render pipeline builder.
package com.seibel.distanthorizons.common.render.blaze.wrappers;

public class RenderPipelineBuilderWrapper {
    public boolean depthWrite = true;

    public RenderPipelineBuilderWrapper withDepthWrite(boolean write) {
        depthWrite = write;
        return this;
    }
}
