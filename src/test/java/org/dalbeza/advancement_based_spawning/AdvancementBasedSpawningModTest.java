/*
 * Writes two JSON files into a temporary data pack, runs the last reload listener registered by
 * onInitialize on that pack, and checks what Abs.abs holds afterwards: keys ordered by ascending
 * priority and one merged rule for an advancement named in both files.
 */
package org.dalbeza.advancement_based_spawning;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3730;

import org.dalbeza.advancement_based_spawning.rules.AdvancementRule;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AdvancementBasedSpawningModTest {
    @TempDir
    Path pack;

    void write(String file, String json) throws IOException {
        Path path = pack.resolve("data").resolve(file);
        Files.createDirectories(path.getParent());
        // Swapping single quotes for double lets the JSON below sit in Java strings without
        // escapes.
        Files.writeString(path, json.replace('\'', '"'));
    }

    @Test
    void reloadLoadsMergedRulesInPriorityOrder() throws IOException {
        write("a/abs/one.json", "{'story/mine_stone': {'priority': 1500, 'with': {'included': {'types': ['natural']}}}, 'story/root': {}}");
        write("b/abs/more/two.json", "{'minecraft:story/mine_stone': {'priority': 2000, 'with': {'included': {'entities': ['zombie']}}}}");
        new AdvancementBasedSpawningMod().onInitialize();
        List<IdentifiableResourceReloadListener> listeners = ResourceManagerHelper.get(class_3264.field_14190).listeners;
        // Both executors run on the calling thread and the barrier completes at once, so join
        // returns after the apply step.
        listeners.get(listeners.size() - 1)
                .method_25931(CompletableFuture::completedFuture, new class_3300(pack), null, null, Runnable::run, Runnable::run).join();

        // story/root has the default priority, 1000.
        assertEquals("[minecraft:story/root, minecraft:story/mine_stone]", Abs.abs.keySet().toString());
        // story/mine_stone and minecraft:story/mine_stone parse to the same id, so the 1500 and
        // 2000 rules were merged into one with priority 2000 and both with.included sets.
        AdvancementRule merged = Abs.abs.get(class_2960.method_60654("story/mine_stone"));
        assertEquals(2000, merged.getPriority());
        assertEquals(Set.of(class_3730.NATURAL), merged.getWith().getIncluded().getTypes());
        assertEquals(Set.of(class_2960.method_60654("zombie")), merged.getWith().getIncluded().getEntities());
    }
}
