/*
 * Holds the spawn rule for one advancement: a priority plus two SpawningRules, one under the JSON
 * key with and one under without. decode builds it through a Gson that reads spawn reasons and
 * ids, and handleMerge joins two rules into a new one, leaving both inputs unchanged.
 */
package org.dalbeza.advancement_based_spawning.rules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_2960;
import net.minecraft.class_3730;

public class AdvancementRule {
    // Spawn reasons are written in lower case, entities as ids.
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(class_3730.class, (JsonDeserializer<?>) (json, type, context) -> class_3730.valueOf(json.getAsString().toUpperCase(Locale.ROOT)))
            .registerTypeAdapter(class_2960.class, (JsonDeserializer<?>) (json, type, context) -> class_2960.method_60654(json.getAsString()))
            .create();

    /**
     * Gson creates the object through its no-arg constructor, so a key missing from the JSON keeps
     * these defaults.
     */
    private int priority = 1000;
    private SpawningRules with = new SpawningRules();
    private SpawningRules without = new SpawningRules();

    public static AdvancementRule decode(JsonObject json) {
        return GSON.fromJson(json, AdvancementRule.class);
    }

    // Keeps the sets of both rules and the higher priority.
    public static AdvancementRule handleMerge(AdvancementRule a, AdvancementRule b) {
        AdvancementRule merged = new AdvancementRule();
        // Example: priorities 1500 and 2000 give 2000 in either order.
        merged.priority = Math.max(a.priority, b.priority);
        for (AdvancementRule rule : List.of(a, b)) {
            merged.with.addAll(rule.with);
            merged.without.addAll(rule.without);
        }
        return merged;
    }

    public int getPriority() {
        return priority;
    }

    public SpawningRules getWith() {
        return with;
    }

    public SpawningRules getWithout() {
        return without;
    }
}
