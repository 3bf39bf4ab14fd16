// Stand-in for Fabric API's resource manager helper: keeps the built-in packs that a mod ships.
package net.fabricmc.fabric.api.resource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public final class ResourceManagerHelper {
    public static final List<class_2960> BUILTIN_PACKS = new ArrayList<>();

    private ResourceManagerHelper() {
    }

    /**
     * Ignores displayName and activationType, which Fabric API uses for the pack's shown name and
     * whether it starts enabled.
     */
    public static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, class_2561 displayName,
            ResourcePackActivationType activationType) {
        try (InputStream in = new URL(container.root(), "resourcepacks/" + id.method_12832() + "/pack.mcmeta").openStream()) {
            return BUILTIN_PACKS.add(id);
        } catch (IOException e) {
            return false;
        }
    }
}
