// Stand-in for Brigadier's CommandNode.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.*;
public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private final Command<S> command;
	protected CommandNode(Command<S> command, Predicate<S> requirement) { this.command = command; this.requirement = requirement; }
	public abstract String getName();
	public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;
	public Command<S> getCommand() { return command; }
	public Collection<CommandNode<S>> getChildren() { return children.values(); }
	public boolean canUse(S source) { return requirement.test(source); }
	/**
	 * A node with the same name is replaced, where Brigadier merges the new node's children into
	 * the existing one.
	 */
	public void addChild(CommandNode<S> node) { children.put(node.getName(), node); }
	public Collection<CommandNode<S>> getRelevantNodes(StringReader reader) {
		int end = reader.getString().indexOf(' ', reader.getCursor());
		CommandNode<S> literal = children.get(reader.getString().substring(reader.getCursor(), end < 0 ? reader.getString().length() : end));
		if (literal instanceof LiteralCommandNode) return List.of(literal);
		return children.values().stream().filter(c -> c instanceof ArgumentCommandNode).toList();
	}
}
