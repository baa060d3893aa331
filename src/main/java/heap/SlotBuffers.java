/*
 * Holds two parallel arrays of one fixed size, values and callbacks, tied to one ExecutionContext,
 * with a count that callers keep themselves.
 */
package heap;

import context.ExecutionContext;
import elements.ContextElement;

public final class SlotBuffers {
  public final ExecutionContext descriptor;

  public final Object[] values;

  public final ContextElement<Object>[] callbacks;
  public int count;

  public SlotBuffers(ExecutionContext descriptor, int size) {
    this.descriptor = descriptor;
    values = new Object[size];

    callbacks = new ContextElement[size];
  }
}
