package net.minecraft;

// Stand-in for the game's advancement progress.
public record class_167(boolean done) {
    public boolean method_740() {
        return done;
    }
}
