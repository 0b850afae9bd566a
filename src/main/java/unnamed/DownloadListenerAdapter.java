package unnamed;

public abstract class DownloadListenerAdapter extends DownloadListener {
    private final DownloadStore store;

    public DownloadListenerAdapter(DownloadStore store) {
        if (store == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.store = store;
    }

    public abstract DownloadAction createAction(DownloadTask task);

    public void addTask(int downloadId) {
        if (downloadId == 0)
            return;
        DownloadTask.Wrapper wrapper = TaskManager.getInstance().get(downloadId);
        if (wrapper != null) {
            DownloadTask task = wrapper.getOrigin();
            addTask(task);
        }
    }

    @Override
    public void onCompleted(DownloadTask task) {
        onFinish(task);
    }

    @Override
    public void onError(DownloadTask task, Throwable ex) {
        onFinish(task);
    }

    @Override
    public void onPaused(DownloadTask task, int completedOfAll, int completedAfterOffset) {
        onFinish(task);
    }

    public void onFinish(DownloadTask task) {
        if (shouldIgnore(task))
            return;

        store.updateStatus(task.getId(), task.getStatus());

        DownloadAction action = store.remove(task.getId());
        if (isHandled(task, action))
            return;
        if (action != null) {
            action.cancel();
        }
    }

    @Override
    public void onPending(DownloadTask task, int totalOfAll, int totalAfterOffset) {
        addTask(task);
        updateStore(task);
    }

    public void addTask(DownloadTask task) {
        if (shouldIgnore(task)) {
            return;
        }
        DownloadAction action = createAction(task);
        if (action != null) {
            store.add(action);
        }
    }

    @Override
    public void onProgress(DownloadTask task, int totalOfAll, int totalAfterOffset) {
        updateProgress(task, totalOfAll, totalAfterOffset);
    }

    @Override
    public void onRetry(DownloadTask task, Throwable ex, int retryCount, int soFarBytes) {
        super.onRetry(task, ex, retryCount, soFarBytes);
        updateStore(task);
    }

    @Override
    public void onStarted(DownloadTask task) {
        super.onStarted(task);
        updateStore(task);
    }

    public DownloadStore getStore() {
        return store;
    }

    public void updateStore(DownloadTask task) {
        if (shouldIgnore(task)) {
            return;
        }
        store.updateStatus(task.getId(), task.getStatus());
    }

    public void updateProgress(DownloadTask task, int totalOfAll, int totalAfterOffset) {
        if (shouldIgnore(task)) {
            return;
        }
        store.updateProgress(task.getId(), task.getSmallFileSoFarBytes(),
                task.getSmallFileTotalBytes());
    }

    @Override
    public void onBlockCompleted(DownloadTask task) {
    }

    public boolean shouldIgnore(DownloadTask task) {
        return false;
    }

    public boolean isHandled(DownloadTask task, DownloadAction action) {
        return false;
    }

    @Override
    public void onWarning(DownloadTask task) {
    }

}
