// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the coremod agent (java agent premain).
package cpw.mods.fml.relauncher;

import java.io.File;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import net.minecraft.launchwrapper.IClassTransformer;

public class CoreModManager {
    private static final List<IFMLLoadingPlugin> plugins = new ArrayList<IFMLLoadingPlugin>();
    private static final List<File> modLocations = new ArrayList<File>();
    private static final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
    private static final List<String> excluded = new ArrayList<String>(Arrays.asList("java.", "javax.",
            "sun.", "jdk.", "org.objectweb.asm.", "com.google.", "io.netty.", "org.apache.",
            "net.minecraft.launchwrapper.", "cpw.mods.fml.relauncher."));
    private static boolean discovered;
    private static boolean agentActive;

    public static void premain(String args, Instrumentation inst) {
        discover();
        agentActive = true;
        if (!transformers.isEmpty()) {
            inst.addTransformer(new Hook());
        }
    }

    /** Finds the coremods named by the class path's manifests; runs once (premain, or the Loader without the agent). */
    public static synchronized void discover() {
        if (discovered) {
            return;
        }
        discovered = true;
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        Enumeration<URL> manifests;
        try {
            manifests = cl.getResources("META-INF/MANIFEST.MF");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        while (manifests.hasMoreElements()) {
            URL url = manifests.nextElement();
            try {
                Attributes main;
                InputStream in = url.openStream();
                try {
                    main = new Manifest(in).getMainAttributes();
                } finally {
                    in.close();
                }
                String pluginName = main.getValue("FMLCorePlugin");
                if (pluginName == null) {
                    continue;
                }
                File location = locationOf(url);
                IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(pluginName.trim(), true, cl).newInstance();
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("runtimeDeobfuscationEnabled", Boolean.TRUE);
                data.put("mcLocation", new File(".").getAbsoluteFile());
                data.put("coremodLocation", location);
                plugin.injectData(data);
                String[] names = plugin.getASMTransformerClass();
                if (names != null) {
                    for (String name : names) {
                        int dot = name.lastIndexOf('.');
                        excluded.add(dot < 0 ? name : name.substring(0, dot + 1));
                        transformers.add((IClassTransformer) Class.forName(name, true, cl).newInstance());
                    }
                }
                plugins.add(plugin);
                if ("true".equalsIgnoreCase(String.valueOf(main.getValue("FMLCorePluginContainsFMLMod")).trim())
                        && location != null) {
                    modLocations.add(location);
                }
            } catch (Throwable t) {
                System.err.println("[coremod] could not load the coremod of " + url);
                t.printStackTrace();
            }
        }
    }

    private static File locationOf(URL manifest) throws Exception {
        if ("jar".equals(manifest.getProtocol())) {
            String path = manifest.getPath();
            return new File(new URL(path.substring(0, path.indexOf("!/"))).toURI());
        }
        if ("file".equals(manifest.getProtocol())) {
            return new File(manifest.toURI()).getParentFile().getParentFile();
        }
        return null;
    }

    public static boolean isAgentActive() {
        return agentActive;
    }

    public static List<IFMLLoadingPlugin> getLoadedPlugins() {
        return Collections.unmodifiableList(plugins);
    }

    public static List<File> getModLocations() {
        return Collections.unmodifiableList(modLocations);
    }

    private static class Hook implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                                ProtectionDomain domain, byte[] bytes) {
            if (className == null || loader == null || redefined != null) {
                return null;
            }
            String name = className.replace('/', '.');
            for (String prefix : excluded) {
                if (name.startsWith(prefix)) {
                    return null;
                }
            }
            byte[] result = bytes;
            for (IClassTransformer transformer : transformers) {
                try {
                    byte[] out = transformer.transform(name, name, result);
                    if (out != null) {
                        result = out;
                    }
                } catch (Throwable t) {
                    System.err.println("[coremod] " + transformer.getClass().getName() + " failed on " + name);
                    t.printStackTrace();
                    return null;
                }
            }
            return result == bytes ? null : result;
        }
    }
}
