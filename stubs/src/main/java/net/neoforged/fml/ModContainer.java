// Stand-in for NeoForge FML's ModContainer.
package net.neoforged.fml;

public class ModContainer {}
