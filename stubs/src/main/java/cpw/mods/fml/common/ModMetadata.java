// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a mod's metadata.
package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.List;

public class ModMetadata {
    public String modId;
    public String name;
    public String version = "";
    public List<String> authorList = new ArrayList<String>();
    public String description = "";
    public String url = "";
}
