// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;
import com.mojang.brigadier.exceptions.*;
import java.util.function.*;
public class StringReader {
	private final String string;
	private int cursor;
	public StringReader(String string) { this.string = string; }
	public StringReader(StringReader other) { this.string = other.string; this.cursor = other.cursor; }
	public String getString() { return string; }
	public int getCursor() { return cursor; }
	public void setCursor(int cursor) { this.cursor = cursor; }
	public String getRemaining() { return string.substring(cursor); }
	public boolean canRead(int length) { return cursor + length <= string.length(); }
	public boolean canRead() { return canRead(1); }
	public char peek() { return string.charAt(cursor); }
	public char read() { return string.charAt(cursor++); }
	public void skip() { cursor++; }
	public void skipWhitespace() { while (canRead() && Character.isWhitespace(peek())) skip(); }
	/**
	 * Brigadier's reader has no such helper; its errors come from CommandSyntaxException's
	 * built-in exception types.
	 */
	public CommandSyntaxException error(String message) { return new CommandSyntaxException(message, string, cursor); }
	private <T> T readNumber(String kind, Function<String, T> parse) throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && (peek() >= '0' && peek() <= '9' || peek() == '.' || peek() == '-')) skip();
		String number = string.substring(start, cursor);
		if (number.isEmpty()) throw error("Expected " + kind);
		try {
			return parse.apply(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw error("Invalid " + kind + " '" + number + "'");
		}
	}
	public int readInt() throws CommandSyntaxException { return readNumber("integer", Integer::parseInt); }
	public double readDouble() throws CommandSyntaxException { return readNumber("double", Double::parseDouble); }
	public static boolean isAllowedInUnquotedString(char c) { return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+'; }
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek())) skip();
		return string.substring(start, cursor);
	}
	public String readQuotedString() throws CommandSyntaxException {
		if (!canRead()) return "";
		char quote = peek();
		if (quote != '"' && quote != '\'') throw error("Expected quote to start a string");
		skip();
		StringBuilder result = new StringBuilder();
		while (canRead()) {
			char c = read();
			if (c == quote) return result.toString();
			if (c == '\\') {
				if (!canRead() || peek() != quote && peek() != '\\') throw error("Invalid escape sequence in quoted string");
				c = read();
			}
			result.append(c);
		}
		throw error("Unclosed quoted string");
	}
	public String readString() throws CommandSyntaxException { return canRead() && (peek() == '"' || peek() == '\'') ? readQuotedString() : readUnquotedString(); }
}
