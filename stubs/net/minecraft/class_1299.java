package net.minecraft;

// Stand-in for the game's entity type, with the id it is registered under.
public record class_1299(class_2960 id) {
}
