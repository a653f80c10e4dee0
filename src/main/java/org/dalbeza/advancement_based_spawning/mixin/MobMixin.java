/*
 * Mixes into class_1308 to ask Abs.shouldCancelSpawn at two points: after checkSpawnRules returns,
 * and before finalizeSpawn runs.
 */
package org.dalbeza.advancement_based_spawning.mixin;

import net.minecraft.class_1266;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1936;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.dalbeza.advancement_based_spawning.Abs;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public class MobMixin {
    @Inject(at = @At("RETURN"), method = "checkSpawnRules", cancellable = true)
    private void abs$checkSpawnRules(class_1936 level, class_3730 reason, CallbackInfoReturnable<Boolean> cir) {

        // Rules are consulted only when the spawn check already passed, and a true result is
        // turned into false.
        if (cir.getReturnValue() && Abs.shouldCancelSpawn(level, (class_1308) (Object) this, reason)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(
            at = @At("HEAD"),
            method = "finalizeSpawn",
            cancellable = true
    )

    private void abs$finalizeSpawn(class_5425 level, class_1266 difficulty, class_3730 spawnType, class_1315 spawnGroupData, CallbackInfoReturnable<class_1315> cir) {
        // When denied, method_31472 is called on the mob.
        if (Abs.shouldCancelSpawn(level, (class_1308) (Object) this, spawnType)) {

            ((class_1308) (Object) this).method_31472();
            // Setting a return value on this cancellable HEAD injection skips the rest of
            // finalizeSpawn and makes it return null.
            cir.setReturnValue(null);
        }

    }

}
