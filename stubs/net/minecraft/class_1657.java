package net.minecraft;

// Stand-in for the game's player.
public class class_1657 extends class_1297 {
    public class_1657(class_243 pos) {
        super(null, pos);
    }
}
