package net.minecraft;

import java.nio.file.Path;

// Stand-in for the game's resource manager: a data pack folder.
public record class_3300(Path folder) {
}
