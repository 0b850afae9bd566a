/*
 * Keeps the shown download items in a concurrent map keyed by download id, so download callbacks
 * on other threads can update status and progress by id. Updates for an id with no item are
 * dropped silently.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The items of the downloads being shown, by download id. */
public class DownloadStore {
    private final Map<Integer, DownloadAction> actions = new ConcurrentHashMap<>();

    public void add(DownloadAction action) {
        // Adding a second item with the same id replaces the first.
        actions.put(action.getId(), action);
    }

    public DownloadAction remove(int id) {
        return actions.remove(id);
    }

    public DownloadAction get(int id) {
        return actions.get(id);
    }

    public void updateStatus(int id, int status) {
        DownloadAction action = actions.get(id);
        if (action != null) {
            action.update(status);
        }
    }

    public void updateProgress(int id, int soFarBytes, int totalBytes) {
        DownloadAction action = actions.get(id);
        if (action != null) {
            action.update(soFarBytes, totalBytes);
        }
    }
}
