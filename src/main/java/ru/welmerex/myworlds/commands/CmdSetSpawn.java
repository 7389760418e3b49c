/*
 * Declares no members, and Commands routes no subcommand to it.
 */
package ru.welmerex.myworlds.commands;

public class CmdSetSpawn {
}
