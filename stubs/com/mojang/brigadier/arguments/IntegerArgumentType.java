// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
public class IntegerArgumentType implements ArgumentType<Integer> {
	/**
	 * Only a lower bound is kept; Brigadier's type also checks an upper bound and offers
	 * integer(min, max).
	 */
	private final int minimum;
	private IntegerArgumentType(int minimum) { this.minimum = minimum; }
	public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE); }
	public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
	public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, int.class); }
	public Integer parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor(), result = reader.readInt();
		if (result >= minimum) return result;
		reader.setCursor(start);
		throw reader.error("Integer must not be less than " + minimum + ", found " + result);
	}
}
