package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

/** The queue that collected references land on; cleanUp() finalizes each of them. */
public class CleanupQueue {
    final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public void cleanUp() {
        Reference<?> reference;
        // poll never blocks, so each call drains only what is queued now.
        while ((reference = queue.poll()) != null) {
            // Cleared before clean-up runs; references that are not Cleanable are just dropped.
            reference.clear();
            if (reference instanceof Cleanable) {
                ((Cleanable) reference).finalizeReferent();
            }
        }
    }
}
