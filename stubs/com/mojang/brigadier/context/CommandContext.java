// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;
import com.mojang.brigadier.*;
import java.util.*;
public class CommandContext<S> {
	private final S source;
	private final Map<String, Object> arguments;
	private final Command<S> command;
	public CommandContext(S source, Map<String, Object> arguments, Command<S> command) { this.source = source; this.arguments = arguments; this.command = command; }
	public S getSource() { return source; }
	public Command<S> getCommand() { return command; }
	public Map<String, Object> getArguments() { return arguments; }
	/**
	 * A missing name gives null here, where Brigadier throws IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) { return (V) arguments.get(name); }
}
