// Stand-in for Pufferfish's Skills' API: categories by id, filled by the host.
package net.puffish.skillsmod.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.class_2960;

public final class SkillsAPI {
    public static final Map<class_2960, Category> CATEGORIES = new LinkedHashMap<>();

    private SkillsAPI() {
    }

    public static Optional<Category> getCategory(class_2960 id) {
        return Optional.ofNullable(CATEGORIES.get(id));
    }

    public static Stream<Category> streamCategories() {
        return CATEGORIES.values().stream();
    }
}
