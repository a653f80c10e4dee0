package net.minecraft;

import java.util.Set;

// Stand-in for the game's advancement tracker.
public record class_2985(Set<class_2960> earned) {
    public class_167 method_12882(class_8779 advancement) {
        return new class_167(earned.contains(advancement.id()));
    }
}
