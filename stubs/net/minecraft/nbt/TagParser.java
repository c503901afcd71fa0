// Stand-in for Minecraft's TagParser.
package net.minecraft.nbt;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
public class TagParser {
	private final StringReader reader;
	public TagParser(StringReader reader) { this.reader = reader; }
	public static CompoundTag parseTag(String text) throws CommandSyntaxException {
		TagParser parser = new TagParser(new StringReader(text));
		CompoundTag tag = parser.readStruct();
		if (parser.reader.canRead()) throw parser.reader.error("Unexpected trailing data");
		return tag;
	}
	public CompoundTag readStruct() throws CommandSyntaxException {
		CompoundTag tag = new CompoundTag();
		expect('{');
		if (next('}')) return tag;
		do {
			String key = reader.readString();
			if (key.isEmpty()) throw reader.error("Expected key");
			expect(':');
			tag.put(key, readValue());
		} while (next(','));
		expect('}');
		return tag;
	}
	private Tag readValue() throws CommandSyntaxException {
		reader.skipWhitespace();
		if (reader.canRead() && reader.peek() == '{') return readStruct();
		// Typed arrays such as [I;1,2] are not parsed here, unlike Minecraft's TagParser.
		if (next('[')) {
			ListTag list = new ListTag();
			if (next(']')) return list;
			do list.add(readValue()); while (next(','));
			expect(']');
			return list;
		}
		if (reader.canRead() && (reader.peek() == '"' || reader.peek() == '\'')) return StringTag.valueOf(reader.readQuotedString());
		String s = reader.readUnquotedString();
		if (s.isEmpty()) throw reader.error("Expected value");
		return type(s);
	}
	private static Tag type(String s) {
		try {
			char end = Character.toLowerCase(s.charAt(s.length() - 1));
			String n = Character.isDigit(end) ? s : s.substring(0, s.length() - 1);
			if (s.equals("true") || s.equals("false")) return new NumericTag(1, s.equals("true") ? 1 : 0);
			int id = "bs l".indexOf(end) + 1;
			if (s.matches("[-+]?\\d+[bslBSL]?")) return new NumericTag(id > 0 ? id : 3, id == 1 ? Byte.parseByte(n) : id == 2 ? Short.parseShort(n) : id == 4 ? Long.parseLong(n) : Integer.parseInt(n));
			if (s.matches("[-+]?(\\d+\\.?|\\d*\\.\\d+)([eE][-+]?\\d+)?[fFdD]?")) return end == 'f' ? FloatTag.valueOf(Float.parseFloat(n)) : DoubleTag.valueOf(Double.parseDouble(n));
		} catch (NumberFormatException ignored) {
		}
		return StringTag.valueOf(s);
	}
	private boolean next(char c) {
		reader.skipWhitespace();
		if (!reader.canRead() || reader.peek() != c) return false;
		reader.skip();
		reader.skipWhitespace();
		return true;
	}
	private void expect(char c) throws CommandSyntaxException { if (!next(c)) throw reader.error("Expected '" + c + "'"); }
}
