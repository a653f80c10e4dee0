package net.fabricmc.fabric.api.resource;

import net.minecraft.class_2960;
import net.minecraft.class_3302;

// Stand-in for Fabric API's reload listener with an id.
public interface IdentifiableResourceReloadListener extends class_3302 {
    class_2960 getFabricId();
}
