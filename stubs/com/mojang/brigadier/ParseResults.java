// Stand-in for Brigadier's ParseResults.
package com.mojang.brigadier;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
/**
 * Holds an already built context, where Brigadier's ParseResults holds a CommandContextBuilder.
 */
public record ParseResults<S>(CommandContext<S> getContext, StringReader getReader, Map<CommandNode<S>, CommandSyntaxException> getExceptions) {}
