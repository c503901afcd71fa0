/*
 * Base for commands: it keeps a literal name and a permission level, and subclasses implement
 * register to add their tree to the dispatcher, built on the root that getBaseBuilder returns.
 */
package io.github.torvono.theyrecoming.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public abstract class BaseCommand {
    private final String name;
    private final int permissionLevel;

    public BaseCommand(String name, int permissionLevel) {
        this.name = name;
        this.permissionLevel = permissionLevel;
    }

    public LiteralArgumentBuilder<CommandSourceStack> getBaseBuilder() {
        // The requires check hides the whole literal from sources below the level, so to them the
        // command reads as unknown.
        return Commands.literal(name).requires(source -> source.hasPermission(permissionLevel));
    }

    public abstract void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context);
}
