// Stand-in for Brigadier's CommandSyntaxException.
package com.mojang.brigadier.exceptions;
public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) { super(message, null, false, false); }
	public CommandSyntaxException(String message, String input, int cursor) { this(message + " at position " + cursor + ": " + (cursor > 10 ? "..." : "") + input.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]"); }
}
