/*
 * Entry point for an FML loading plugin: it names the bytecode transformer and the dummy mod
 * container by class-name string, so FML loads both reflectively.
 */
package mods.chaoswither.core;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.util.Map;

public class ChaosCore implements IFMLLoadingPlugin {
    public static boolean debug;

    @Override
    public String[] getASMTransformerClass() {
        return new String[]{"mods.chaoswither.core.transformer.ChaosTransformer"};
    }
    @Override
    public String getModContainerClass() {
        return "mods.chaoswither.core.container.ChaosContainer";
    }
    @Override
    public String getSetupClass() {
        return null;
    }
    @Override
    public void injectData(Map<String, Object> data) {
        debug = !(Boolean) data.get("runtimeDeobfuscationEnabled");
    }

	@Override
	public String getAccessTransformerClass() {
		return null;
	}
}
