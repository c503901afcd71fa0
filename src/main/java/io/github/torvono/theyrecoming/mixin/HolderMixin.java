/*
 * Makes direct holders of the Mending enchantment report that they are not in the tradeable
 * enchantment tag, so checks against that tag reject Mending.
 */
package io.github.torvono.theyrecoming.mixin;

import net.minecraft.core.Holder;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Holder.Direct.class)
public class HolderMixin<T> {
	@Inject(at = @At("HEAD"), method = "is(Lnet/minecraft/tags/TagKey;)Z", cancellable = true)
	void is(TagKey<T> pTagKey, CallbackInfoReturnable<Boolean> info) {
		// The tag key is compared by identity; the inner call is the ResourceKey overload of is,
		// so it does not re-enter this injection.
		if (pTagKey == EnchantmentTags.TRADEABLE && ((Holder) this).is(Enchantments.MENDING)) {
			info.setReturnValue(false);
			System.out.println("MENDING");
		}
	}
}
