package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

// Stand-in for the game's JSON data loader.
public abstract class class_4309 implements class_3302 {
    private final Gson gson;
    private final Pattern pattern;

    public class_4309(Gson gson, String directory) {
        this.gson = gson;
        pattern = Pattern.compile("([^/]+)/" + directory + "/(.+)\\.json");
    }

    protected Map<class_2960, JsonElement> method_20731(class_3300 manager, class_3695 profiler) {
        Map<class_2960, JsonElement> elements = new HashMap<>();
        // Reads one pack folder; the game reads every active pack through its resource manager.
        Path data = manager.folder().resolve("data");
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : files.toList()) {
                Matcher matcher = pattern.matcher(data.relativize(file).toString());
                if (matcher.matches()) {
                    // A file that fails to parse throws and fails the reload; the game logs and
                    // skips it.
                    elements.put(class_2960.method_60655(matcher.group(1), matcher.group(2)), gson.fromJson(Files.readString(file), JsonElement.class));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return elements;
    }

    protected Map<class_2960, JsonElement> method_18789(class_3300 manager, class_3695 profiler) {
        return method_20731(manager, profiler);
    }

    protected abstract void method_18788(Map<class_2960, JsonElement> elements, class_3300 manager, class_3695 profiler);

    @Override
    public CompletableFuture<Void> method_25931(class_4045 barrier, class_3300 manager, class_3695 prepareProfiler,
            class_3695 applyProfiler, Executor prepareExecutor, Executor applyExecutor) {
        return CompletableFuture.supplyAsync(() -> method_18789(manager, prepareProfiler), prepareExecutor)
                .thenCompose(barrier::method_18352)
                .thenAcceptAsync(elements -> method_18788(elements, manager, applyProfiler), applyExecutor);
    }
}
