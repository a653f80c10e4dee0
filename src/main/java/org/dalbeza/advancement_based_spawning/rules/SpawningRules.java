/*
 * Holds an included and an excluded Selection, each a set of spawn reasons and a set of entity
 * ids. addAll unions another instance's sets into this one, which is how
 * AdvancementRule.handleMerge combines rules.
 */
package org.dalbeza.advancement_based_spawning.rules;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.class_3730;

public class SpawningRules {
    private Selection included = new Selection();
    private Selection excluded = new Selection();

    void addAll(SpawningRules other) {
        included.addAll(other.included);
        excluded.addAll(other.excluded);
    }

    public Selection getIncluded() {
        return included;
    }

    public Selection getExcluded() {
        return excluded;
    }

    public static class Selection {
        private Set<class_3730> types = new HashSet<>();
        private Set<class_2960> entities = new HashSet<>();

        void addAll(Selection other) {
            // Sets drop duplicates, so an id present on both sides appears once.
            types.addAll(other.types);
            entities.addAll(other.entities);
        }

        public Set<class_3730> getTypes() {
            return types;
        }

        public Set<class_2960> getEntities() {
            return entities;
        }
    }
}
