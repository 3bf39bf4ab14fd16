/*
 * Starts the mod once against stubbed Fabric, Fzzy Config and Pufferfish's Skills, then checks the
 * listener it adds to MODIFY_MAX_WEIGHT. Each check stores one category level for the shared
 * player in SkillsAPI.CATEGORIES and runs the event on a base weight. The player, that static map
 * and the server config object are shared by every test. Tests that change the config put it back
 * in finally blocks, so later tests see the defaults.
 */
package com.soltaria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltaria.api.v1.InventoryWeightEvents;
import com.soltaria.config.PufferfishSkillsInventoryWeightConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.puffish.skillsmod.api.Category;
import net.puffish.skillsmod.api.Experience;
import net.puffish.skillsmod.api.SkillsAPI;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PufferfishSSkillsInventoryWeightTest {

    private static final class_3222 PLAYER = new class_3222();

    @BeforeAll
    static void start() throws Exception {
        // Removes the file that the config test writes (minimum 0.5 and total level on), so the
        // initializer loads and writes defaults instead.
        Files.deleteIfExists(Path.of("config/pufferfishs-skills-inventoryweight/server-config.toml"));
        // Runs only once because the stub event appends listeners to a static list, and a second
        // run would chain the listener twice.
        new PufferfishSSkillsInventoryWeight().onInitialize();
    }

    private static float maxWeight(String category, int level, float base) {
        Experience experience = new Experience();
        experience.setLevel(PLAYER, level);
        // Equal ids compare by their string, so this replaces the entry an earlier call stored
        // under the same category.
        SkillsAPI.CATEGORIES.put(new class_2960(category), new Category(experience));
        return InventoryWeightEvents.MODIFY_MAX_WEIGHT.invoke(PLAYER, base);
    }

    @Test
    void startRegistersPackAndRaisesMaxWeightByCategoryLevel() {
        // With default settings, adventure level 20 turns a base of 100 into 200.
        assertEquals(200f, maxWeight("puffish_skills:adventure", 20, 100f), 1e-3);
        // The stub records the pack only when resourcepacks/carrying/pack.mcmeta exists under the
        // mod's root on the class path.
        assertTrue(ResourceManagerHelper.BUILTIN_PACKS.contains(
                new class_2960(PufferfishSSkillsInventoryWeight.NAMESPACE, "carrying")));
    }

    @Test
    void flatBonusesComeBeforeStackedMultipliersAndNegativeLevelsCountAsZero() {
        var config = PufferfishSkillsInventoryWeightConfig.getServer();
        config.totalLevel.enabled = true;
        config.totalLevel.additivePerLevel = 1f;
        config.totalLevel.multiplierPerLevel = 0.01f;
        try {
            // (100 + 20) * 1.2 * 2.0
            assertEquals(288f, maxWeight("puffish_skills:adventure", 20, 100f), 1e-3);
            // A level of -5 adds nothing and multiplies by nothing, so the base of 100 comes back
            // unchanged.
            assertEquals(100f, maxWeight("puffish_skills:adventure", -5, 100f), 1e-3);
        } finally {
            config.totalLevel.enabled = false;
        }
    }

    @Test
    void minimumRaisesLowResultsUnlessDisabled() {
        var config = PufferfishSkillsInventoryWeightConfig.getServer();
        config.totalLevel.enabled = false;
        config.category.enabled = false;
        config.minimumMaxWeight = 50f;
        try {
            // With both level bonuses off, the base of 10 is raised only by the minimum of 50.
            assertEquals(50f, maxWeight("puffish_skills:adventure", 20, 10f));
            // Turning the whole config off leaves the base as it is, even below the minimum.
            config.enabled = false;
            assertEquals(10f, maxWeight("puffish_skills:adventure", 20, 10f));
        } finally {
            config.category.enabled = true;
            // Puts back 1, the lowest value the config test shows the loader keeps.
            config.minimumMaxWeight = 1f;
            config.enabled = true;
        }
    }
}
