package net.minecraft;

// Stand-in for the game's local difficulty.
public class class_1266 {
}
