/*
 * Registers a resource reload listener with Fabric for resource type class_3264.field_14190. The
 * listener hands every reload to one AbsLoader, so each reload reruns its apply and rebuilds
 * Abs.abs.
 */
package org.dalbeza.advancement_based_spawning;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_3695;

import org.jetbrains.annotations.NotNull;

public class AdvancementBasedSpawningMod implements ModInitializer {

    @Override
    public void onInitialize() {
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(
                new IdentifiableResourceReloadListener() {

                    // One loader is created with the listener and reused for every reload.
                    private final AbsLoader loader = new AbsLoader();

                    @Override
                    public class_2960 getFabricId() {
                        // Fabric requires this id for an IdentifiableResourceReloadListener; it is
                        // built from Abs.MODID.
                        return class_2960.method_60655(Abs.MODID, "abs_loader");
                    }

                    @Override
                    public @NotNull CompletableFuture<Void> method_25931(
                            @NotNull class_3302.class_4045 preparationBarrier,
                            @NotNull class_3300 resourceManager,
                            @NotNull class_3695 prepareProfiler,
                            @NotNull class_3695 applyProfiler,
                            @NotNull Executor prepareExecutor,
                            @NotNull Executor applyExecutor
                    ) {
                        // All preparing and applying is delegated to the loader; the wrapper only
                        // adds the id.
                        return loader.method_25931(preparationBarrier, resourceManager, prepareProfiler, applyProfiler, prepareExecutor, applyExecutor);
                    }
                }
        );
    }

}
