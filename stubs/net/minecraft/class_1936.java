package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's level.
public class class_1936 {
    public final List<class_1657> players = new ArrayList<>();

    public class_1657 method_18461(class_4051 conditions, double x, double y, double z) {
        class_1657 nearest = null;
        double range = conditions.range;
        // Only range is checked; the game's conditions also skip spectators.
        for (class_1657 player : players) {
            class_243 pos = player.method_19538();
            double distance = Math.hypot(Math.hypot(pos.field_1352 - x, pos.field_1351 - y), pos.field_1350 - z);
            if (distance <= range) {
                nearest = player;
                range = distance;
            }
        }
        return nearest;
    }
}
