// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) { LiteralCommandNode<S> node = command.build(); root.addChild(node); return node; }
	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader original, CommandContext<S> context) {
		Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
		ParseResults<S> best = null;
		for (CommandNode<S> child : node.getRelevantNodes(original)) {
			if (!child.canUse(context.getSource())) continue;
			StringReader reader = new StringReader(original);
			Map<String, Object> arguments = new LinkedHashMap<>(context.getArguments());
			try {
				child.parse(reader, arguments);
				if (reader.canRead() && reader.peek() != ' ')
					throw reader.error("Expected whitespace to end one argument, but found trailing data");
			} catch (CommandSyntaxException e) {
				errors.put(child, e);
				continue;
			}
			CommandContext<S> next = new CommandContext<>(context.getSource(), arguments, child.getCommand());
			ParseResults<S> result;
			if (reader.canRead(2)) {
				reader.skip();
				result = parseNodes(child, reader, next);
			} else {
				result = new ParseResults<>(next, reader, Map.of());
			}
			if (best == null || score(result) < score(best)) best = result;
		}
		return best != null ? best : new ParseResults<>(context, original, errors);
	}
	private static int score(ParseResults<?> result) { return (result.getReader().canRead() ? 2 : 0) + (result.getExceptions().isEmpty() ? 0 : 1); }
	/**
	 * Runs only the command of the best-scored parse; Brigadier's execute also follows redirects
	 * and forks and reports results to a consumer.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		ParseResults<S> parse = parseNodes(root, new StringReader(input), new CommandContext<>(source, Map.of(), null));
		StringReader reader = parse.getReader();
		if (reader.canRead()) {
			if (parse.getExceptions().size() == 1) throw parse.getExceptions().values().iterator().next();
			throw reader.error(reader.getCursor() == 0 ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command");
		}
		Command<S> command = parse.getContext().getCommand();
		if (command == null) throw reader.error("Unknown or incomplete command, see below for error");
		return command.run(parse.getContext());
	}
}
