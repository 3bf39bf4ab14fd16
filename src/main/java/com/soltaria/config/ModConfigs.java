/*
 * Eagerly registers and loads the server config during mod initialization.
 */
package com.soltaria.config;

public final class ModConfigs {
    private ModConfigs() {
    }

    public static void init() {
        PufferfishSkillsInventoryWeightConfig.getServer();
    }
}
