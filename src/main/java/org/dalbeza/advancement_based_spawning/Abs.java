/*
 * Decides whether a mob spawn is denied, using the advancement-keyed rules in the shared static
 * map abs, which AbsLoader clears and refills on each reload and MobMixin queries through
 * shouldCancelSpawn. For each rule, whether the player found near the entity has that advancement
 * picks its with or without rule set. A matching exclusion marks the spawn for denial and is
 * merged into one excluded rule. A matching inclusion with a strictly higher priority than that
 * merged rule lifts the denial.
 */
package org.dalbeza.advancement_based_spawning;

import com.mojang.logging.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_4051;
import net.minecraft.class_7923;
import net.minecraft.class_8779;

import org.dalbeza.advancement_based_spawning.rules.AdvancementRule;
import org.dalbeza.advancement_based_spawning.rules.SpawningRules;
import org.slf4j.Logger;

public class Abs {
    public static final String MODID = "advancement_based_spawning";
    /**
     * LinkedHashMap keeps the order AbsLoader inserts, which is ascending priority, so both passes
     * below and the merge order follow priority.
     */
    public static Map<class_2960, AdvancementRule> abs = new LinkedHashMap<>();
    public static final Logger LOGGER = LogUtils.getLogger();


    // used in mixins
    public static boolean shouldCancelSpawn(class_1936 level, class_1297 entity, class_3730 spawnReason) {
        // The value 64.0 is passed into the search condition, and the entity's x, y, z coordinates
        // set where the lookup is made.
        class_1657 nearestPlayer = level.method_18461(class_4051.method_36626().method_18418(64.0), entity.method_19538().field_1352, entity.method_19538().field_1351, entity.method_19538().field_1350);

        // Without a server player found here, no rule is checked and the spawn is never denied.
        if (!(nearestPlayer instanceof class_3222 player)) {
            return false;
        }

        AdvancementRule removedRule = null;
        boolean wantsToDeny = false;

        // An exclusion matches only when both the spawn reason and the entity type's registry id
        // are listed in the same excluded set.
        for (var advancement : abs.keySet()) {
            var advancementRule = abs.get(advancement);
            SpawningRules rules = hasAdvancement(player, advancement) ? advancementRule.getWith() : advancementRule.getWithout();

            // Check exclusion rules
            if (rules.getExcluded().getTypes().contains(spawnReason) &&
                    rules.getExcluded().getEntities().contains(class_7923.field_41177.method_10221(entity.method_5864()))) {

                wantsToDeny = true;

                // If there are multiple exclusion rules, merge them
                if (removedRule != null) {
                    // Each later matching rule is folded into removedRule, so the inclusion pass
                    // compares against the merged rule's priority.
                    removedRule = AdvancementRule.handleMerge(advancementRule, removedRule);
                } else {
                    removedRule = advancementRule;
                }
            }
        }

        // Check inclusion rules
        for (var advancement : abs.keySet()) {

            var advancementRule = abs.get(advancement);
            SpawningRules rules = hasAdvancement(player, advancement) ? advancementRule.getWith() : advancementRule.getWithout();

            // Inclusion only matters once some exclusion matched, and priority must be strictly
            // greater: with an excluded priority of 1000, an inclusion at 1001 allows the spawn,
            // but one at 1000 leaves it denied.
            if (rules.getIncluded().getTypes().contains(spawnReason) &&
                    rules.getIncluded().getEntities().contains(class_7923.field_41177.method_10221(entity.method_5864())) &&
                    removedRule != null &&
                    advancementRule.getPriority() > removedRule.getPriority()) {

                wantsToDeny = false;
            }
        }

        return wantsToDeny;
    }

    private static boolean hasAdvancement(class_3222 serverPlayer, class_2960 adv) {
        class_8779 advancement = serverPlayer.method_5682().method_3851().method_12896(adv);

        // An advancement id the server does not know counts as not earned, so the without rules
        // apply.
        if (advancement != null) {
            return serverPlayer.method_14236().method_12882(advancement).method_740();
        } else {
            return false;
        }
    }
}
