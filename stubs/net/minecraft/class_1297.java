package net.minecraft;

// Stand-in for the game's entity.
public class class_1297 {
    private final class_1299 type;
    private final class_243 pos;
    private boolean removed;

    public class_1297(class_1299 type, class_243 pos) {
        this.type = type;
        this.pos = pos;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_1299 method_5864() {
        return type;
    }

    /**
     * Only flags it; the game removes it.
     */
    public void method_31472() {
        removed = true;
    }
}
