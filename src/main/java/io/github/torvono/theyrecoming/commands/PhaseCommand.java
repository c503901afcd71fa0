/*
 * Registers a command that reports or changes the phase held in the server's
 * TheyreComingSavedData, which is fetched from the server on every execution. The bare form
 * reports the current phase and how long it lasts, measured from the executing level's day time.
 * The set subcommands switch to blood moon, fog or no phase through setPhase. The exception is fog
 * with an explicit duration, which fixes an end tick with setPhaseUntil instead.
 */
package io.github.torvono.theyrecoming.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import io.github.torvono.theyrecoming.theyre_coming.TheyreComingSavedData;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class PhaseCommand extends BaseCommand {
    public PhaseCommand(String name, int permission) {
        super(name, permission);
    }

    @Override
    public void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        // The query replies only to the caller because it passes false to sendSuccess, while the
        // set replies pass true and are also broadcast to operators.
        dispatcher.register(
            getBaseBuilder()
                .executes(s -> {
                    TheyreComingSavedData data = TheyreComingSavedData.getTheyreComingSavedData(s.getSource().getServer());
                    int phase = data.getPhase();
                    // 1 = blood moon, 2 = fog, anything else = no phase
                    switch (phase) {
                        case 1 -> {
                            int duration = data.getBloodMoonDuration(s.getSource().getLevel().getDayTime());
                            s.getSource().sendSuccess(() -> Component.translatable("command.phase.blood_moon", duration), false);
                        }
                        case 2 -> {
                            int duration = data.getFogDuration(s.getSource().getLevel().getDayTime());
                            s.getSource().sendSuccess(() -> Component.translatable("command.phase.fog", duration), false);
                        }
                        default -> {
                            s.getSource().sendSuccess(() -> Component.translatable("command.phase.none"), false);
                        }
                    }
                    // Returning the phase number makes it the command's result, so the stored
                    // phase value can be captured by whatever runs the command.
                    return phase;
                })
                .then(
                    Commands.literal("set")
                        .then(
                            Commands.literal("bloodmoon")
                                .executes(s -> {
                                    TheyreComingSavedData data = TheyreComingSavedData.getTheyreComingSavedData(s.getSource().getServer());
                                    data.setPhase(1, s.getSource().getLevel().getDayTime(), s.getSource().getServer());
                                    s.getSource().sendSuccess(() -> Component.translatable("command.phase.set.blood_moon"), true);
                                    return 1;
                                })
                        )
                        .then(
                            Commands.literal("fog")
                                .executes(s -> {
                                    TheyreComingSavedData data = TheyreComingSavedData.getTheyreComingSavedData(s.getSource().getServer());
                                    // Day time is read once and reused, so setPhase and the
                                    // reported fog duration are computed from the same tick.
                                    long currentTime = s.getSource().getLevel().getDayTime();
                                    data.setPhase(2, currentTime, s.getSource().getServer());
                                    // The duration is read after setPhase so the message reflects
                                    // the state just written rather than the previous phase.
                                    int duration = data.getFogDuration(currentTime);
                                    s.getSource().sendSuccess(() -> Component.translatable("command.phase.set.duration.fog", duration), true);
                                    return 1;
                                })
                                .then(
                                    Commands.argument("duration", IntegerArgumentType.integer())
                                        .executes(s -> {
                                            // The argument has no bounds, so any int is accepted.
                                            // The end tick is the current day time plus this
                                            // value, so day time 13000 and duration 2400 give
                                            // 15400, and a negative value puts the end tick before
                                            // the current time.
                                            int duration = IntegerArgumentType.getInteger(s, "duration");
                                            TheyreComingSavedData data = TheyreComingSavedData.getTheyreComingSavedData(s.getSource().getServer());
                                            s.getSource().sendSuccess(() -> Component.translatable("command.phase.set.duration.fog", duration), true);
                                            data.setPhaseUntil(2, s.getSource().getLevel().getDayTime() + duration);
                                            return 1;
                                        })
                                )
                        )
                        .then(
                            Commands.literal("none")
                                .executes(s -> {
                                    // Phase 0 falls into the query's default case, and this branch
                                    // sends no feedback message.
                                    TheyreComingSavedData data = TheyreComingSavedData.getTheyreComingSavedData(s.getSource().getServer());
                                    data.setPhase(0, s.getSource().getLevel().getDayTime(), s.getSource().getServer());
                                    return 1;
                                })
                        )
                )
        );
    }
}
