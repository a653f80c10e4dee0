package net.minecraft;

import net.minecraft.server.MinecraftServer;

// Stand-in for the game's server player.
public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private final class_2985 advancements;

    public class_3222(MinecraftServer server, class_243 pos, class_2985 advancements) {
        super(pos);
        this.server = server;
        this.advancements = advancements;
    }

    public MinecraftServer method_5682() {
        return server;
    }

    public class_2985 method_14236() {
        return advancements;
    }
}
