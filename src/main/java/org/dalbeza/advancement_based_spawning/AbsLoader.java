package org.dalbeza.advancement_based_spawning;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_4309;

import org.dalbeza.advancement_based_spawning.rules.AdvancementRule;
import org.jetbrains.annotations.NotNull;

/**
 * <p>This class is responsible for turning the advancement rules from datapacks into a map that abs can easily use.</p>
 *
 */
public class AbsLoader extends class_4309 {

    /**
     * Entries from all files are pooled into one stream. Each file's top-level object maps
     * advancement ids to rule objects.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    public AbsLoader() {
        super(GSON, "abs");
    }

    protected void apply(Map<class_2960, JsonElement> elements, @NotNull class_3300 resourceManager, @NotNull class_3695 profiler) {

        // Reset the map before loading the new rules

        Abs.abs.clear();

        // Abs.abs was already cleared above. If any element is not a JSON object, getAsJsonObject
        // throws and the map stays empty until the next reload.
        var abs = elements.values().stream()
                // Flatten from a stream of maps with one entry to a stream of the entries
                .flatMap(element -> element.getAsJsonObject().entrySet().stream())
                // Sort by priority, default to 1000
                .sorted(Comparator.comparingInt(entry -> entry.getValue().getAsJsonObject().has("priority")
                        ? entry.getValue().getAsJsonObject().get("priority").getAsInt() : 1000))
                // Decode the json elements into an AdvancementRule
                .map((entry) -> Map.entry(entry.getKey(), AdvancementRule.decode(entry.getValue().getAsJsonObject())))
                // Sort again by the decoded priority
                .sorted(Comparator.comparingInt((entry) -> entry.getValue().getPriority()))
                // Go into a map, merging rules for the same advancement.
                .collect(Collectors.toMap((entry) -> class_2960.method_60654(entry.getKey()), Map.Entry::getValue, AdvancementRule::handleMerge, LinkedHashMap::new));

        // Save it.
        Abs.abs.putAll(abs);
    }

    /**
     * Delegates so that apply runs the same way whichever name the caller uses.
     */
    protected void method_18788(Map<class_2960, JsonElement> elements, @NotNull class_3300 resourceManager, @NotNull class_3695 profiler) {
        apply(elements, resourceManager, profiler);
    }

    protected Map<class_2960, JsonElement> method_18789(class_3300 resourceManager, class_3695 profiler) {
        return super.method_20731(resourceManager, profiler);
    }

}
