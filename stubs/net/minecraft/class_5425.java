package net.minecraft;

// Stand-in for the game's server level.
public class class_5425 extends class_1936 {
}
