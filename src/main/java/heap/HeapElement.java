/*
 * Lets an element record its current array slot and owning heap, so it can be found and removed in
 * place.
 */
package heap;

public interface HeapElement {
  void setIndex(int index);
  void setHeap(IndexedMinHeap<?> heap);
  int getIndex();
  IndexedMinHeap<?> getHeap();
}
