// Stand-in for Minecraft's MerchantOffers.
package net.minecraft.world.item.trading;
import java.util.*;
public class MerchantOffers extends ArrayList<MerchantOffer> {
}
