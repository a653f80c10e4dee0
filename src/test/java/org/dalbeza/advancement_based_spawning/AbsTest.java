/*
 * Checks Abs.shouldCancelSpawn against the stubs. Each cancels call builds a fresh server whose
 * loader knows two advancements, hands RULES to AbsLoader.apply, places one player near a mob at
 * the origin and returns the answer. The tests cover spawn reason, distance, earned, unearned and
 * unloaded advancements, and priority.
 */
package org.dalbeza.advancement_based_spawning;

import static net.minecraft.class_3730.NATURAL;
import static net.minecraft.class_3730.SPAWN_EGG;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class AbsTest {
    // The player has earned a:earned and a:not_loaded; a:earned and a:not_earned are the loaded advancements.
    static final String RULES = "{'a:earned': {priority: 1500, with: {excluded: {types: [natural], entities: [zombie, spider, witch]}}},"
            + " 'a:not_earned': {priority: 500, without: {excluded: {types: [natural], entities: [skeleton, spider, witch]}}},"
            + " 'a:not_loaded': {priority: 1500, without: {excluded: {types: [natural], entities: [creeper]}, included: {types: [natural], entities: [spider]}}},"
            + " 'a:other': {priority: 1501, without: {included: {types: [natural], entities: [witch]}}}}";

    static class_2960 id(String id) {
        return class_2960.method_60654(id);
    }

    boolean cancels(String entity, class_3730 reason, double distance) {
        MinecraftServer server = new MinecraftServer();
        // Only a:earned and a:not_earned become loaded; empty bodies suffice since the stub loader
        // keeps just the ids.
        server.method_3851().method_18788(Map.of(id("a:earned"), new JsonObject(), id("a:not_earned"), new JsonObject()), null, null);
        new AbsLoader().apply(Map.of(id("a:rules"), JsonParser.parseString(RULES)), null, null);
        class_5425 level = new class_5425();
        // Player at (distance, 64, 0), mob at (0, 64, 0): distance is exactly their gap.
        level.players.add(new class_3222(server, new class_243(distance, 64, 0), new class_2985(Set.of(id("a:earned"), id("a:not_loaded")))));
        return Abs.shouldCancelSpawn(level, new class_1308(new class_1299(id(entity)), new class_243(0, 64, 0)), reason);
    }

    @Test
    void advancementOfNearestPlayerChoosesWithOrWithout() {
        assertTrue(cancels("zombie", NATURAL, 9));
        assertTrue(cancels("skeleton", NATURAL, 9));
        // creeper is listed only by a:not_loaded, which the player has earned but the server has
        // not loaded, and the spawn is still expected to be cancelled.
        assertTrue(cancels("creeper", NATURAL, 9));
        assertFalse(cancels("zombie", SPAWN_EGG, 9));
        assertFalse(cancels("cow", NATURAL, 9));
    }

    @Test
    void noPlayerWithin64BlocksNeverCancels() {
        assertTrue(cancels("zombie", NATURAL, 64));
        assertFalse(cancels("zombie", NATURAL, 65));
    }

    @Test
    void inclusionNeedsHigherPriorityThanMergedExclusions() {
        // spider is excluded at 1500 and included at 1500 by a:not_loaded, and stays cancelled;
        // witch is included at 1501 by a:other, above every exclusion of it, and spawns.
        assertTrue(cancels("spider", NATURAL, 9));
        assertFalse(cancels("witch", NATURAL, 9));
    }
}
