// Stands in for Bukkit's legacy material data of leaves.
package org.bukkit.material;

public class Leaves {
}
