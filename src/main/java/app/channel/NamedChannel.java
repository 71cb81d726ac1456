/*
 * Pairs a Channel with an optional name; both fields are final and set only at construction.
 */
package app.channel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import channels.Channel;

public class NamedChannel {

  @Nullable
  public final String name;

  @NonNull
  public final Channel channel;

  public NamedChannel(@Nullable String name, @NonNull Channel channel) {
    this.name = name;
    this.channel = channel;
  }
}
