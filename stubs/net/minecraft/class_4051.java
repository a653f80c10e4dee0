package net.minecraft;

// Stand-in for the game's target conditions.
public class class_4051 {
    /**
     * Defaults to 0; the game's is -1.
     */
    double range;

    public static class_4051 method_36626() {
        return new class_4051();
    }

    public class_4051 method_18418(double range) {
        this.range = range;
        return this;
    }
}
