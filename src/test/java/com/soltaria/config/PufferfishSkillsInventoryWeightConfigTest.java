/*
 * Writes a server TOML file at the path the mod loads from, then checks that getServer returns its
 * values, with minimumMaxWeight kept at 1 or above.
 */
package com.soltaria.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class PufferfishSkillsInventoryWeightConfigTest {

    @Test
    void serverConfigFileIsReadAndMinimumKeptAtOne() throws Exception {
        Path file = Path.of("config/pufferfishs-skills-inventoryweight/server-config.toml");
        Files.createDirectories(file.getParent());
        // The file holds only three keys; the stub mapper merges into defaults, so the other
        // settings keep their values.
        Files.writeString(file, """
                minimumMaxWeight = 0.5
                totalLevel.enabled = true
                totalLevel.multiplierPerLevel = 0.01
                """);
        PufferfishSkillsInventoryWeightConfig.Server config = PufferfishSkillsInventoryWeightConfig.getServer();
        assertTrue(config.totalLevel.enabled);
        assertEquals(0.01f, config.totalLevel.multiplierPerLevel);
        // The 0.5 from the file comes back as 1.
        assertEquals(1f, config.minimumMaxWeight);
    }
}
