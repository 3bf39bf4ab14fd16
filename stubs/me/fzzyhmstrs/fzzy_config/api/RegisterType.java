// Stand-in for Fzzy Config's register type.
package me.fzzyhmstrs.fzzy_config.api;

public enum RegisterType {
    BOTH
}
