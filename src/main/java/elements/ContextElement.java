package elements;

/**
 * A callback held in a SlotBuffers slot.
 */
public interface ContextElement<T> {
}
