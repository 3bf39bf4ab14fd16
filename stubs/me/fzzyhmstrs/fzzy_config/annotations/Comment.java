// Stand-in for Fzzy Config's comment annotation.
package me.fzzyhmstrs.fzzy_config.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Comment {
    String value();
}
