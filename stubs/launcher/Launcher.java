// Stand-in for NeoForge's launcher: the real Mixin library applies the mixins as classes load.
package launcher;

import java.io.*;
import java.util.*;
import org.junit.platform.launcher.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, LauncherSessionListener {
    final Map<IPropertyKey, Object> properties = new HashMap<>();

    record Key(String name) implements IPropertyKey {}

    public static void main(String[] args) {
        start();
        Example.run();
    }

    // Loaded only after start(), as it touches target classes.
    public static class Example {
        public static List<Object> frame() {
            var fog = new net.caffeinemc.mods.sodium.client.render.chunk.shader.ChunkShaderFogComponent.Smooth();
            fog.setup();
            var fade = new com.seibel.distanthorizons.common.render.openGl.postProcessing.fade.GlDhVanillaFadeShader_neoforge();
            fade.onApplyUniforms(null);
            var uniforms = ((net.quarolio.mixin.DHVanillaFadeAccessor) fade).getShader().uniforms;
            var veil = new foundry.veil.impl.client.render.VeilFrustum();
            var frustum = new net.minecraft.client.renderer.culling.Frustum();
            return List.of(new net.caffeinemc.mods.sodium.client.render.viewport.Viewport(64).isBoxVisible(99, 0, 0, 1, 1, 1),
                    veil.testAab(0, 0, -9, 1, 1, -8), veil.testSphere(0, 0, -9, 1), frustum.testAab(-9, 0, 0, -8, 1, 1),
                    frustum.testSphere(-9, 0, 0, 1), fog.uFogStart().value, fog.uFogEnd().value,
                    uniforms[fade.uStartFadeBlockDistance], uniforms[fade.uEndFadeBlockDistance]);
        }

        static void run() {
            System.out.println("Regular pass:   " + frame());
            new dev.ryanhcode.sable.sublevel.render.dispatcher.VanillaSubLevelRenderDispatcher()
                    .renderSectionLayer(() -> System.out.println("Sub-level pass: " + frame()));
        }
    }

    // JUnit runs this before it loads any test class.
    public void launcherSessionOpened(LauncherSession session) {
        start();
    }

    public static void start() {
        System.setProperty("mixin.service", Launcher.class.getName());
        org.spongepowered.asm.launch.MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.addConfiguration("ssrd.mixins.json");
        var transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        net.bytebuddy.agent.ByteBuddyAgent.install().addTransformer(new java.lang.instrument.ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> c, java.security.ProtectionDomain d, byte[] bytes) {
                name = name.replace('/', '.');
                return loader == null ? null : transformer.transformClassBytes(name, name, bytes);
            }
        });
    }

    public String getName() { return "SSRD"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    /**
     * The transform flag is ignored in this stub: the class is always read untransformed from the
     * class path, whereas Mixin's bytecode provider contract expects other transformers to run on
     * it when the flag is true.
     */
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        var node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T def) { return (T) properties.getOrDefault(key, def); }
    public String getPropertyString(IPropertyKey key, String def) { return Objects.toString(properties.get(key), def); }
}
