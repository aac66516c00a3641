package com.hm.achievement.command.executable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a /aach subcommand, the permission it needs after "achievement.", and how many arguments,
 * the subcommand's name included, it takes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CommandSpec {

  /**
   * The subcommand's name.
   */
  String name();

  /**
   * The permission's name after "achievement.".
   */
  String permission();

  /**
   * The fewest arguments, the subcommand's name included.
   */
  int minArgs();

  /**
   * The most arguments, the subcommand's name included.
   */
  int maxArgs();
}
