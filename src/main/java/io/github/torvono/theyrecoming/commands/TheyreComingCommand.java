/*
 * Registers a command tree that reads and changes what TheyreComingSavedData stores: a phase (1 is
 * blood moon, 2 is fog, anything else is reported as none) and a difficulty. Each branch fetches
 * the saved data from the calling source's server and measures durations and end times against the
 * current day time of the source's level. The boolean passed to sendSuccess decides whether
 * feedback is also broadcast to operators.
 */
package io.github.torvono.theyrecoming.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import io.github.torvono.theyrecoming.theyre_coming.TheyreComingSavedData;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class TheyreComingCommand extends BaseCommand {

    /**
     * Both values are passed unchanged to BaseCommand.
     */
    public TheyreComingCommand(final String name, final int permission) {
        super(name, permission);
    }

    @Override
    public void register(final CommandDispatcher<CommandSourceStack> dispatcher, final CommandBuildContext context) {
        dispatcher.register(this.getBaseBuilder()
                .then(difficultyCommand())
                .then(Commands.literal("phase")
                        .then(Commands.literal("get")
                                .executes(commandContext -> {
                                    TheyreComingSavedData data = TheyreComingSavedData.getTheyreComingSavedData(commandContext.getSource().getServer());

                                    // The command result is the raw phase number, so execute store
                                    // or a command block sees 1, 2 or whatever else is stored.
                                    int phase = data.getPhase();
                                    switch (phase) {
                                        case 1:
                                            // The saved data computes the shown duration from the
                                            // current day time.
                                            int bloodMoonDuration = data.getBloodMoonDuration(commandContext.getSource().getLevel().getDayTime());

                                            commandContext.getSource().sendSuccess(() -> Component.translatable("command.theyrecoming.blood_moon", bloodMoonDuration), false);
                                            break;
                                        case 2:

                                            int fogDuration = data.getFogDuration(commandContext.getSource().getLevel().getDayTime());

                                            commandContext.getSource().sendSuccess(() -> Component.translatable("command.theyrecoming.fog", fogDuration), false);
                                            break;
                                        // Any phase other than 1 or 2, such as 0 after set none,
                                        // reports none.
                                        default:
                                            commandContext.getSource().sendSuccess(() -> Component.translatable("command.theyrecoming.none"), false);
                                    }
                                    return phase;
                                })
                        )
                        .then(Commands.literal("set")
                                .then(Commands.literal("bloodmoon")
                                        .executes(commandContext -> {
                                            TheyreComingSavedData data = TheyreComingSavedData.getTheyreComingSavedData(commandContext.getSource().getServer());

                                            // No duration is echoed here, unlike the fog branch.
                                            data.setPhase(1, commandContext.getSource().getLevel().getDayTime(), commandContext.getSource().getServer());
                                            commandContext.getSource().sendSuccess(() -> Component.translatable("command.theyrecoming.set.blood_moon"), true);
                                            return 1;
                                        }))
                                .then(Commands.literal("fog")
                                        .executes(commandContext -> {
                                            TheyreComingSavedData data = TheyreComingSavedData.getTheyreComingSavedData(commandContext.getSource().getServer());
                                            // The day time is read once so setPhase and
                                            // getFogDuration see the same moment, and setPhase
                                            // runs first so the printed duration is that of the
                                            // fog just set.
                                            long dayTime = commandContext.getSource().getLevel().getDayTime();

                                            //Set the Phase
                                            data.setPhase(2, dayTime, commandContext.getSource().getServer());

                                            //Print the Duration
                                            int fogDuration = data.getFogDuration(dayTime);
                                            commandContext.getSource().sendSuccess(() -> Component.translatable("command.theyrecoming.set.duration.fog", fogDuration), true);

                                            return 1;
                                        })

                                        //allow argument to set the duration
                                        .then(Commands.argument("duration", IntegerArgumentType.integer())
                                                .executes(commandContext -> {
                                                    // IntegerArgumentType.integer() has no bounds, so
                                                    // zero or a negative duration is accepted as typed.
                                                    int duration = IntegerArgumentType.getInteger(commandContext, "duration");
                                                    TheyreComingSavedData data = TheyreComingSavedData.getTheyreComingSavedData(commandContext.getSource().getServer());

                                                    //Print the Duration
                                                    commandContext.getSource().sendSuccess(() -> Component.translatable("command.theyrecoming.set.duration.fog", duration), true);

                                                    // Unlike the branch without an argument, this calls
                                                    // setPhaseUntil with an absolute end tick and no
                                                    // server. At day time 1000 with duration 6000, the
                                                    // fog phase runs until 7000. The message above is
                                                    // sent before this call, so it shows the typed
                                                    // value.
                                                    data.setPhaseUntil(2, commandContext.getSource().getLevel().getDayTime() + duration);
                                                    return 1;
                                                })
                                        )
                                )
                                .then(Commands.literal("none")
                                        .executes(commandContext -> {
                                            TheyreComingSavedData data = TheyreComingSavedData.getTheyreComingSavedData(commandContext.getSource().getServer());

                                            // Phase 0 falls into the default case of get, which
                                            // reports none.
                                            data.setPhase(0, commandContext.getSource().getLevel().getDayTime(), commandContext.getSource().getServer());

                                            // This branch sends no feedback message, only the
                                            // result 1.
                                            return 1;
                                        }))
                        )
                ));
    }

    public static LiteralArgumentBuilder<CommandSourceStack> difficultyCommand()
    {
        // The requires check covers the whole branch, get and set alike, so only sources with
        // permission level 2 or higher can use it.
        return Commands.literal("difficulty")
                .requires(commandSourceStack -> commandSourceStack.hasPermission(2))
                .then(Commands.literal("get")
                        .executes(context -> {
                            int difficulty = TheyreComingSavedData.getDifficulty(context.getSource().getServer());
                            context.getSource().sendSuccess(() -> Component.translatable("command.theyrecoming.difficulty", difficulty), false);
                            return difficulty;
                        }).then(Commands.literal("time")
                                .executes(context -> {
                                    // The time subcommand shows the stored difficulty time but
                                    // returns the difficulty as the command result.
                                    long difficultyTime = TheyreComingSavedData.getDifficultyTime(context.getSource().getServer());
                                    int difficulty = TheyreComingSavedData.getDifficulty(context.getSource().getServer());
                                    context.getSource().sendSuccess(() -> Component.translatable("command.theyrecoming.difficulty.time", difficultyTime), false);
                                    return difficulty;
                        })))
                .then(Commands.literal("set")
                        .then(Commands.argument("difficulty", IntegerArgumentType.integer())
                                .executes(context -> {
                                    int difficulty = IntegerArgumentType.getInteger(context, "difficulty");
                                    TheyreComingSavedData data = TheyreComingSavedData.getTheyreComingSavedData(context.getSource().getServer());
                                    // The typed difficulty is not stored directly: the saved data
                                    // turns it into a difficulty time, and a later get reports
                                    // whatever difficulty that time yields.
                                    data.setDifficultyTimeFromDifficulty(context.getSource().getServer(), difficulty);
                                    // Unlike the phase setters, this confirmation is not broadcast
                                    // to operators.
                                    context.getSource().sendSuccess(() -> Component.translatable("command.theyrecoming.set.difficulty", difficulty), false);
                                    return 1;
                                })));
    }
}
