// Stand-in for Fzzy Config's validated float, here only its range annotation.
package me.fzzyhmstrs.fzzy_config.validation.number;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ValidatedFloat {
    private ValidatedFloat() {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Restrict {
        float min();

        float max();
    }
}
