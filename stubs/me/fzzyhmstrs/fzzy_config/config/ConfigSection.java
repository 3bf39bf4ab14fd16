// Stand-in for Fzzy Config's config section base class.
package me.fzzyhmstrs.fzzy_config.config;

public class ConfigSection {
}
