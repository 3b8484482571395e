// Stand-in for NeoForge FML's ModContainer: the loader's handle on one mod.
package net.neoforged.fml;

public class ModContainer {
    private final String modId;

    public ModContainer(String modId) { this.modId = modId; }
    public String getModId() { return modId; }
}
