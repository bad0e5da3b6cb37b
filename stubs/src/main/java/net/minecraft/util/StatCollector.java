// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: translations from every en_US.lang on the class path.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class StatCollector {
    private static Map<String, String> table;

    public static String func_74838_a(String key) {
        String value = table().get(key);
        return value == null ? key : value;
    }

    private static synchronized Map<String, String> table() {
        if (table == null) {
            table = new HashMap<String, String>();
            for (File location : classPath()) {
                try {
                    if (location.isDirectory()) {
                        File[] domains = new File(location, "assets").listFiles();
                        if (domains != null) {
                            for (File domain : domains) {
                                File lang = new File(domain, "lang/en_US.lang");
                                if (lang.isFile()) {
                                    read(new FileInputStream(lang));
                                }
                            }
                        }
                    } else if (location.isFile()) {
                        JarFile jar = new JarFile(location);
                        try {
                            Enumeration<JarEntry> entries = jar.entries();
                            while (entries.hasMoreElements()) {
                                JarEntry entry = entries.nextElement();
                                if (entry.getName().matches("assets/[^/]+/lang/en_US\\.lang")) {
                                    read(jar.getInputStream(entry));
                                }
                            }
                        } finally {
                            jar.close();
                        }
                    }
                } catch (Exception e) {
                    System.err.println("[lang] could not read " + location + ": " + e);
                }
            }
        }
        return table;
    }

    /** The java.class.path entries, and every location holding a manifest (for manifest-only launch jars). */
    private static Set<File> classPath() {
        Set<File> locations = new LinkedHashSet<File>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                locations.add(new File(entry).getAbsoluteFile());
            }
        }
        try {
            Enumeration<URL> manifests = ClassLoader.getSystemClassLoader().getResources("META-INF/MANIFEST.MF");
            while (manifests.hasMoreElements()) {
                URL url = manifests.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    String path = url.getPath();
                    locations.add(new File(new URL(path.substring(0, path.indexOf("!/"))).toURI()).getAbsoluteFile());
                } else if ("file".equals(url.getProtocol())) {
                    locations.add(new File(url.toURI()).getParentFile().getParentFile().getAbsoluteFile());
                }
            }
        } catch (Exception e) {
            System.err.println("[lang] " + e);
        }
        return locations;
    }

    private static void read(InputStream in) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("\ufeff")) {
                    line = line.substring(1);
                }
                int eq = line.indexOf('=');
                if (line.trim().isEmpty() || line.startsWith("#") || eq < 0) {
                    continue;
                }
                // Values are stored as written; the real table rewrites %d and %f placeholders to
                // %s, so here a numeric placeholder given a text argument fails to format and the
                // raw pattern is shown.
                table.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } finally {
            reader.close();
        }
    }
}
