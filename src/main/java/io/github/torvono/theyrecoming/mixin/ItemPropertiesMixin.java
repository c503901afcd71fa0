/*
 * Targets Item.Properties but declares no members, so it changes nothing there.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Item.Properties.class)
public class ItemPropertiesMixin {
}
