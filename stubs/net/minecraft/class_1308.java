package net.minecraft;

// Stand-in for the game's mob.
public class class_1308 extends class_1297 {
    public class_1308(class_1299 type, class_243 pos) {
        super(type, pos);
    }

    public boolean checkSpawnRules(class_1936 level, class_3730 reason) {
        // Always true, unlike the game's checks.
        return true;
    }

    public class_1315 finalizeSpawn(class_5425 level, class_1266 difficulty, class_3730 reason, class_1315 data) {
        return data;
    }
}
