// Stand-in for Brigadier's CommandSyntaxException.
package com.mojang.brigadier.exceptions;
public class CommandSyntaxException extends Exception {
	private final String message;
	private final String input;
	private final int cursor;
	public CommandSyntaxException(String message) { this(message, null, -1); }
	public CommandSyntaxException(String message, String input, int cursor) {
		super(message, null, false, false);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}
	@Override
	public String getMessage() {
		String context = getContext();
		return context == null ? message : message + " at position " + cursor + ": " + context;
	}
	public String getContext() {
		if (input == null || cursor < 0) return null;
		int c = Math.min(input.length(), cursor);
		return (c > 10 ? "..." : "") + input.substring(Math.max(0, c - 10), c) + "<--[HERE]";
	}
}
