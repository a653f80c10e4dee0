package net.minecraft;

// Stand-in for the game's advancement.
public record class_8779(class_2960 id) {
}
