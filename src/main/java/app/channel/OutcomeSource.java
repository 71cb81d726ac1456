/*
 * Holds a direct and an indirect w_2 body, both nullable and reassignable after construction, and
 * prints them for debugging.
 */
package app.channel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.w_2;

public final class OutcomeSource {

  @Nullable
  public w_2 directBody;

  @Nullable
  public w_2 indirectBody;

  public OutcomeSource(
          @Nullable w_2 directBody,
          @Nullable w_2 indirectBody) {

    this.directBody = directBody;
    this.indirectBody = indirectBody;
  }

  @NonNull
  @Override
  public String toString() {
    // A null body prints as the text null through string concatenation.
    return "OSOutcomeSource{" +
            "directBody=" + directBody +
            ", indirectBody=" + indirectBody +
            '}';
  }

}
