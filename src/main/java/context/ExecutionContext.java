package context;

/**
 * The descriptor that a SlotBuffers is made for.
 */
public interface ExecutionContext {
}
