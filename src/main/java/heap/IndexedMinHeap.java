/*
 * Keeps elements in an array-backed binary min-heap ordered by compareTo, and writes each
 * element's slot back into the element through setIndex whenever it moves. add appends at the end
 * and sifts up. removeAt moves the last element into the freed slot and then sifts it up or down.
 * swap is the only place that moves elements, and it also updates their indices. poll takes the
 * root under a lock on the heap, while add, removeAt and peek do no locking of their own.
 */
package heap;

import java.util.Arrays;

public class IndexedMinHeap<T extends HeapElement & Comparable<? super T>> {
  // Maintains element index when elements are moved inside heap.

  public T[] items;
  private volatile int _size = 0;

  /**
   * The array is allocated at length 4 and then doubled when full, so adding a fifth element
   * copies it into a length-8 array; the new element takes slot _size and rises toward the root.
   */
  public final void add(T element) {
    element.setHeap(this);
    T[] currentItems = items;

    if (currentItems == null) {
      currentItems = (T[]) new HeapElement[4];
      items = currentItems;
    } else if (_size >= currentItems.length) {
      currentItems = Arrays.copyOf(currentItems, _size * 2);
      items = currentItems;
    }

    // Post-increment gives the new element the old size as its slot, for example slot 3 when three
    // elements were present.
    int index = _size++;
    currentItems[index] = element;
    element.setIndex(index);
    siftUp(index);
  }

  /**
   * Removes the element at index and returns it detached, with a null heap and index -1. The
   * caller must pass 0 <= index < size. After the pre-decrement, _size is the last occupied slot.
   * If index equals it, the element is already last and only the cleanup runs.
   */
  public final T removeAt(int index) {
    T[] currentItems = items;

    if (--_size > index) {
      swap(index, _size);

      // Maybe smaller element can be just positioned one lvl up?
      int parent = (index - 1) / 2;

      // The moved-in last element can be smaller than the parent of the hole, for example after
      // removing an inner slot of another branch; it then rises and needs no downward pass.
      if (index > 0 && currentItems[index].compareTo(currentItems[parent]) < 0) {
        swap(index, parent);
        siftUp(parent);
      } else {
        // Otherwise let's drop down to the proper lvl
        while (true) {
          // The children of slot i are 2i+1 and 2i+2, so slot 1 has children 3 and 4; a slot with
          // no left child inside _size is a leaf.
          int childIndex = index * 2 + 1;
          if (childIndex >= _size) {
            break;
          } else {
            currentItems = items;
            int nextIndex = childIndex + 1;
            // pick the smaller of the two children
            if (nextIndex < _size
                && currentItems[nextIndex].compareTo(currentItems[childIndex]) < 0) {
              childIndex = nextIndex;
            }
            if (currentItems[index].compareTo(currentItems[childIndex]) > 0) {
              swap(index, childIndex);
              index = childIndex;
            } else {
              break;
            }
          }
        }
      }
    }
    // Cleanup latest _size element
    T item = currentItems[_size];
    item.setHeap(null);
    item.setIndex(-1);
    currentItems[_size] = null;
    return item;
  }

  /**
   * Returns the smallest element, or null when empty; the size check and the removal run under one
   * lock on this heap so two pollers cannot take the same root.
   */
  public final T poll() {
    T removed = null;
    synchronized (this) {
      if (_size > 0) {
        removed = removeAt(0);
      }
    }
    return removed;
  }

  /**
   * Returns null before the first add; after the heap empties, slot 0 has been cleared, so it also
   * returns null then.
   */
  public final T peek() {
    T[] currentItems = items;
    return currentItems == null ? null : currentItems[0];
  }

  public final boolean isEmpty() {
    return _size == 0;
  }


  /**
   * Moves the element at index up while its parent (index-1)/2 compares greater, for example from
   * slot 4 to slot 1 to slot 0.
   */
  public final void siftUp(int index) {
    T[] currentItems;
    while (index > 0) {
      currentItems = items;
      int parentIndex = (index - 1) / 2;
      if (currentItems[parentIndex].compareTo(currentItems[index]) > 0) {
        swap(index, parentIndex);
        index = parentIndex;
      } else {
        break;
      }
    }
  }


  /**
   * Swaps two slots and updates both elements' stored indices, keeping each element's getIndex
   * equal to its array position.
   */
  public final void swap(int index1, int index2) {
    T[] currentItems = items;

    // read items, perform swap
    T item2 = currentItems[index2];
    T item = currentItems[index1];

    currentItems[index1] = item2;
    currentItems[index2] = item;

    // update indices
    item2.setIndex(index1);
    item.setIndex(index2);
  }
}
