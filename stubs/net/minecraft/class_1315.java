package net.minecraft;

// Stand-in for the game's spawn data.
public class class_1315 {
}
