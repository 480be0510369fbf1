// Stand-in for Sable's sub-level render dispatcher.
package dev.ryanhcode.sable.sublevel.render.dispatcher;

public class VanillaSubLevelRenderDispatcher {
    public void updateCulling(Runnable subLevels) { subLevels.run(); }
    public void renderSectionLayer(Runnable subLevels) { subLevels.run(); }
}
