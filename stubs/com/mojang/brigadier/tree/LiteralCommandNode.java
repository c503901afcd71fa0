// Stand-in for Brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.*;
public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;
	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) { super(command, requirement); this.literal = literal; }
	public String getName() { return literal; }
	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		// Only checks the prefix; Brigadier also requires a space or the end of input right after
		// the literal.
		if (!reader.getRemaining().startsWith(literal)) throw reader.error("Expected literal " + literal);
		reader.setCursor(reader.getCursor() + literal.length());
	}
}
