/*
 * Sets up the mod at startup. It loads the server config, hooks a callback into the max-weight
 * event and registers a built-in "carrying" datapack. When the event fires for a server player,
 * the callback reads the config. If the skills mod is loaded, it adds per-level flat bonuses and
 * multiplies per-level factors from the total level, one category's level or both. The result is
 * then floored at the configured minimum.
 */
package com.soltaria;

import com.soltaria.api.v1.InventoryWeightEvents;
import com.soltaria.config.ModConfigs;
import com.soltaria.config.PufferfishSkillsInventoryWeightConfig;
import com.soltaria.skills.PufferfishSkillsAccess;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PufferfishSSkillsInventoryWeight implements ModInitializer {

    public static final String MOD_ID = "pufferfishs-skills-inventoryweight";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /** Namespace used for the built-in datapack. */
    public static final String NAMESPACE = "pufferfishs_skills_inventoryweight";

    @Override
    public void onInitialize() {
        // Forces the config to register and load now, not lazily on the callback's first getServer
        // call.
        ModConfigs.init();

        InventoryWeightEvents.MODIFY_MAX_WEIGHT.register(PufferfishSSkillsInventoryWeight::modifyMaxWeight);

        registerBuiltinDatapacks();

        LOGGER.info("Pufferfish's Skills Inventory Weight initialized. Pufferfish's Skills loaded: {}",
                FabricLoader.getInstance().isModLoaded("puffish_skills"));
    }

    private void registerBuiltinDatapacks() {
        FabricLoader.getInstance().getModContainer(MOD_ID).ifPresentOrElse(
                container -> {
                    // NORMAL leaves enabling the pack to the user; the returned flag reports
                    // whether registration succeeded and is only logged.
                    boolean ok = ResourceManagerHelper.registerBuiltinResourcePack(
                            new class_2960(NAMESPACE, "carrying"),
                            container,
                            class_2561.method_43470("Carrying Skill Tree"),
                            ResourcePackActivationType.NORMAL
                    );
                    LOGGER.info("Registered built-in 'carrying' datapack: {}", ok);
                },
                () -> LOGGER.error("Could not find mod container '{}'; built-in datapack NOT registered.", MOD_ID)
        );
    }

    /**
     * Flat bonuses are added before multiplying, so the multipliers also scale them, and the two
     * factors compound. Example with default settings: current max 100, category level 20,
     * multiplierPerLevel 0.05 and additivePerLevel 0 gives a factor of 1 + 20 × 0.05 = 2.0 and a
     * result of (100 + 0) × 2.0 = 200.
     */
    private static float modifyMaxWeight(class_3222 player, float currentMaxWeight) {
        PufferfishSkillsInventoryWeightConfig.Server config = PufferfishSkillsInventoryWeightConfig.getServer();

        // When the integration is off or the skills mod is absent, the incoming value passes
        // through unchanged and minimumMaxWeight is not applied.
        if (!config.enabled || !FabricLoader.getInstance().isModLoaded("puffish_skills")) {
            return currentMaxWeight;
        }

        float additive = 0.0f;
        float multiplier = 1.0f;

        if (config.totalLevel.enabled) {
            int total = Math.max(0, PufferfishSkillsAccess.getTotalLevel(player));
            additive += total * config.totalLevel.additivePerLevel;
            // Each factor is clamped at zero, so the combined multiplier can never go negative.
            multiplier *= Math.max(0.0f, 1.0f + (total * config.totalLevel.multiplierPerLevel));
        }

        if (config.category.enabled) {
            int level = Math.max(0, PufferfishSkillsAccess.getCategoryLevel(player, config.category.categoryId));
            additive += level * config.category.additivePerLevel;
            multiplier *= Math.max(0.0f, 1.0f + (level * config.category.multiplierPerLevel));
        }

        float result = (currentMaxWeight + additive) * multiplier;
        // minimumMaxWeight is restricted to at least 1, so the returned max weight is never below
        // 1 on this path.
        return Math.max(config.minimumMaxWeight, result);
    }
}
