/*
 * Tests IndexedMinHeap with Item, which orders by key and keeps the slot index and owning heap
 * that the heap writes into it. heapOf fills a heap through add. assertPollsAscending checks that
 * peek and poll agree on each expected key in turn. It then checks that the heap is empty and that
 * both calls return null.
 */
package heap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IndexedMinHeapTest {
    static final class Item implements HeapElement, Comparable<Item> {
        final int key;
        int index;
        IndexedMinHeap<?> heap;

        Item(int key) {
            this.key = key;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setHeap(IndexedMinHeap<?> heap) {
            this.heap = heap;
        }

        public int getIndex() {
            return index;
        }

        public IndexedMinHeap<?> getHeap() {
            return heap;
        }

        public int compareTo(Item other) {
            return Integer.compare(key, other.key);
        }
    }

    private static IndexedMinHeap<Item> heapOf(int... keys) {
        IndexedMinHeap<Item> heap = new IndexedMinHeap<>();
        for (int key : keys) {
            heap.add(new Item(key));
        }
        return heap;
    }

    private static void assertPollsAscending(IndexedMinHeap<Item> heap, int... keys) {
        for (int key : keys) {
            assertEquals(key, heap.peek().key);
            assertEquals(key, heap.poll().key);
        }
        assertNull(heap.poll());
        assertTrue(heap.isEmpty());
        assertNull(heap.peek());
    }

    @Test
    public void pollsSmallestFirstPastTheFirstFourSlots() {
        // Nine keys in scrambled order, more than the first four slots hold; they must come out as
        // 1 to 9.
        assertPollsAscending(heapOf(7, 3, 9, 1, 8, 2, 6, 4, 5), 1, 2, 3, 4, 5, 6, 7, 8, 9);
    }

    @Test
    public void removeAtKeepsHeapOrderAndIndices() {
        IndexedMinHeap<Item> heap = heapOf(5, 1, 8, 3, 9, 2, 7, 4, 6);
        // The slots are a HeapElement array whatever the element type.
        HeapElement[] slots = ((IndexedMinHeap<?>) heap).items;
        // Slot 4 is neither the first nor the last of the nine, so removing it must refill a slot
        // in the middle of the heap.
        Item middle = (Item) slots[4];
        // Saved so the remaining keys can be worked out after removal.
        int key = middle.key;
        assertSame(middle, heap.removeAt(middle.getIndex()));
        // A removed item is marked with index -1 and no heap.
        assertEquals(-1, middle.getIndex());
        assertNull(middle.getHeap());
        // Eight items remain in slots 0 to 7, and each must record its own slot.
        for (int i = 0; i < 8; i++) {
            assertEquals(i, slots[i].getIndex());
        }
        int[] rest = new int[8];
        // Lists 1 to 9 without the removed key; for example, key 4 gives 1, 2, 3, 5, 6, 7, 8, 9.
        for (int i = 1, n = 0; i <= 9; i++) {
            if (i != key) {
                rest[n++] = i;
            }
        }
        assertPollsAscending(heap, rest);
    }
}
