// Stand-in for Fabric Loader's mod container: the mod's id and the root its fabric.mod.json sits in.
package net.fabricmc.loader.api;

import java.net.URL;

public record ModContainer(String id, URL root) {
}
