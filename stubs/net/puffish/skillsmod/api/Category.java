// Stand-in for Pufferfish's Skills' skill category.
package net.puffish.skillsmod.api;

import java.util.Optional;

public final class Category {
    private final Experience experience;

    public Category(Experience experience) {
        this.experience = experience;
    }

    public Optional<Experience> getExperience() {
        return Optional.ofNullable(experience);
    }
}
