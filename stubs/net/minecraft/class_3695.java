package net.minecraft;

// Stand-in for the game's profiler.
public interface class_3695 {
}
