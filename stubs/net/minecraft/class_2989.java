package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Stand-in for the game's advancement loader.
public class class_2989 extends class_4309 {
    private final Set<class_2960> ids = new HashSet<>();

    public class_2989() {
        super(new Gson(), "advancement");
    }

    @Override
    public void method_18788(Map<class_2960, JsonElement> elements, class_3300 manager, class_3695 profiler) {
        // Adds ids only; the game parses and replaces them.
        ids.addAll(elements.keySet());
    }

    public class_8779 method_12896(class_2960 id) {
        return ids.contains(id) ? new class_8779(id) : null;
    }
}
